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
            Module.ESP.toggle();
            return true;
        }
        else if (args[0].equalsIgnoreCase("mode")) {
            if (args.length < 2)
                return false;

            if (args[1].equalsIgnoreCase("player")) {
                Module.ESP.setInt(0, 0);
                Client.getSettingsManager().save();
                return true;
            }
            else if (args[1].equalsIgnoreCase("mob")) {
                Module.ESP.setInt(0, 1);
                Client.getSettingsManager().save();
                return true;
            }
            else if (args[1].equalsIgnoreCase("both")) {
                Module.ESP.setInt(0, 2);
                Client.getSettingsManager().save();
                return true;
            }
        }
        else if (args[0].equalsIgnoreCase("cycle")) {
            int i = Module.ESP.getInt(0) + 1;
            if (i > 2) {
                i = 0;
            }
            Module.ESP.setInt(0, i);
            Client.getSettingsManager().save();
            return true;
        }
        return false;
    }
}
