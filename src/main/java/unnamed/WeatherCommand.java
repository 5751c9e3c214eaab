package unnamed;

public class WeatherCommand extends Command {

    public WeatherCommand() {
        getHelp().add("- Toggles Weather. (Disables Rain/Snow/Dark Sky)");
    }

    @Override
    public boolean run(String[] args) {
        Module.Weather.toggle();
        return true;
    }

}
