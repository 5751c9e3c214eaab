// Plain stand-in for Minecraft's AI goal selector (host).
package unnamed;

public class GoalSelector
{
	private final Profiler profiler;

	public GoalSelector(Profiler profiler)
	{
		this.profiler = profiler;
	}

	public void runTasks()
	{
	}
}
