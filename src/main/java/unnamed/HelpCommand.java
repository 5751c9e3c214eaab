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
            Client.getChatManager().sendNotification("Nodus created by " + ChatTheme.Primary.getColor().getString() + "ExampleAuthor");
            Client.getChatManager().sendNotification("------------------------------");
            Client.getChatManager().sendNotification("http://youtube.com/ExampleChannel");
            Client.getChatManager().sendNotification("http://youtube.com/exampleuser");
            Client.getChatManager().sendNotification("http://project.example/");
            return true;
        }
        else if (args[0].equalsIgnoreCase("commands")) {
            Client.getChatManager().sendNotification(ChatTheme.Primary.getColor().getString() + "Commands (" + Client.getCommandManager().getCommands().size() + "):");
            String message = "";
            for (String s : Client.getCommandManager().getCommands().keySet()) {
                message += s + ", ";
            }
            message = message.substring(0, message.length() - 2);
            Client.getChatManager().sendNotification(message);
            return true;
        }

        return false;
    }
}
