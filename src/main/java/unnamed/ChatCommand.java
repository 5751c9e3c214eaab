package unnamed;

public class ChatCommand extends Command {

    public ChatCommand() {
        getHelp().add("[message] - Sends [message] to the server chat.");
    }

    @Override
    public boolean run(String[] args) {
        if(args.length < 1) {
            return false;
        }

        String message = args[0];
        for(int i = 1; i < args.length; i++) {
            message += " " + args[i];
        }

        Client.getChatManager().sendChat(message);
        return true;
    }

}
