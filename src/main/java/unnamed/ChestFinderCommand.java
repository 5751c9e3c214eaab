package unnamed;

public class ChestFinderCommand extends Command {

    public ChestFinderCommand() {
        getHelp().add("- Toggle ChestFinder. (Outlines chests)");
    }

    @Override
    public boolean run(String[] args) {
        Module.ChestFinder.toggle();
        return true;
    }

}
