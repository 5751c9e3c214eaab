package unnamed;

public class StepCommand extends Command {

    public StepCommand() {
        getHelp().add("toggle - Toggle Step. (Walk up blocks)");
        getHelp().add("set [height] - Set Step height.");
    }

    @Override
    public boolean run(String[] args) {
        if(args.length < 1) {
            Module.Step.toggle();
            return true;
        }

        if(args[0].equalsIgnoreCase("set")) {
            if(args.length < 2) {
                return false;
            }

            float height;

            try {
                height = Float.parseFloat(args[1]);
            } catch (Exception e) {
                return false;
            }

            Module.Step.setFloat(0, height);
            Client.getSettingsManager().save();

            return true;
        }

        return false;
    }

}
