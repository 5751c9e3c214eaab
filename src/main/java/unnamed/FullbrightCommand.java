package unnamed;

public class FullbrightCommand extends Command {

    public FullbrightCommand(){
        getHelp().add("toggle - Toggle Fullbright. (Lights up dark areas)");
    }

    @Override
    public boolean run(String[] args) {
        Module.FullBright.toggle();
        return true;
    }
}
