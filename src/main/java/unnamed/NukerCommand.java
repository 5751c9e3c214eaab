package unnamed;

public class NukerCommand extends Command {

	public NukerCommand() {
		getHelp().add("- Toggle Nuker. (Breaks blocks around you)");
		getHelp().add("mode [survival/creative/smasher/click] - Changes Nuker mode.");
		getHelp().add("cycle - Cycles through the modes.");
	}
	
	@Override
	public boolean run(String[] args) {
		if(args.length < 1) {
			Module.Nuker.toggle();
			Module.Nuker.setInt(1, 0);
			return true;
		}
		
		if(args[0].equalsIgnoreCase("mode")) {
			if(args.length < 2) {
				return false;
			}
			
			if(args[1].equalsIgnoreCase("survival")) {
				Module.Nuker.setInt(0, 0);
				Client.getSettingsManager().save();
				return true;
			}else if(args[1].equalsIgnoreCase("creative")) {
				Module.Nuker.setInt(0, 2);
				Client.getSettingsManager().save();
				return true;
			}else if(args[1].equalsIgnoreCase("smasher")) {
				Module.Nuker.setInt(0, 1);
				Client.getSettingsManager().save();
				return true;
			}else if(args[1].equalsIgnoreCase("click")) {
				Module.Nuker.setInt(0, 3);
				Client.getSettingsManager().save();
				return true;
			}
		}else if(args[0].equalsIgnoreCase("cycle")) {
			int mode = Module.Nuker.getInt(0) + 1;
			
			if(mode > 3) {
				mode = 0;
			}
			
			Module.Nuker.setInt(0, mode);
			Client.getSettingsManager().save();
			return true;
		}
		
		return false;
	}

}
