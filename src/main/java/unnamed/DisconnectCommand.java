package unnamed;

public class DisconnectCommand extends Command {
    public DisconnectCommand() {
        getHelp().add("- Disconnect from the server.");
    }

    @Override
    public boolean run(String[] args) {
        Client.getMinecraft().world.disconnect();
        return true;
    }
}
