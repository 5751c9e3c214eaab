package unnamed;

public class ForceFieldCommand extends Command {
    public ForceFieldCommand() {
        getHelp().add("- Toggle ForceField. (Attacks entities around you)");
        getHelp().add("mode [player/mob/both] - Changes ForceField mode.");
        getHelp().add("cycle - Cycles through the modes.");
    }

    @Override
    public boolean run(String[] args) {
        if (args.length < 1) {
            Module.ForceField.toggle();
            Client.getSettingsManager().save();
            return true;
        }
        else if (args[0].equalsIgnoreCase("mode")) {
            if (args.length < 2)
                return false;

            if (args[1].equalsIgnoreCase("player")) {
                Module.ForceField.setInt(0, 0);
                Client.getSettingsManager().save();
                return true;
            }
            else if (args[1].equalsIgnoreCase("mob")) {
                Module.ForceField.setInt(0, 1);
                Client.getSettingsManager().save();
                return true;
            }
            else if (args[1].equalsIgnoreCase("both")) {
                Module.ForceField.setInt(0, 2);
                Client.getSettingsManager().save();
                return true;
            }
        }
        else if (args[0].equalsIgnoreCase("cycle")) {
            int i = Module.ForceField.getInt(0) + 1;
            if (i > 2) {
                i = 0;
            }
            Module.ForceField.setInt(0, i);
            Client.getSettingsManager().save();
            return true;
        }
        return false;
    }
}
