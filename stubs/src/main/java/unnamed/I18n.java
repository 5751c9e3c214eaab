// Plain stand-in for Minecraft's StringTranslate (host): the English texts of the game's keys.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class I18n
{
	private static final I18n instance = new I18n();
	private final Map<String, String> texts = new HashMap<String, String>();

	private I18n()
	{
		// Only these eight keys have text here; the game loads every key from its language files.
		this.texts.put("gui.toMenu", "Back to title screen");
		this.texts.put("gui.cancel", "Cancel");
		this.texts.put("selectServer.select", "Join Server");
		this.texts.put("multiplayer.downloadingTerrain", "Downloading terrain");
		this.texts.put("container.dispenser", "Dispenser");
		this.texts.put("container.inventory", "Inventory");
		this.texts.put("disconnect.lost", "Connection Lost");
		this.texts.put("disconnect.genericReason", "%s");
	}

	public static I18n getInstance()
	{
		return instance;
	}

	/**
	 * The text of the key, or the key itself if it has none.
	 */
	public String translate(String key)
	{
		String text = this.texts.get(key);
		return text == null ? key : text;
	}

	public String format(String key, Object... args)
	{
		return String.format(this.translate(key), args);
	}
}
