package unnamed;

public class HighJumpCommand extends Command {

    public HighJumpCommand() {
        getHelp().add("- Toggle HighJump. (Jump multiplier)");
        getHelp().add("set [height] - Set jump multiplier.");
    }

    @Override
    public boolean run(String[] args) {
        if (args.length < 1) {
            Module.HighJump.toggle();
            return true;
        }
        else if (args[0].equalsIgnoreCase("set")) {
            if (args.length < 2)
                return false;

            float multiplier;
            try {
                multiplier = Float.parseFloat(args[1]);
            } catch (Exception e) {
                return false;
            }
            Module.HighJump.setFloat(0, multiplier);
            Client.getSettingsManager().save();
            return true;
        }
        return false;
    }
}
