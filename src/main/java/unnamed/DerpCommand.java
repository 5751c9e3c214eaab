package unnamed;

public class DerpCommand extends Command {
    public DerpCommand() {
        getHelp().add("- Toggle Derp. (Derps your player)");
        getHelp().add("mode [normal/spin/head/hump/upsidedown] - Changes derp mode.");
        getHelp().add("cycle - Cycles through the modes.");
    }

    @Override
    public boolean run(String[] args) {
        if (args.length < 1) {
            Module.Derp.toggle();
            return true;
        }

        if (args[0].equalsIgnoreCase("mode")) {
            if (args.length < 2)
                return false;

            if (args[1].equalsIgnoreCase("normal")) {
                Module.Derp.setInt(0, 0);
                Client.getSettingsManager().save();
                return true;
            }
            else if (args[1].equalsIgnoreCase("spin")) {
                Module.Derp.setInt(0, 1);
                Client.getSettingsManager().save();
                return true;
            }
            else if (args[1].equalsIgnoreCase("head")) {
                Module.Derp.setInt(0, 2);
                Client.getSettingsManager().save();
                return true;
            }
            else if (args[1].equalsIgnoreCase("hump")) {
                Module.Derp.setInt(0, 3);
                Client.getSettingsManager().save();
                return true;
            }
            else if (args[1].equalsIgnoreCase("upsidedown")) {
                Module.Derp.setInt(0, 4);
                Client.getSettingsManager().save();
                return true;
            }
        }
        else if (args[0].equalsIgnoreCase("cycle")) {
            int i = Module.Derp.getInt(0) + 1;
            if (i > 4) {
                i = 0;
            }
            Module.Derp.setInt(0, i);
            Client.getSettingsManager().save();
            return true;
        }
        return false;
    }
}
