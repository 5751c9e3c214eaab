package unnamed;

public class DayCommand extends Command {

    public DayCommand() {
        getHelp().add("- Toggle Day. (Always daytime)");
    }

    @Override
    public boolean run(String[] args) {
        Module.Day.toggle();
        return true;
    }

}
