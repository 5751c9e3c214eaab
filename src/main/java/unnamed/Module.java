package unnamed;

/**
 * 
 * Module enum
 * Enums represent each module and their state.
 * Extra values are included in case the module needs to store non-config data (such as AutoJoin settings)
 * 
 */
public enum Module
{
	AutoReload, AimBot, AutoEgg, AutoEnchant, AutoFish, AutoJoin, AutoMine, AutoSign, AutoTool, AutoWalk, BlockESP, BowAimbot, Build, CaveFinder, ChestFinder, 
	ClickAimbot, Day, Derp, DisableNametags, ESP, FastBreak, FastPlace, Flood, Fly, ForceField, Freecam, FullBright, GUI, Health, HighJump, MessageStack, NoFall, 
	NoFlinch, NoRender, NoSwing, Notifications, Nuker, Radar, NoSlowDown,Sneak, Spider, Sprint, Step, Timer, Tracers, TTF, WallHack, Water, Waypoints, Weather, XRay;

	/**
	 * Whether the module is enabled
	 */
	private boolean enabled;
	
	private boolean[] booleanValues = new boolean[250];
	private String[] stringValues = new String[250];
	private float[] floatValues = new float[250];
	private double[] doubleValues = new double[250];
	private int[] intValues = new int[250];
	
	/**
 	 * Toggle the module on or off
 	 */
	public void toggle()
	{
		//Invert state
		setState(!enabled);
	}
	
	/**
 	 * Check whether the module is enabled
 	 */
	public boolean getState()
	{
		return enabled;
	}
	
	/**
 	 * Set the state of the module
 	 * 
 	 * @param s The new state
 	 */
	public void setState(boolean s)
	{
		enabled = s;
	}
	
	public boolean getBoolean(int i) 
	{
		return booleanValues[i];
	}

	public void setBoolean(int i, boolean s) 
	{
		booleanValues[i] = s;
	}
	
	public String getString(int i) 
	{
		return stringValues[i];
	}

	public void setString(int i, String s)
	{
		stringValues[i] = s;
	}
	
	public float getFloat(int i) 
	{
		return floatValues[i];
	}

	public void setFloat(int i, float s)
	{
		floatValues[i] = s;
	}
	
	public double getDouble(int i) 
	{
		return doubleValues[i];
	}

	public void setDouble(int i, double s)
	{
		doubleValues[i] = s;
	}
	
	public int getInt(int i) 
	{
		return intValues[i];
	}

	public void setInt(int i, int s)
	{
		intValues[i] = s;
	}
}
