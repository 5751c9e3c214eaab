// Plain stand-in for Minecraft's NBT file reader and writer (host): a small typed binary format.
package unnamed;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;

/**
 * Each value is a type byte and its data: 1 byte, 2 short, 3 int, 4 long, 5 float, 6 double, 8 string,
 * 9 list (count, values), 10 compound (count, then name and value each), 11 FloatTag (name, value).
 */
public class NbtIo
{
	/**
	 * Reads a compound that write stored; a missing file reads as an empty compound.
	 */
	public static CompoundTag read(File file) throws IOException
	{
		if (!file.exists())
		{
			return new CompoundTag();
		}

		try (DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(file))))
		{
			Object value = readValue(in, in.readByte());

			if (!(value instanceof CompoundTag))
			{
				throw new IOException("Not a compound: " + file);
			}

			return (CompoundTag)value;
		}
	}

	public static void write(CompoundTag tag, File file) throws IOException
	{
		try (DataOutputStream out = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(file))))
		{
			writeValue(out, tag);
		}
	}

	private static void writeValue(DataOutputStream out, Object value) throws IOException
	{
		if (value instanceof Byte)
		{
			out.writeByte(1);
			out.writeByte((Byte)value);
		}
		else if (value instanceof Short)
		{
			out.writeByte(2);
			out.writeShort((Short)value);
		}
		else if (value instanceof Integer)
		{
			out.writeByte(3);
			out.writeInt((Integer)value);
		}
		else if (value instanceof String)
		{
			out.writeByte(8);
			out.writeUTF((String)value);
		}
		else if (value instanceof ListTag)
		{
			ListTag list = (ListTag)value;
			out.writeByte(9);
			out.writeInt(list.size());

			for (int i = 0; i < list.size(); i++)
			{
				writeValue(out, list.get(i));
			}
		}
		else if (value instanceof CompoundTag)
		{
			Map<String, Object> values = ((CompoundTag)value).values;
			out.writeByte(10);
			// Unlike real NBT, which ends a compound with a type 0 end tag and writes each entry's
			// type before its name, this stub writes a count first and each name before its type
			// byte.
			out.writeInt(values.size());

			for (Map.Entry<String, Object> entry : values.entrySet())
			{
				out.writeUTF(entry.getKey());
				writeValue(out, entry.getValue());
			}
		}
		else if (value instanceof FloatTag)
		{
			// Real NBT uses type 11 for an int array, not a named float.
			out.writeByte(11);
			out.writeUTF(((FloatTag)value).name);
			out.writeFloat(((FloatTag)value).value);
		}
		else
		{
			throw new IOException("Cannot store " + value);
		}
	}

	private static Object readValue(DataInputStream in, int type) throws IOException
	{
		switch (type)
		{
			case 1:
				return in.readByte();
			case 2:
				return in.readShort();
			case 3:
				return in.readInt();
			case 8:
				return in.readUTF();
			case 9:
				ListTag list = new ListTag();

				for (int i = in.readInt(); i > 0; i--)
				{
					list.add(readValue(in, in.readByte()));
				}

				return list;
			case 10:
				CompoundTag tag = new CompoundTag();

				for (int i = in.readInt(); i > 0; i--)
				{
					String key = in.readUTF();
					tag.setTag(key, readValue(in, in.readByte()));
				}

				return tag;
			case 11:
				return new FloatTag(in.readUTF(), in.readFloat());
			default:
				throw new IOException("Unknown value type " + type);
		}
	}
}
