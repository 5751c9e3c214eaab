package unnamed;

public class NoFallCommand extends Command {

	public NoFallCommand() {
		getHelp().add("- Toggle NoFall.");
	}
	
	@Override
	public boolean run(String[] args) {
		Module.NoFall.toggle();
		return true;
	}

}
