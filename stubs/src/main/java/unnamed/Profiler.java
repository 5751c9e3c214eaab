// Plain stand-in for Minecraft's profiler (host): sections are named and not measured.
package unnamed;

public class Profiler
{
	public void startSection(String name)
	{
	}

	public void endSection()
	{
	}

	public void endStartSection(String name)
	{
	}
}
