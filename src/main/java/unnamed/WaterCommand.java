package unnamed;

public class WaterCommand extends Command {

    public WaterCommand() {
        getHelp().add("- Toggles Water. (Walk on water)");
    }

    @Override
    public boolean run(String[] args) {
        Module.Water.toggle();
        return true;
    }

}
