package unnamed;

/**
 * 
 * Default ChatThemes enum
 * Themes represent the default ChatColors for specific things such as friends/enemies ect..
 * 
 */
public enum ChatTheme 
{
	Primary(ChatColor.LightGreen), Secondary(ChatColor.White), PassiveMob(ChatColor.Purple), AgressiveMob(ChatColor.DarkGreen), Sneaking(ChatColor.LightRed),
	Default(ChatColor.White), Friend(ChatColor.LightGreen), Enemy(ChatColor.DarkRed), Chest(ChatColor.LightGreen);
	
	/**
	 * The color
	 */
	private ChatColor color;
	
	/**
	 * Constructor for color theme
	 * 
	 * @param c The color
	 */
	ChatTheme(ChatColor c)
	{
		color = c;
	}
	
	/**
	 * Get the color
	 */
	public ChatColor getColor()
	{
		return color;
	}
	
	/**
	 * Set the color
	 * 
	 * @param c The new color
	 */
	public void setColor(ChatColor c)
	{
		color = c;
	}
}
