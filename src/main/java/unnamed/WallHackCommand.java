package unnamed;

public class WallHackCommand extends Command {

    public WallHackCommand() {
        getHelp().add("- Toggle WallHack. (See entities through walls)");
    }

    @Override
    public boolean run(String[] args) {
        Module.WallHack.toggle();
        return true;
    }

}
