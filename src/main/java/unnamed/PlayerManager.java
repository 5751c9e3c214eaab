package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;

public class PlayerManager {

	/**
	 * List of friended players stored in system.
	 */
	private List friends = new LinkedList<>();

	/**
	 * List of enemy players stored in system.
	 */
	private List enemies = new LinkedList<>();

	/**
	 * The HashMap containing the user aliases (display names).<br>
	 * <Key, Value> = <Real Name, Alias>
	 */
	private HashMap aliases = new HashMap<>();

	/**
	 * Loads player data.
	 */
	public PlayerManager() {
		load();
	}

	/**
	 * Gets the players the player has added as a friend.
	 *
	 * @return List of friends.
	 */
	public List<String> getFriends() {
		return friends;
	}

	/**
	 * Sets the friends list to the given object.
	 *
	 * @param value The new object
	 */
	public void setFriends(List value) {
		friends = value;
	}

	/**
	 * Gets the players the player viewed as enemies.
	 *
	 * @return List of enemies.
	 */
	public List<String> getEnemies() {
		return enemies;
	}

	/**
	 * Sets the enemies list to the given object.
	 *
	 * @param value The new object
	 */
	public void setEnemies(List value) {
		enemies = value;
	}

	/**
	 * Returns the hash map of friends and their custom names to show in the chat.<br><br>
	 *
	 * Key = Original Name;<br>
	 * Value = Alias Name;
	 *
	 * @return HashMap of friend values
	 */
	public HashMap getAliases() {
		return aliases;
	}

	/**
	 * Gets the chat color for an entity.
	 *
	 * @param ent The entity
	 * @return The color to use
	 */
	public ChatColor getEntityColor(Entity ent) {
		if (ent == null) {
			return ChatTheme.Default.getColor();
		}

		if (!(ent instanceof PlayerBase)) {
			if (ent instanceof HostileMob) {
				return ChatTheme.AgressiveMob.getColor();
			} else {
				return ChatTheme.PassiveMob.getColor();
			}
		}

		if (((PlayerBase) ent).isSneaking()) {
			return ChatTheme.Sneaking.getColor();
		} else if (isFriend(((PlayerBase) ent).username) || hasAlias(((PlayerBase) ent).username)) {
			return ChatTheme.Friend.getColor();
		} else if (isEnemy(((PlayerBase) ent).username)) {
			return ChatTheme.Enemy.getColor();
		} else if (ent == Client.getMinecraft().player) {
			return ChatTheme.Primary.getColor();
		} else {
			return ChatTheme.Default.getColor();
		}
	}

	/**
	 * Gets the display name of a player on the server.
	 *
	 * @param name Real name of player
	 * @return Display name of player
	 */
	public String getDisplayName(String name) {
		if (name == null) {
			return name;
		}
		
		List playerInfos = Client.getMinecraft().player.connection.playerInfoList;
		
		String displayName = name;
		
		for (CaseInsensitiveName info : (List<CaseInsensitiveName>) playerInfos) {
			if (info.name.toLowerCase().contains(name.toLowerCase())) {
				displayName = info.name;
				break;
			}
		}

		// Strip formatting codes
		while (displayName.contains("§")) {
			displayName = displayName.replaceAll(displayName.substring(displayName.indexOf("§"), displayName.indexOf("§") + 2), "");
		}

		return displayName;
	}

	/**
	 * Reads player data from storage.
	 */
	public void load() {
		getFriends().clear();
		getEnemies().clear();
		getAliases().clear();

		ConfigFile file = new ConfigFile("players.nodus");
		List lines = file.readLines();
		for (String s : (List<String>) lines) {
			String[] parts = s.trim().split("¶", -1);

			if (parts[0].equals("F")) {
				getFriends().add(parts[1]);
			} else if (parts[0].equals("E")) {
				getEnemies().add(parts[1]);
			} else if (parts[0].equals("P") && parts.length > 2) {
				getAliases().put(parts[1], parts[2]);
			}
		}
	}

	/**
	 * Writes player data to storage.
	 */
	public void save() {
		ConfigFile file = new ConfigFile("players.nodus");
		List lines = new LinkedList<>();
		for (String s : (List<String>) getFriends()) {
			lines.add("F¶" + s);
		}

		for (String s : (List<String>) getEnemies()) {
			lines.add("E¶" + s);
		}

		for (String s : (Set<String>) getAliases().keySet()) {
			lines.add("P¶" + s + "¶" + ((String) getAliases().get(s)));
		}

		file.writeLines(lines);
	}

	/**
	 * Check if the given name is in the friends list or has an alias.
	 *
	 * @param name Player name to check.
	 * @return True if part of list.
	 */
	public boolean isFriend(String name) {
		for (String realName : (Set<String>) getAliases().keySet()) {
			if (realName.equalsIgnoreCase(name)) {
				return true;
			}
		}

		for (String s : (List<String>) getFriends()) {
			if (s.equalsIgnoreCase(name)) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Adds the player to the friends list.
	 *
	 * @param name Player name to add.
	 */
	public boolean addFriend(String name) {
		if (isFriend(name)) {
			return false;
		}

		getFriends().add(name);
		save();
		
		return true;
	}

	/**
	 * Removes the player from the friends list.
	 *
	 * @param name Player name to remove.
	 */
	public boolean removeFriend(String name) {
		if (!isFriend(name)) {
			return false;
		}

		for (Iterator i = getFriends().iterator(); i.hasNext();) {
			if (((String) i.next()).equalsIgnoreCase(name)) {
				i.remove();
			}
		}

		save();
		
		return true;
	}

	/**
	 * Check if the given name is in the enemies list.
	 *
	 * @param name Player name to check.
	 * @return True if part of list.
	 */
	public boolean isEnemy(String name) {
		for (String s : (List<String>) getEnemies()) {
			if (s.equalsIgnoreCase(name)) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Adds the player to the enemies list.
	 *
	 * @param name Player name to add.
	 */
	public boolean addEnemy(String name) {
		if (isEnemy(name)) {
			return false;
		}

		getEnemies().add(name);
		save();
		
		return true;
	}

	/**
	 * Removes the player from the enemies list.
	 *
	 * @param name Player name to remove.
	 */
	public boolean removeEnemy(String name) {
		if (!isEnemy(name)) {
			return false;
		}

		for (Iterator i = getEnemies().iterator(); i.hasNext();) {
			if (((String) i.next()).equalsIgnoreCase(name)) {
				i.remove();
			}
		}

		save();
		
		return true;
	}

	/**
	 * Check if a player contains an alias.
	 *
	 * @param name Name to check.
	 * @return `True` alias is defined.
	 */
	public boolean hasAlias(String name) {
		for (String key : (Set<String>) getAliases().keySet()) {
			if (key.equalsIgnoreCase(name)) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Adds the alias to the alias hash map.
	 *
	 * @param name Player name to add.
	 * @param alias The alias to use.
	 */
	public boolean addAlias(String name, String alias) {
		if (hasAlias(name)) {
			return false;
		}

		getAliases().put(name, alias);
		save();
		
		return true;
	}

	/**
	 * Removes alias from the alias hash map.
	 *
	 * @param name Player name to remove.
	 */
	public boolean removeAlias(String name) {
		boolean success = false;
		
		for (Iterator i = getAliases().keySet().iterator(); i.hasNext();) {
			if (((String) i.next()).equalsIgnoreCase(name)) {
				i.remove();
				success = true;
			}
		}
		
		save();
		
		return success;
	}

	/**
	 * Replaces all contained aliases in the given input string.
	 *
	 * @param input The string to parse
	 * @return The replaced string
	 */
	public String replaceAliases(String input) {
		for (String key : (Set<String>) getAliases().keySet()) {
			if (input.toLowerCase().contains(key.toLowerCase())) {
				input = input.replaceAll("(?i)" + key, Matcher.quoteReplacement((String) getAliases().get(key)));
			}
		}

		return input;
	}

}
