package unnamed;

import java.util.List;

public class FloodCommand extends Command {
    private static FloodThread thread;

    public FloodCommand() {
        getHelp().add("- Toggle Flood.");
        getHelp().add("add [message] - Add [message] to the flood list.");
        getHelp().add("list - List all messages in the flood list.");
        getHelp().add("clear - Clear the flood list.");
        getHelp().add("set [interval(ms)] - Set the flood delay.");
        getHelp().add("load [spamfile] - Load [spamfile] into the flood list.");
        getHelp().add("save [spamfile] - Save the flood list as [spamfile]");
    }

    @Override
    public boolean run(String[] args) {
        if (args.length < 1) {
            Module.Flood.toggle();
            if (Module.Flood.getState() && (thread == null || !thread.isAlive())) {
                thread = new FloodThread();
                thread.start();
            }
            return true;
        }
        else if (args[0].equalsIgnoreCase("add")) {
            if (args.length < 2)
                return false;

            String message = "";
            for (int i = 1; i < args.length; i++) {
                message += args[i] + " ";
            }
            message = message.substring(0, message.length() - 1);
            Client.getCommandHistory().add(message);
            Client.getChatManager().sendNotification("The flood message \"" + ChatTheme.Primary.getColor().getString() + message + ChatTheme.Secondary.getColor().getString() + "\" has been added.");
            return true;
        }
        else if (args[0].equalsIgnoreCase("list")) {
            Client.getChatManager().sendNotification(ChatTheme.Primary.getColor().getString() + "Flood Messages (" + Client.getCommandHistory().size() + "):");

            if (Client.getCommandHistory().size() < 1) {
                Client.getChatManager().sendNotification("The flood list is empty.");
            }
            for (String s : Client.getCommandHistory()) {
                Client.getChatManager().sendNotification(s);
            }
            return true;
        }
        else if (args[0].equalsIgnoreCase("clear")) {
            Client.getCommandHistory().clear();
            Client.getChatManager().sendNotification("The flood list has been cleared.");
            return true;
        }
        else if (args[0].equalsIgnoreCase("set")) {
            if (args.length < 2)
                return false;
            int interval;
            try {
                interval = Integer.parseInt(args[1]);
            } catch (Exception e) {
                Client.getChatManager().sendNotification("Interval must be a whole number. (In Milliseconds)");
                return true;
            }
            Module.Flood.setInt(0, interval);
            Client.getSettingsManager().save();
            return true;
        }
        else if (args[0].equalsIgnoreCase("load")) {
            if (args.length < 2)
                return false;

            ConfigFile spamfile = new ConfigFile("spamfiles/" + args[1] + ".txt");
            List<String> spam = spamfile.readLines();
            if (spam.size() < 1) {
                Client.getChatManager().sendNotification("The spamfile " + args[1] + " does not exist.");
                return true;
            }
            Client.setCommandHistory(spam);
            Client.getChatManager().sendNotification("The spamfile " + args[1] + " has been loaded.");
            return true;
        }
        else if (args[0].equalsIgnoreCase("save")) {
            if (args.length < 2)
                return false;

            ConfigFile spamfile = new ConfigFile("spamfiles/" + args[1] + ".txt");
            spamfile.writeLines(Client.getCommandHistory());
            Client.getChatManager().sendNotification("The spamfile " + args[1] + " has been saved.");
            return true;
        }
        return false;
    }
}
