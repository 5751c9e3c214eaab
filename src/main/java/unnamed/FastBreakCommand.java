package unnamed;

public class FastBreakCommand extends Command {
    public FastBreakCommand() {
        getHelp().add("- Toggles FastBreak. (Break blocks fast)");
        getHelp().add("mode [normal/packet] - Change FastBreak mode. (Packet is Server-Side)");
        getHelp().add("cycle - Cycles through the modes.");
    }

    @Override
    public boolean run(String[] args) {
        if (args.length < 1) {
            Module.FastBreak.toggle();
            return true;
        }
        else if (args[0].equalsIgnoreCase("mode")) {
            if (args.length < 2)
                return false;

            if (args[1].equalsIgnoreCase("normal")) {
                Module.FastBreak.setInt(0, 0);
                Client.getSettingsManager().save();
                return true;
            }
            else if (args[1].equalsIgnoreCase("packet")) {
                Module.FastBreak.setInt(0, 1);
                Client.getSettingsManager().save();
                return true;
            }
        }
        else if (args[0].equalsIgnoreCase("cycle")) {
            int i = Module.FastBreak.getInt(0) + 1;
            if (i > 1 ) {
                i = 0;
            }
            Module.FastBreak.setInt(0, i);
            Client.getSettingsManager().save();
            return true;
        }
        return false;
    }
}
