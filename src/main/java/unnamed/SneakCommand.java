/*
 * Handles the sneak console command. With no words it toggles the Sneak module. "mode packet" and
 * "mode shift" store 0 or 1 in the module's first integer setting, and "cycle" steps that setting.
 * Each setting change is saved at once, and any input that matches none of these returns false.
 */
package unnamed;

public class SneakCommand extends Command {

    public SneakCommand() {
        getHelp().add("- Toggle Sneak.");
        getHelp().add("mode [packet/shift]");
        getHelp().add("cycle - Cycles through the modes.");
    }

    @Override
    public boolean run(String[] args) {
        if(args.length < 1) {
            Module.Sneak.toggle();
            return true;
        }

        if(args[0].equalsIgnoreCase("mode")) {
            if(args.length < 2) {
                return false;
            }

            if(args[1].equalsIgnoreCase("packet")) {
                Module.Sneak.setInt(0, 0);
                Client.getSettingsManager().save();
                return true;
            }

            else if(args[1].equalsIgnoreCase("shift")) {
                Module.Sneak.setInt(0, 1);
                Client.getSettingsManager().save();
                return true;
            }
        }

        else if(args[0].equalsIgnoreCase("cycle")) {

            // Only modes 0 and 1 exist, so from 1 the step gives 2, which wraps to 0, and from 0
            // it gives 1.
            int mode = Module.Sneak.getInt(0) + 1;
            if(mode > 1) {
                mode = 0;
            }

            Module.Sneak.setInt(0, mode);
            Client.getSettingsManager().save();

            return true;
        }

        return false;
    }
}
