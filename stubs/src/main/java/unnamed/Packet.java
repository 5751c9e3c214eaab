// Plain stand-in for Minecraft's network packet base (host): a packet is its kind and fields.
package unnamed;

import java.lang.reflect.Field;

public abstract class Packet
{
	/**
	 * The packet's kind and fields, e.g. {@code ChatPacket message=hi}.
	 */
	@Override
	public String toString()
	{
		StringBuilder text = new StringBuilder(this.getClass().getSimpleName());
		for (Field field : this.getClass().getFields())
		{
			try
			{
				text.append(' ').append(field.getName()).append('=').append(field.get(this));
			}
			catch (IllegalAccessException e)
			{
				throw new IllegalStateException(e);
			}
		}
		return text.toString();
	}
}
