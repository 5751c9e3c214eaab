// Plain stand-in for Minecraft's sign editing screen (host): typing writes the sign's four lines, Enter goes to the
// next line; on closing, the lines go to the server and to the client (the jar mod's hook).
package unnamed;

import java.util.Arrays;

import org.lwjgl.input.Keyboard;

public class SignEditScreen extends KeyboardUtil
{
	public String[] lines = {"", "", "", ""};
	private final int x;
	private final int y;
	private final int z;
	private int line;

	public SignEditScreen(int x, int y, int z)
	{
		this.x = x;
		this.y = y;
		this.z = z;
	}

	@Override
	protected void keyTyped(char typedChar, int keyCode)
	{
		// Only Enter moves on here. Minecraft also moves between lines with the up and down
		// arrows.
		if (keyCode == Keyboard.KEY_RETURN)
			this.line = (this.line + 1) % 4;
		else if (keyCode == Keyboard.KEY_BACK && this.lines[this.line].length() > 0)
			this.lines[this.line] = this.lines[this.line].substring(0, this.lines[this.line].length() - 1);
		else if (typedChar >= ' ' && typedChar < 127 && this.lines[this.line].length() < 15)
			this.lines[this.line] += typedChar;
		super.keyTyped(typedChar, keyCode);
	}

	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTicks)
	{
		this.drawDefaultBackground();
		this.drawCenteredString(this.fontRenderer, "Edit sign message:", this.width / 2, 40, 0xFFFFFF);
		for (int i = 0; i < 4; i++)
			this.drawCenteredString(this.fontRenderer, i == this.line ? "> " + this.lines[i] + " <" : this.lines[i], this.width / 2, 70 + i * 10, 0xFFFFFF);
		super.drawScreen(mouseX, mouseY, partialTicks);
	}

	@Override
	public void onGuiClosed()
	{
		this.mc.player.connection.sendPacket(new UpdateSignPacket(this.x, this.y, this.z, Arrays.asList(this.lines.clone())));
		Client.getCheatFeatures().setSignLines(this.lines);
	}
}
