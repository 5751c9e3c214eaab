package unnamed;

public class EnemyCommand extends Command {

    public EnemyCommand(){
        getHelp().add("add [username] - Adds [username] as an enemy.");
        getHelp().add("del [username] - Removes [username] from enemy list.");
        getHelp().add("list - View the enemy list.");
        getHelp().add("clear - Clear the enemy list.");
    }

    @Override
    public boolean run(String[] args) {
        if (args.length < 1) {
            return false;
        }

        if (args[0].equalsIgnoreCase("add")) {
            if (args.length < 2) {
                return false;
            }
            String name = ClientState.getFriendManager().findUsername(args[1]);
            if (ClientState.getFriendManager().addEnemy(name)) {
                ClientState.getChatManager().addMessage("The user \"" + ChatTheme.Primary.getColor().getString() + (name != null ? name : args[1]) + ChatTheme.Secondary.getColor().getString() + "\" has been added to your enemy list.");
            }
            else {
                ClientState.getChatManager().addMessage("The user \"" + ChatTheme.Primary.getColor().getString() + (name != null ? name : args[1]) + ChatTheme.Secondary.getColor().getString() + "\" is already on your enemy list.");
            }
            return true;
        }
        else if (args[0].equalsIgnoreCase("del")) {
            if (args.length < 2) {
                return false;
            }
            String name = ClientState.getFriendManager().findUsername(args[1]);
            if (ClientState.getFriendManager().removeEnemy(name)) {
                ClientState.getChatManager().addMessage("The user \"" + ChatTheme.Primary.getColor().getString() + (name != null ? name : args[1]) + ChatTheme.Secondary.getColor().getString() + "\" has been removed to your enemy list.");
            }
            else {
                ClientState.getChatManager().addMessage("The user \"" + ChatTheme.Primary.getColor().getString() + (name != null ? name : args[1]) + ChatTheme.Secondary.getColor().getString() + "\" is not on your enemy list.");
            }
            return true;
        }
        else if (args[0].equalsIgnoreCase("list")) {
            ClientState.getChatManager().addMessage(ChatTheme.Primary.getColor().getString() + "Enemy List (" + ClientState.getFriendManager().getEnemies().size() + "):");
            if (ClientState.getFriendManager().getEnemies().size() < 1) {
                ClientState.getChatManager().addMessage("Your enemy list is empty.");
                return true;
            } else {
                String message = "";
                for (String s : ClientState.getFriendManager().getEnemies()) {
                    message += s + ", ";
                }
                message = message.substring(0, message.length() - 2);
                ClientState.getChatManager().addMessage(message);
            }
            return true;
        }
        else if (args[0].equalsIgnoreCase("clear")) {
            ClientState.getFriendManager().getEnemies().clear();
            ClientState.getFriendManager().save();
            ClientState.getChatManager().addMessage("Enemy list has been cleared.");
            return true;
        }

        return false;
    }
}
