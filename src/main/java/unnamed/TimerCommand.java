package unnamed;

public class TimerCommand extends Command {

    public TimerCommand() {
        getHelp().add("toggle - Toggles Timer.");
        getHelp().add("set [speed] - Set Time speed. (Game speed)");
    }

    @Override
    public boolean run(String[] args) {
        if(args.length < 1) {
            Module.Timer.toggle();
            return true;
        }

        if(args[0].equalsIgnoreCase("set")) {
            if(args.length < 2) {
                return false;
            }

            float value;
            try {
                value = Float.parseFloat(args[1]);
            } catch (Exception e) {
                return false;
            }

            Module.Timer.setFloat(0, value);
            Client.getSettingsManager().save();

            return true;
        }

        return false;
    }

}
