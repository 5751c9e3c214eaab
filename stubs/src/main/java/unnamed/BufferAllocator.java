// Plain stand-in for Minecraft's GL allocation helper (host): direct buffers in the platform's byte order.
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;

public class BufferAllocator
{
	public static IntBuffer createDirectIntBuffer(int size)
	{
		return ByteBuffer.allocateDirect(size * 4).order(ByteOrder.nativeOrder()).asIntBuffer();
	}
}
