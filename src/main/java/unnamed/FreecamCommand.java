package unnamed;

public class FreecamCommand extends Command {

    public FreecamCommand(){
        getHelp().add("toggle - Toggle Freecam. (Walk outside of your body)");
    }

    @Override
    public boolean run(String[] args) {
        Client.getCheatFeatures().toggleFreecam();
        return true;
    }
}
