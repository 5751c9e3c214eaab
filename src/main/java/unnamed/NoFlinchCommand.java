package unnamed;

public class NoFlinchCommand extends Command {
	
	public NoFlinchCommand() {
		getHelp().add("- Toggles AntiFlinch.");
	}

	@Override
	public boolean run(String[] args) {
		Module.NoFlinch.toggle();
		return true;
	}

}
