// Small working replacement for the numbered hook bridge (outside code): a registry of handlers
// by id. Nothing in the project registers a handler, so every hook is disabled and callers take
// their plain paths.
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Hooks
{
	/** The empty argument array. */
	public static final Object[] lookControl = new Object[0];

	private static final Map<Integer, Object> handlers = new HashMap<Integer, Object>();

	public static boolean isEnabled(int id)
	{
		return handlers.containsKey(id);
	}

	public static boolean hasHandler(int id)
	{
		return handlers.containsKey(id);
	}

	public static void fire(int id, Object[] args)
	{
	}

	/** True when a handler cancelled the event; none does. */
	public static boolean fireCancelable(int id, Object[] args)
	{
		return false;
	}

	/** The value passed in (the last argument), unchanged by any handler. */
	public static int fireInt(int id, Object[] args)
	{
		return (Integer)args[args.length - 1];
	}

	/** The value passed in (the last argument), unchanged by any handler. */
	public static float fireFloat(int id, Object[] args)
	{
		return (Float)args[args.length - 1];
	}

	public static boolean fireFor(Object target, int id, Object[] args)
	{
		return false;
	}

	public static boolean checkRender(Object target, int id, Object[] args)
	{
		return true;
	}

	public static float computeFog(int id)
	{
		return 0.0F;
	}

	public static void applyFog(float fog, int id, Object[] args)
	{
	}

	public static void bindList(List list, int id, Object[] args)
	{
	}

	public static void setProperty(Object target, int id, Object value)
	{
	}

	public static Object getProperty(Object target, int id)
	{
		return null;
	}
}
