package unnamed;

public class NoSlowDownCommand extends Command {
	
	public NoSlowDownCommand() {
		getHelp().add("- Toggle Slowdown. (Actually Anti-Slowdown. Don't get slowed down by crap)");
	}

	@Override
	public boolean run(String[] args) {
		Module.NoSlowDown.toggle();
		return true;
	}

}
