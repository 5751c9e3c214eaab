/*
 * Toggles the Spider module on every run, ignores any arguments and always reports success.
 */
package unnamed;

public class SpiderCommand extends Command {

    public SpiderCommand() {
        getHelp().add("- Toggle Spider. (Climb walls)");
    }

    @Override
    public boolean run(String[] args) {
        Module.Spider.toggle();
        return true;
    }

}
