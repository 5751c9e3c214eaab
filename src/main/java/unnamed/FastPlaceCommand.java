package unnamed;

public class FastPlaceCommand extends Command {
    public FastPlaceCommand() {
        getHelp().add("- Toggle FastPlace.");
    }

    @Override
    public boolean run(String[] args) {
        Module.FastPlace.toggle();
        return true;
    }
}
