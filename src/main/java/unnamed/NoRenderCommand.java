package unnamed;

public class NoRenderCommand extends Command {

	public NoRenderCommand() {
		getHelp().add("- Toggle NoRender. (Don't render entities)");
		getHelp().add("mode [items/mobs/both] - Changes NoRender mode.");
		getHelp().add("cycle - Cycles through the modes.");
	}
	
	@Override
	public boolean run(String[] args) {
		if(args.length < 1) {
			Module.NoRender.toggle();
			return true;
		}
		
		if(args[0].equalsIgnoreCase("mode")) {
			if(args.length < 2) {
				return false;
			}
			
			if(args[1].equalsIgnoreCase("items")) {
				Module.NoRender.setInt(0, 0);
				Client.getSettingsManager().save();
				return true;
			}else if(args[1].equalsIgnoreCase("mobs")) {
				Module.NoRender.setInt(0, 1);
				Client.getSettingsManager().save();
				return true;
			}else if(args[1].equalsIgnoreCase("both")) {
				Module.NoRender.setInt(0, 2);
				Client.getSettingsManager().save();
				return true;
			}
		}else if(args[0].equalsIgnoreCase("cycle")) {
			int mode = Module.NoRender.getInt(0) + 1;
			
			if(mode > 2) {
				mode = 0;
			}
			
			Module.NoRender.setInt(0, mode);
			Client.getSettingsManager().save();
			return true;
		}
		
		return false;
	}

}
