// Plain stand-in for Minecraft's main class (host): the game that loads the client.
package net.minecraft.client;

import java.io.File;

public class Minecraft
{
	/**
	 * The game data directory: the system property minecraft.dir, else .minecraft in the user's home; created if missing.
	 */
	public static File b()
	{
		File dir = new File(System.getProperty("minecraft.dir", new File(System.getProperty("user.home"), ".minecraft").getPath()));
		dir.mkdirs();
		return dir;
	}
}
