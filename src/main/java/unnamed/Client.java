package unnamed;

import java.awt.image.BufferedImage;
import java.util.LinkedList;
import java.util.List;

import net.minecraft.client.Minecraft;

/**
 * Main class for the client
 *
 */
public class Client
{
	//History
	private static List commandHistory = new LinkedList();
	
	//Client Settings
	private static double version = 9.9;
	private static boolean debugMode = false;
	private static boolean showWelcome = true;
	private static String updateVersionUrl = System.getProperty("client.update.version.url", "https://downloads.example/client/Version.txt");
	private static String updateJarUrl = System.getProperty("client.update.jar.url", "https://downloads.example/client/ClientUpdate.jar");
	private static String capeUrlBase = System.getProperty("client.cape.url", "https://downloads.example/client/capes/");
	
	//Session information
	private static String username;
	private static boolean sessionValid;
	private static String serverAddress = "127.0.0.1";
	private static int serverPort = 25565;
	private static long startTime = System.currentTimeMillis();
	
	public static int blankTextureId = 0;
	
	//Minecraft
	private static Minecraft minecraft;
	
	//Managers
	private static ComponentManager componentManager = new ComponentManager();
	private static CommandManager commandManager = new CommandManager();
	private static MessageSender chatManager = new MessageSender();
	private static WaypointManager waypointManager = new WaypointManager();
	private static PlayerManager playerManager = new PlayerManager();
	private static EspRenderer espRenderer = new EspRenderer();
	private static AccountManager accountManager = new AccountManager();
	private static AliasManager aliasManager = new AliasManager();
	private static CheatFeatures cheatFeatures = new CheatFeatures();
	private static BindManager bindManager = new BindManager();
	private static XRayManager xrayManager = new XRayManager();
	private static ConfigHandler settingsManager = new ConfigHandler();
	private static CustomFontRenderer fontRenderer;
	
	public static ChatColor fromCode(final char code)
	{
		for (final ChatColor chatColor : ChatColor.values())
		{
			if (chatColor.getChar() == code)
			{
				return chatColor;
			}
		}
		
		return ChatColor.White;
	}
	
	public static Minecraft getMinecraft() 
	{
		return minecraft;
	}
	
	public static void setMinecraft(Minecraft minecraft)
	{
		Client.minecraft = minecraft;
	}
	
	public static ComponentManager getComponentManager()
	{
		return componentManager;
	}
	
	public static CommandManager getCommandManager()
	{
		return commandManager;
	}
	
	public static MessageSender getChatManager()
	{
		return chatManager;
	}
	
	public static WaypointManager getWaypointManager()
	{
		return waypointManager;
	}
	
	public static PlayerManager getPlayerManager()
	{
		return playerManager;
	}
	
	public static CheatFeatures getCheatFeatures()
	{
		return cheatFeatures;
	}
	
	public static AccountManager getAccountManager()
	{
		return accountManager;
	}
	
	public static ConfigHandler getSettingsManager()
	{
		return settingsManager;
	}
	
	public static AliasManager getAliasManager()
	{
		return aliasManager;
	}
	
	public static BindManager getBindManager()
	{
		return bindManager;
	}
	
	public static EspRenderer getEspRenderer()
	{
		return espRenderer;
	}
	
	public static CustomFontRenderer getFontRenderer()
	{
			return fontRenderer;
	}
	
	public static XRayManager getXRayManager()
	{
		return xrayManager;
	}
	
	public static void setFontRenderer(CustomFontRenderer renderer)
	{
		fontRenderer = renderer;
	}
	
	/**
	 * Get the amount of time the client has been open (in milliseconds)
	 */
	public static int getUptime() 
	{
		return (int)(System.currentTimeMillis()-startTime);
	}
	
	/**
	 * Set the start time
	 * 
	 * @param s The new value
	 */
	public static void setStartTime(long s)
	{
		startTime = s;
	}
	
	/**
	 * Get the list of previous commands
	 */
	public static List<String> getCommandHistory()
	{
		return commandHistory;
	}
	
	/**
	 * Set the list of previous commands
	 * 
	 * @param list The new list
	 */
	public static void setCommandHistory(List list)
	{
		commandHistory = list;
	}
	
	/**
	 * Get the client version
	 */
	public static double getVersion()
	{
		return version;
	}
	
	/**
	 * Set the client version
	 * 
	 * @param v The new value
	 */
	public static void setVersion(double v)
	{
		version = v;
	}
	
	/**
	 * Get the version update URL
	 */
	public static String getUpdateVersionUrl()
	{
		return updateVersionUrl;
	}
	
	/**
	 * Get the client URL
	 */
	public static String getUpdateJarUrl()
	{
		return updateJarUrl;
	}
	
	/**
	 * Get the cape directory
	 */
	public static String getCapeUrl()
	{
		return capeUrlBase;
	}
	
	/**
	 * Check if debug mode is true
	 */
	public static boolean isDebugMode()
	{
		return debugMode;
	}
	
	/**
	 * Check if the welcome screen needs to be shown
	 */
	public static boolean isShowWelcome()
	{
		return showWelcome;
	}
	
	/**
	 * Set if the welcome screen needs to be shown
	 * 
	 * @param s The new value
	 */
	public static void setShowWelcome(boolean s)
	{
		showWelcome = s;
	}
	
	/**
	 * Get the address of the server currently on
	 */
	public static String getServerAddress()
	{
		return serverAddress;
	}
	
	/**
	 * Set the address of the server
	 * 
	 * @param s The new value
	 */
	public static void setServerAddress(String s)
	{
		serverAddress = s;
	}
	
	/**
	 * Get the port of the server currently on
	 */
	public static int getServerPort()
	{
		return serverPort;
	}
	
	/**
	 * Set the port of the server
	 * 
	 * @param s The new value
	 */
	public static void setServerPort(int s)
	{
		serverPort = s;
	}
	
	/**
	 * Get the username of the account currently signed in
	 */
	public static String getUsername()
	{
		return username;
	}
	
	/**
	 * Set the username of the account
	 * 
	 * @param s The new value
	 */
	public static void setUsername(String s)
	{
		username = s;
	}
	
	/**
	 * Check if the session is valid
	 */
	public static boolean isSessionValid()
	{
		return sessionValid;
	}
	
	/**
	 * Set if the session is valid
	 * 
	 * @param s The new value
	 */
	public static void setSessionValid(boolean s)
	{
		sessionValid = s;
	}
	
	/**
	 * Initialize client first time
	 */
	public static void init()
	{
		//Get username
		setUsername(minecraft.session.username);
		
		//Replace a setting of 0 with 2
		if (getMinecraft().gameSettings.guiScale == 0)
			getMinecraft().gameSettings.guiScale = 2;
		
		//Check for updates
		new UpdateChecker().start();
		
		//Show welcome screen
		if (isShowWelcome())
			getComponentManager().getComponents().add(new WelcomeScreen());
		
		//Create default path renderer
		fontRenderer = new CustomFontRenderer();
		
		//Blank texture
		blankTextureId = getMinecraft().textureManager.allocateTexture(new BufferedImage(2000, 2000, BufferedImage.TYPE_INT_RGB));
	}
	
	/**
	 * Send a packet
	 * 
	 * @param packet The packet
	 */
	public static void sendPacket(Packet packet)
	{
		getMinecraft().player.connection.sendPacket(packet);
	}
}
