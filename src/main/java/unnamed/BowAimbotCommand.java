package unnamed;

public class BowAimbotCommand extends Command {
    public BowAimbotCommand() {
        getHelp().add("- Toggle BowAimbot. (Aims your bow for you)");
        getHelp().add("mode [player/mob/both] - Changes BowAimbot mode.");
        getHelp().add("cycle - Cycles through the modes.");
    }

    @Override
    public boolean run(String[] args) {
        if (args.length < 1) {
            Module.BowAimbot.toggle();
            return true;
        }
        else if (args[0].equalsIgnoreCase("mode")) {
            if (args.length < 2)
                return false;

            if (args[1].equalsIgnoreCase("player")) {
                Module.BowAimbot.setInt(0, 0);
                Client.getSettingsManager().save();
                return true;
            }
            else if (args[1].equalsIgnoreCase("mob")) {
                Module.BowAimbot.setInt(0, 1);
                Client.getSettingsManager().save();
                return true;
            }
            else if (args[1].equalsIgnoreCase("both")) {
                Module.BowAimbot.setInt(0, 2);
                Client.getSettingsManager().save();
                return true;
            }
        }
        else if (args[0].equalsIgnoreCase("cycle")) {
            int mode = Module.BowAimbot.getInt(0) + 1;
            if (mode > 2) {
                mode = 0;
            }
            Module.BowAimbot.setInt(0, mode);
            Client.getSettingsManager().save();
            return true;
        }
        return false;
    }
}
