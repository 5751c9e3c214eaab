package unnamed;

public class BuildCommand extends Command {
    public BuildCommand() {
        getHelp().add("- Toggle Build. (Places a pattern of blocks on a right click)");
        getHelp().add("mode [pole/wall/floor] - Changes Build mode.");
        getHelp().add("cycle - Cycles through the modes.");
    }

    @Override
    public boolean run(String[] args) {
        if (args.length < 1) {
            Module.Build.toggle();
            return true;
        }
        else if (args[0].equalsIgnoreCase("mode")) {
            if (args.length < 2)
                return false;

            if (args[1].equalsIgnoreCase("pole")) {
                Module.Build.setInt(0, 0);
                Client.getSettingsManager().save();
                return true;
            }
            else if (args[1].equalsIgnoreCase("wall")) {
                Module.Build.setInt(0, 1);
                Client.getSettingsManager().save();
                return true;
            }
            else if (args[1].equalsIgnoreCase("floor")) {
                Module.Build.setInt(0, 2);
                Client.getSettingsManager().save();
                return true;
            }
        }
        else if (args[0].equalsIgnoreCase("cycle")) {
            int mode = Module.Build.getInt(0) + 1;
            if (mode > 2) {
                mode = 0;
            }
            Module.Build.setInt(0, mode);
            Client.getSettingsManager().save();
            return true;
        }
        return false;
    }
}
