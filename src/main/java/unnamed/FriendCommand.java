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
            String name = ClientState.getFriendManager().findUsername(args[1]);
            if (ClientState.getFriendManager().addFriend(name)) {
                ClientState.getChatManager().addMessage("The user \"" + ChatTheme.Primary.getColor().getString() + (name != null ? name : args[1]) + ChatTheme.Secondary.getColor().getString() + "\" has been added to your friend list.");
            }
            else {
                ClientState.getChatManager().addMessage("The user \"" + ChatTheme.Primary.getColor().getString() + (name != null ? name : args[1]) + ChatTheme.Secondary.getColor().getString() + "\" is already on your friend list.");
            }
            return true;
        }
        else if (args[0].equalsIgnoreCase("del")) {
            if (args.length < 2) {
                return false;
            }
            String name = ClientState.getFriendManager().findUsername(args[1]);
            if (ClientState.getFriendManager().removeFriend(name)) {
                ClientState.getChatManager().addMessage("The user \"" + ChatTheme.Primary.getColor().getString() + (name != null ? name : args[1]) + ChatTheme.Secondary.getColor().getString() + "\" has been removed to your friend list.");
            }
            else {
                ClientState.getChatManager().addMessage("The user \"" + ChatTheme.Primary.getColor().getString() + (name != null ? name : args[1]) + ChatTheme.Secondary.getColor().getString() + "\" is not on your friend list.");
            }
            return true;
        }
        else if (args[0].equalsIgnoreCase("list")) {
            ClientState.getChatManager().addMessage(ChatTheme.Primary.getColor().getString() + "Friend List (" + ClientState.getFriendManager().getFriends().size() + "):");
            if (ClientState.getFriendManager().getFriends().size() < 1) {
                ClientState.getChatManager().addMessage("Your friend list is empty.");
                return true;
            } else {
                String message = "";
                for (String s : ClientState.getFriendManager().getFriends()) {
                    message += s + ", ";
                }
                message = message.substring(0, message.length() - 2);
                ClientState.getChatManager().addMessage(message);
            }
            return true;
        }
        else if (args[0].equalsIgnoreCase("clear")) {
            ClientState.getFriendManager().getFriends().clear();
            ClientState.getFriendManager().save();
            ClientState.getChatManager().addMessage("Friend list has been cleared.");
            return true;
        }

        return false;
    }
}
