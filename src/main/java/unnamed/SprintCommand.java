package unnamed;

public class SprintCommand extends Command {

    public SprintCommand() {
        getHelp().add("- Toggle Sprint.");
        getHelp().add("mode [normal/fast]");
        getHelp().add("cycle - Cycles through the modes.");
    }

    @Override
    public boolean run(String[] args) {
        if(args.length < 1) {
            Module.Sprint.toggle();
            return true;
        }

        if(args[0].equalsIgnoreCase("mode")) {
            if(args.length < 2) {
                return false;
            }

            if(args[1].equalsIgnoreCase("normal")) {
                Module.Sprint.setInt(0, 0);
                Client.getSettingsManager().save();
                return true;
            }

            else if(args[1].equalsIgnoreCase("fast")) {
                Module.Sprint.setInt(0, 1);
                Client.getSettingsManager().save();
                return true;
            }
        }

        else if(args[0].equalsIgnoreCase("cycle")) {

            int mode = Module.Sprint.getInt(0) + 1;
            if(mode > 1) {
                mode = 0;
            }

            Module.Sprint.setInt(0, mode);

            Client.getSettingsManager().save();
            return true;
        }

        return false;
    }
}
