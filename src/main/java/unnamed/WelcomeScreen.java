package unnamed;

import org.lwjgl.input.Keyboard;

/**
 * The first-run message box. Closing it turns the first-run flag off and saves the settings, so
 * it shows only once.
 */
public class WelcomeScreen extends Notification {
	
	public WelcomeScreen() {
		super("Welcome", "Welcome to build " + Client.getVersion() + "!\n"
				+ "Press " + Keyboard.getKeyName(KeyBind.GUI.getKey()) + " to edit the GUI.\n"
				+ "Press " + Keyboard.getKeyName(KeyBind.Console.getKey()) + " to open the console.\n"
				+ "Type help in the console for the commands.");
	}
	
	@Override
	public boolean mouseClicked(int x, int y) {
		boolean result = super.mouseClicked(x, y);
		// The close button has taken this window out of the list.
		if (!Client.getComponentManager().getComponents().contains(this)) {
			Client.setShowWelcome(false);
			Client.getSettingsManager().save();
		}
		return result;
	}
}
