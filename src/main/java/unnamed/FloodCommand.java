package unnamed;

import java.util.List;

public class FloodCommand extends Command {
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
            GameOptions.Flood.toggle();
            if (GameOptions.Flood.getState()) {
                new FloodThread().start();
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
            ClientState.getCommandHistory().add(message);
            ClientState.getChatManager().addMessage("The flood message \"" + ChatTheme.Primary.getColor().getString() + message + ChatTheme.Secondary.getColor().getString() + "\" has been added.");
            return true;
        }
        else if (args[0].equalsIgnoreCase("list")) {
            ClientState.getChatManager().addMessage(ChatTheme.Primary.getColor().getString() + "Flood Messages (" + ClientState.getCommandHistory().size() + "):");

            if (ClientState.getCommandHistory().size() < 1) {
                ClientState.getChatManager().addMessage("The flood list is empty.");
            }
            for (String s : ClientState.getCommandHistory()) {
                ClientState.getChatManager().addMessage(s);
            }
            return true;
        }
        else if (args[0].equalsIgnoreCase("clear")) {
            ClientState.getCommandHistory().clear();
            ClientState.getChatManager().addMessage("The flood list has been cleared.");
            return true;
        }
        else if (args[0].equalsIgnoreCase("set")) {
            if (args.length < 2)
                return false;
            int interval;
            try {
                interval = Integer.parseInt(args[1]);
            } catch (Exception e) {
                ClientState.getChatManager().addMessage("Interval must be a whole number. (In Milliseconds)");
                return true;
            }
            GameOptions.Flood.setInt(0, interval);
            ClientState.getSettingsManager().save();
            return true;
        }
        else if (args[0].equalsIgnoreCase("load")) {
            if (args.length < 2)
                return false;

            NodusFile spamfile = new NodusFile("spamfiles/" + args[1] + ".txt");
            List<String> spam = spamfile.readLines();
            if (spam.size() < 1) {
                ClientState.getChatManager().addMessage("The spamfile " + args[1] + " does not exist.");
                return true;
            }
            ClientState.setCommandHistory(spam);
            ClientState.getChatManager().addMessage("The spamfile " + args[1] + " has been loaded.");
            return true;
        }
        else if (args[0].equalsIgnoreCase("save")) {
            if (args.length < 2)
                return false;

            NodusFile spamfile = new NodusFile("spamfiles/" + args[1] + ".txt");
            spamfile.writeLines(ClientState.getCommandHistory());
            ClientState.getChatManager().addMessage("The spamfile " + args[1] + " has been saved.");
            return true;
        }
        return false;
    }
}
