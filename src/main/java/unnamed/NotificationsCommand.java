package unnamed;

public class NotificationsCommand extends Command {
	
	public NotificationsCommand() {
		getHelp().add("- Toggle Notifications. (Chat messages when people get close)");
	}

	@Override
	public boolean run(String[] args) {
		Module.Notifications.toggle();
		return true;
	}

}
