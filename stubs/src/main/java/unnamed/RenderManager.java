// Plain stand-in for Minecraft's RenderManager (host): where the camera is; the game sets it each frame.
package unnamed;

public class RenderManager
{
	public static RenderManager instance = new RenderManager();
	public static double renderPosX;
	public static double renderPosY;
	public static double renderPosZ;
	public MobEntity renderViewEntity;
	public float playerViewX;
	public float playerViewY;
}
