package unnamed;

public class RadarCommand extends Command {
	
	public RadarCommand() {
		getHelp().add("- Toggle Radar.");
		getHelp().add("mode [text/gui] - Change Radar mode.");
		getHelp().add("cycle - Cycles through the modes.");
	}

	@Override
	public boolean run(String[] args) {
		if(args.length < 1) {
			Module.Radar.toggle();
			Client.getSettingsManager().save();
			return true;
		}
		
		if(args[0].equalsIgnoreCase("mode")) {
			if(args.length < 2) {
				return false;
			}
			
			if(args[1].equalsIgnoreCase("text")) {
				Module.Radar.setInt(0, 0);
				Client.getSettingsManager().save();
				return true;
			}else if(args[1].equalsIgnoreCase("gui")) {
				Module.Radar.setInt(0, 1);
				Client.getSettingsManager().save();
				return true;
			}
		}else if(args[0].equalsIgnoreCase("cycle")) {
			int mode = Module.Radar.getInt(0) + 1;
			
			if(mode > 1) {
				mode = 0;
			}
			
			Module.Radar.setInt(0, mode);
			Client.getSettingsManager().save();
			return true;
		}
		
		return false;
	}

}
