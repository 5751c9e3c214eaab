package unnamed;

public class TracersCommand extends Command {

    public TracersCommand() {
        getHelp().add("toggle - Toggle Tracers. (Draw lines to entities)");
        getHelp().add("mode [player/mob/both] - Change Tracer mode.");
        getHelp().add("cycle - Cycles through the modes.");
    }

    @Override
    public boolean run(String[] args) {
        if(args.length < 1) {
            Module.Tracers.toggle();
            return true;
        }

        if(args[0].equalsIgnoreCase("mode")) {
            if(args.length < 2) {
                return false;
            }

            if(args[1].equalsIgnoreCase("player")) {
                Module.Tracers.setInt(0, 0);
                Client.getSettingsManager().save();
                return true;
            }

            else if(args[1].equalsIgnoreCase("mob")) {
                Module.Tracers.setInt(0, 1);
                Client.getSettingsManager().save();
                return true;
            }

            else if(args[1].equalsIgnoreCase("both")) {
                Module.Tracers.setInt(0, 2);
                Client.getSettingsManager().save();
                return true;
            }
        }

        else if(args[0].equalsIgnoreCase("cycle")) {

            int mode = Module.Tracers.getInt(0) + 1;
            if(mode > 2) {
                mode = 0;
            }

            Module.Tracers.setInt(0, mode);

            Client.getSettingsManager().save();
            return true;
        }

        return false;
    }

}
