// Plain stand-in for Minecraft's AI goal selector (host).
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs goals by priority (a lower number first) and flags: a goal starts only when no running
 * goal of the same or a higher priority shares a flag bit with it, and it stops running goals of
 * a lower priority that share one.
 */
public class GoalSelector
{
	private final Profiler profiler;
	private final List<AiTask> tasks = new ArrayList<AiTask>();
	private final List<Integer> priorities = new ArrayList<Integer>();
	private final List<AiTask> running = new ArrayList<AiTask>();

	public GoalSelector(Profiler profiler)
	{
		this.profiler = profiler;
	}

	public void addTask(int priority, AiTask task)
	{
		int index = 0;
		while (index < this.priorities.size() && this.priorities.get(index) <= priority)
			index++;
		this.tasks.add(index, task);
		this.priorities.add(index, priority);
	}

	public void runTasks()
	{
		// All goals are re-checked every tick; Minecraft does this only every third tick.
		for (int index = 0; index < this.tasks.size(); index++)
		{
			AiTask task = this.tasks.get(index);
			if (this.running.contains(task))
			{
				if (task.shouldContinue())
					continue;
				task.stop();
				this.running.remove(task);
			}
			if (this.isBlocked(index) || !task.canStart())
				continue;
			// Lower goals stop regardless; in Minecraft a non-interruptible one blocks this goal
			// instead.
			for (int other = index + 1; other < this.tasks.size(); other++)
			{
				AiTask lower = this.tasks.get(other);
				if (this.running.contains(lower) && (lower.getFlags() & task.getFlags()) != 0)
				{
					lower.stop();
					this.running.remove(lower);
				}
			}
			task.start();
			this.running.add(task);
		}
		for (AiTask task : new ArrayList<AiTask>(this.running))
			task.tick();
	}

	private boolean isBlocked(int index)
	{
		AiTask task = this.tasks.get(index);
		for (int other = 0; other < this.tasks.size(); other++)
		{
			AiTask running = this.tasks.get(other);
			if (other != index && this.priorities.get(other) <= this.priorities.get(index) && this.running.contains(running) && (running.getFlags() & task.getFlags()) != 0)
				return true;
		}
		return false;
	}
}
