// Plain stand-in for Minecraft's Session (host): the signed-in user.
package unnamed;

public class Session
{
	public String username;
	public String i;

	public Session(String username, String sessionId)
	{
		this.username = username;
		this.i = sessionId;
	}
}
