package unnamed;

public class FlyCommand extends Command {
    public FlyCommand() {
        getHelp().add("- Toggle fly.");
        getHelp().add("set [speed] - Set the fly speed. (Normal & 3D)");
        getHelp().add("mode [normal/3d/creative] - Change Fly mode.");
        getHelp().add("cycle - Cycles through the modes.");
        getHelp().add("up - Bind this for Normal Fly.");
        getHelp().add("down - Bind this for Normal Fly.");
    }

    @Override
    public boolean run(String[] args) {
        if (args.length < 1) {
            Module.Fly.toggle();
            return true;
        }
        else if (args[0].equalsIgnoreCase("set")) {
            if (args.length < 2)
                return false;
            float speed;
            try {
                speed = Float.parseFloat(args[1]);
            } catch (Exception e) {
                return false;
            }
            Module.Fly.setFloat(0, speed);
            Client.getSettingsManager().save();
            return true;
        }
        else if (args[0].equalsIgnoreCase("mode")) {
            if (args.length < 2)
                return false;

            if (args[1].equalsIgnoreCase("normal")) {
                Module.Fly.setInt(0, 0);
                Client.getSettingsManager().save();
                return true;
            }
            else if (args[1].equalsIgnoreCase("3d")) {
                Module.Fly.setInt(0, 1);
                Client.getSettingsManager().save();
                return true;
            }
            else if (args[1].equalsIgnoreCase("creative")) {
                Module.Fly.setInt(0, 2);
                Client.getSettingsManager().save();
                return true;
            }
        }
        else if (args[0].equalsIgnoreCase("cycle")) {
            int i = Module.Fly.getInt(0) + 1;
            if (i > 2) {
                i = 0;
            }
            Module.Fly.setInt(0, i);
            Client.getSettingsManager().save();
            return true;
        }
        else if (args[0].equalsIgnoreCase("up")) {
            Client.getCheatFeatures().moveFlying(Module.Fly.getFloat(0));
            return true;
        }
        else if (args[0].equalsIgnoreCase("down")) {
            Client.getCheatFeatures().moveFlying(-Module.Fly.getFloat(0));
            return true;
        }
        return false;
    }
}
