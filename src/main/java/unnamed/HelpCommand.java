package unnamed;

public class HelpCommand extends Command {

    public HelpCommand() {
        getHelp().add("about - View information about Nodus.");
        getHelp().add("commands - View the commands list.");
    }

    @Override
    public boolean run(String[] args) {
        if (args.length < 1) {
            return false;
        }

        if (args[0].equalsIgnoreCase("about")) {
            ClientState.getChatManager().addMessage("Nodus created by " + ChatTheme.Primary.getColor().getString() + "ExampleAuthor");
            ClientState.getChatManager().addMessage("------------------------------");
            ClientState.getChatManager().addMessage("http://youtube.com/ExampleChannel");
            ClientState.getChatManager().addMessage("http://youtube.com/exampleuser");
            ClientState.getChatManager().addMessage("http://project.example/");
            return true;
        }
        else if (args[0].equalsIgnoreCase("commands")) {
            ClientState.getChatManager().addMessage(ChatTheme.Primary.getColor().getString() + "Commands (" + ClientState.getCommandManager().getCommands().size() + "):");
            String message = "";
            for (String s : ClientState.getCommandManager().getCommands().keySet()) {
                message += s + ", ";
            }
            message = message.substring(0, message.length() - 2);
            ClientState.getChatManager().addMessage(message);
            return true;
        }

        return false;
    }
}
