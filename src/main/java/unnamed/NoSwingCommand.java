package unnamed;

public class NoSwingCommand extends Command {
	
	public NoSwingCommand() {
		getHelp().add("- Toggle NoSwing.");
	}

	@Override
	public boolean run(String[] args) {
		Module.NoSwing.toggle();
		return true;
	}

}
