package unnamed;

public class DisableAllCommand extends Command {

    public DisableAllCommand(){
        getHelp().add("- Not a toggle but ok. (Disables all mods)");
    }

    @Override
    public boolean run(String[] args) {
        Client.getCheatFeatures().disableMods(true);
        return true;
    }
}
