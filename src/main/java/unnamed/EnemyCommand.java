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
            String name = Client.getPlayerManager().getDisplayName(args[1]);
            if (Client.getPlayerManager().addEnemy(name)) {
                Client.getChatManager().sendNotification("The user \"" + ChatTheme.Primary.getColor().getString() + (name != null ? name : args[1]) + ChatTheme.Secondary.getColor().getString() + "\" has been added to your enemy list.");
            }
            else {
                Client.getChatManager().sendNotification("The user \"" + ChatTheme.Primary.getColor().getString() + (name != null ? name : args[1]) + ChatTheme.Secondary.getColor().getString() + "\" is already on your enemy list.");
            }
            return true;
        }
        else if (args[0].equalsIgnoreCase("del")) {
            if (args.length < 2) {
                return false;
            }
            String name = Client.getPlayerManager().getDisplayName(args[1]);
            if (Client.getPlayerManager().removeEnemy(name)) {
                Client.getChatManager().sendNotification("The user \"" + ChatTheme.Primary.getColor().getString() + (name != null ? name : args[1]) + ChatTheme.Secondary.getColor().getString() + "\" has been removed to your enemy list.");
            }
            else {
                Client.getChatManager().sendNotification("The user \"" + ChatTheme.Primary.getColor().getString() + (name != null ? name : args[1]) + ChatTheme.Secondary.getColor().getString() + "\" is not on your enemy list.");
            }
            return true;
        }
        else if (args[0].equalsIgnoreCase("list")) {
            Client.getChatManager().sendNotification(ChatTheme.Primary.getColor().getString() + "Enemy List (" + Client.getPlayerManager().getEnemies().size() + "):");
            if (Client.getPlayerManager().getEnemies().size() < 1) {
                Client.getChatManager().sendNotification("Your enemy list is empty.");
                return true;
            } else {
                String message = "";
                for (String s : Client.getPlayerManager().getEnemies()) {
                    message += s + ", ";
                }
                message = message.substring(0, message.length() - 2);
                Client.getChatManager().sendNotification(message);
            }
            return true;
        }
        else if (args[0].equalsIgnoreCase("clear")) {
            Client.getPlayerManager().getEnemies().clear();
            Client.getPlayerManager().save();
            Client.getChatManager().sendNotification("Enemy list has been cleared.");
            return true;
        }

        return false;
    }
}
