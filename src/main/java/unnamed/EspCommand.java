package unnamed;

public class EspCommand extends Command {
    public EspCommand() {
        getHelp().add("- Toggles ESP. (Creates boxes/advanced nametags)");
        getHelp().add("mode [player/mob/both] - Changes the ESP mode.");
        getHelp().add("cycle - Cycles through the modes.");
    }

    @Override
    public boolean run(String[] args) {
        if (args.length < 1) {
            GameOptions.ESP.toggle();
            return true;
        }
        else if (args[0].equalsIgnoreCase("mode")) {
            if (args.length < 2)
                return false;

            if (args[1].equalsIgnoreCase("player")) {
                GameOptions.ESP.setInt(0, 0);
                ClientState.getSettingsManager().save();
                return true;
            }
            else if (args[1].equalsIgnoreCase("mob")) {
                GameOptions.ESP.setInt(0, 1);
                ClientState.getSettingsManager().save();
                return true;
            }
            else if (args[1].equalsIgnoreCase("both")) {
                GameOptions.ESP.setInt(0, 2);
                ClientState.getSettingsManager().save();
                return true;
            }
        }
        else if (args[0].equalsIgnoreCase("cycle")) {
            int i = GameOptions.ESP.getInt(0) + 1;
            if (i > 2) {
                i = 0;
            }
            GameOptions.ESP.setInt(0, i);
            return true;
        }
        return false;
    }
}
