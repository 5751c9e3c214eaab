package unnamed;

public class HealthCommand extends Command {
    public HealthCommand() {
        getHelp().add("toggle - Toggle Health. (Executes [command] when you reach [health])");
        getHelp().add("set [health] - Set the Health level.");
        getHelp().add("command [command [args]] - Set the Health command.");
    }

    @Override
    public boolean run(String[] args) {
        if (args.length < 1) {
            Module.Health.toggle();
            return true;
        }
        else if (args[0].equalsIgnoreCase("set")) {
            if (args.length < 2)
                return false;
            int health;
            try {
                health = Integer.parseInt(args[1]);
            } catch (Exception e) {
                return false;
            }
            Client.getChatManager().sendNotification("The health level has been set to \"" + ChatTheme.Primary.getColor().getString() + health + ChatTheme.Secondary.getColor().getString() + "\".");
            Module.Health.setInt(0, health);
            Client.getSettingsManager().save();
            return true;
        }
        else if (args[0].equalsIgnoreCase("command")) {
            if (args.length < 2)
                return false;

            if (!Client.getCommandManager().hasCommand(args[1])) {
                Client.getChatManager().sendNotification("The command \"" + ChatTheme.Primary.getColor().getString() + args[1] + ChatTheme.Secondary.getColor().getString() + "\" is not valid.");
                return true;
            }

            String command = "";
            for (int i = 1; i < args.length; i++) {
                command += args[i] + " ";
            }
            command = command.substring(0, command.length() - 1);
            Client.getChatManager().sendNotification("The health command has been set to \"" + ChatTheme.Primary.getColor().getString() + command + ChatTheme.Secondary.getColor().getString() + "\".");
            Module.Health.setString(0, command);
            Client.getSettingsManager().save();
            return true;
        }
        return false;
    }
}
