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
            GameOptions.Derp.toggle();
            return true;
        }

        if (args[0].equalsIgnoreCase("mode")) {
            if (args.length < 2)
                return false;

            if (args[1].equalsIgnoreCase("normal")) {
                GameOptions.Derp.setInt(0, 0);
                ClientState.getSettingsManager().save();
                return true;
            }
            else if (args[1].equalsIgnoreCase("spin")) {
                GameOptions.Derp.setInt(0, 1);
                ClientState.getSettingsManager().save();
                return true;
            }
            else if (args[1].equalsIgnoreCase("head")) {
                GameOptions.Derp.setInt(0, 2);
                ClientState.getSettingsManager().save();
                return true;
            }
            else if (args[1].equalsIgnoreCase("hump")) {
                GameOptions.Derp.setInt(0, 3);
                ClientState.getSettingsManager().save();
                return true;
            }
            else if (args[1].equalsIgnoreCase("upsidedown")) {
                GameOptions.Derp.setInt(0, 4);
                ClientState.getSettingsManager().save();
                return true;
            }
        }
        else if (args[0].equalsIgnoreCase("cycle")) {
            int i = GameOptions.Derp.getInt(0) + 1;
            if (i > 4) {
                i = 0;
            }
            GameOptions.Derp.setInt(0, i);
            return true;
        }
        return false;
    }
}
