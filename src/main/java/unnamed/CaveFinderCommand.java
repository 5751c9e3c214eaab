package unnamed;

public class CaveFinderCommand extends Command {

    public CaveFinderCommand() {
        getHelp().add("- Toggle CaveFinder. (See caves through the ground)");
    }

    @Override
    public boolean run(String[] args) {
        Module.CaveFinder.toggle();
        Client.getMinecraft().renderGlobal.loadRenderers();
        return true;
    }

}
