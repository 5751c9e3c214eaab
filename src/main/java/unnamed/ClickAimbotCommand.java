package unnamed;

public class ClickAimbotCommand extends Command {

    public ClickAimbotCommand() {
        getHelp().add("- Toggle ClickAimbot. (Aims at the entity you click)");
    }

    @Override
    public boolean run(String[] args) {
        Module.ClickAimbot.toggle();
        return true;
    }

}
