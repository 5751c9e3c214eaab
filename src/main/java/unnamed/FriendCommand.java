package unnamed;

public class FriendCommand extends Command {

    public FriendCommand(){
        getHelp().add("add [username] - Adds [username] as a friend.");
        getHelp().add("del [username] - Removes [username] from friend list.");
        getHelp().add("list - View the friend list.");
        getHelp().add("clear - Clear the friend list.");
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
            if (Client.getPlayerManager().addFriend(name)) {
                Client.getChatManager().sendNotification("The user \"" + ChatTheme.Primary.getColor().getString() + (name != null ? name : args[1]) + ChatTheme.Secondary.getColor().getString() + "\" has been added to your friend list.");
            }
            else {
                Client.getChatManager().sendNotification("The user \"" + ChatTheme.Primary.getColor().getString() + (name != null ? name : args[1]) + ChatTheme.Secondary.getColor().getString() + "\" is already on your friend list.");
            }
            return true;
        }
        else if (args[0].equalsIgnoreCase("del")) {
            if (args.length < 2) {
                return false;
            }
            String name = Client.getPlayerManager().getDisplayName(args[1]);
            if (Client.getPlayerManager().removeFriend(name)) {
                Client.getChatManager().sendNotification("The user \"" + ChatTheme.Primary.getColor().getString() + (name != null ? name : args[1]) + ChatTheme.Secondary.getColor().getString() + "\" has been removed to your friend list.");
            }
            else {
                Client.getChatManager().sendNotification("The user \"" + ChatTheme.Primary.getColor().getString() + (name != null ? name : args[1]) + ChatTheme.Secondary.getColor().getString() + "\" is not on your friend list.");
            }
            return true;
        }
        else if (args[0].equalsIgnoreCase("list")) {
            Client.getChatManager().sendNotification(ChatTheme.Primary.getColor().getString() + "Friend List (" + Client.getPlayerManager().getFriends().size() + "):");
            if (Client.getPlayerManager().getFriends().size() < 1) {
                Client.getChatManager().sendNotification("Your friend list is empty.");
                return true;
            } else {
                String message = "";
                for (String s : Client.getPlayerManager().getFriends()) {
                    message += s + ", ";
                }
                message = message.substring(0, message.length() - 2);
                Client.getChatManager().sendNotification(message);
            }
            return true;
        }
        else if (args[0].equalsIgnoreCase("clear")) {
            Client.getPlayerManager().getFriends().clear();
            Client.getPlayerManager().save();
            Client.getChatManager().sendNotification("Friend list has been cleared.");
            return true;
        }

        return false;
    }
}
