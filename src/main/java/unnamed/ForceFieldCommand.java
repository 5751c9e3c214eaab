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
            GameOptions.ForceField.toggle();
            ClientState.getSettingsManager().save();
            return true;
        }
        else if (args[0].equalsIgnoreCase("mode")) {
            if (args.length < 2)
                return false;

            if (args[1].equalsIgnoreCase("player")) {
                GameOptions.ForceField.setInt(0, 0);
                ClientState.getSettingsManager().save();
                return true;
            }
            else if (args[1].equalsIgnoreCase("mob")) {
                GameOptions.ForceField.setInt(0, 1);
                ClientState.getSettingsManager().save();
                return true;
            }
            else if (args[1].equalsIgnoreCase("both")) {
                GameOptions.ForceField.setInt(0, 2);
                ClientState.getSettingsManager().save();
                return true;
            }
        }
        else if (args[0].equalsIgnoreCase("cycle")) {
            int i = GameOptions.ForceField.getInt(0) + 1;
            if (i > 2) {
                i = 0;
            }
            GameOptions.ForceField.setInt(0, i);
            return true;
        }
        return false;
    }
}
