/*
 * A window for one Bind: a key field that rebinds it, a text field and Add button that append a
 * command, and a scrolled list of its commands with Delete, Move Down and Move Up. Every change is
 * saved through the bind manager at once, and rows are rebuilt from the bind's command list so row
 * i stands for command i. The layout follows BindEditor with the list area starting at y + 61, and
 * closing opens a new BindEditor at the same position.
 */
package unnamed;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

public class CommandEditor2 extends Window {
	/**
	 * When opened from BindEditor this is the object held in the bind manager's list, so changes
	 * made here are what save writes.
	 */
	private Bind binding;
	
	private ToggleButton closeButton;
	
	private TextField commandField;
	private KeyBindButton keyField;
	private TextButton addButton;
	
	private Slider scrollbar;
	
	private List entries;
	
	public CommandEditor2(Bind bind, int x, int y) {
		this.entries = new LinkedList();
		
		this.setName("Bind Editor");
		this.setBinding(bind);
		this.setWidth(100);
		this.setHeight(164);
		this.setX(x);
		this.setY(y);
		this.setFocusable(true);
		
		this.getComponents().add(this.closeButton = new ToggleButton(this, "Close", this.getWidth() - 10, 4));
		// The key field starts on the bind's current key.
		this.getComponents().add(this.keyField = new KeyBindButton(this, null, 5, 20, 95, this.getBinding().getKey()));
		this.getComponents().add(this.commandField = new TextField(this, null, 5, 41, 67, 150));
		this.getComponents().add(this.addButton = new TextButton(this, "Add", null, 75, 41, 24, 15));
		
		this.reloadEntries();
		
		this.getComponents().add(this.scrollbar = new Slider(this, this.getWidth() - 4, 61, 6, this.getHeight() - 59));
		
		this.addButton.setEnabled(false);
	}
	
	public Bind getBinding() {
		return this.binding;
	}
	
	public void setBinding(Bind binding) {
		this.binding = binding;
	}
	
	public List getEntries() {
		return this.entries;
	}

	public void reloadEntries() {
		this.getEntries().clear();
		
		HashMap map = new HashMap();
		// Keys 0 to 2 are the values mouseClicked switches on.
		map.put(0, "Delete");
		map.put(1, "Move Down");
		map.put(2, "Move Up");
		
		for (int i = 0; i < this.getBinding().getCommands().size(); i++) {
			this.getEntries().add(new MapSelector(this, map, (String)this.getBinding().getCommands().get(i), 0, 0));
		}
	}
	
	@Override
	public void drawComponents() {
		this.drawColoredRect(this.getWidth() + 4, this.getHeight() + 4, this.getX(), this.getY(), 553648127);
		this.drawColoredRect(this.getWidth(), this.getHeight(), this.getX() + 2, this.getY() + 2, Integer.MIN_VALUE);
		
		this.drawColoredRect(this.getWidth(), 14, this.getX() + 2, this.getY() + 2, Integer.MIN_VALUE);
		this.drawString(ChatTheme.Primary.getColor().getString() + this.getName(), this.getX() + 5, this.getY() + 5);
		this.drawColoredRect(this.getWidth(), 2, this.getX() + 2, this.getY() + 16, 553648127);
		
		this.drawColoredRect(this.getWidth(), 2, this.getX() + 2, this.getY() + 37, 553648127);
		
		// Divider under the command row; the list area starts 2 pixels below it.
		this.drawColoredRect(this.getWidth(), 2, this.getX() + 2, this.getY() + 54 + 5, 553648127);
		
		// Clip the scrolled command list to the window body
		GL11.glPushMatrix();
		GL11.glEnable(GL11.GL_SCISSOR_TEST);
		// Same window-pixel conversion as in BindEditor, with the clip height reduced to height -
		// 59 for the taller header.
		GL11.glScissor((int)(this.getX() + 2) * Client.getMinecraft().gameSettings.guiScale, (int)(this.getScreenHeight() - 2 - (this.getY() + this.getHeight())) * Client.getMinecraft().gameSettings.guiScale, this.getWidth() * Client.getMinecraft().gameSettings.guiScale, (int)(this.getHeight() - 59) * Client.getMinecraft().gameSettings.guiScale);
		int offset = 0;
		for (int i = 0; i < this.getEntries().size(); i++) {
			((MapSelector)this.getEntries().get(i)).setX(this.getX() + 2);
			((MapSelector)this.getEntries().get(i)).setY((int)(this.getY() + 61 + offset - (this.getEntries().size()*15 - 105) * scrollbar.getValue()));
			((MapSelector)this.getEntries().get(i)).draw();
			offset += 15;
		}
		// The slider is enabled from 8 commands on (8 * 15 = 120 exceeds 105, while 7 * 15 = 105
		// does not).
		this.scrollbar.setEnabled(offset > 105);
		GL11.glDisable(GL11.GL_SCISSOR_TEST);
		GL11.glPopMatrix();
		
		super.drawComponents();
	}
	
	@Override
	public TooltipComponent getComponentAt(int x, int y) {
		TooltipComponent result = super.getComponentAt(x, y);
		for (TooltipComponent component : (List<TooltipComponent>)this.getEntries()) {
			// Rows are only probed while the cursor is inside the list band below y + 61.
			if (y >= this.getY() + 61 && y <= this.getY() + this.getHeight()-2) {
				if (component.mouseClicked(x, y)) {
					result = component;
					break;
				}
			}
		}
		return result;
	}
	
	@Override
	public boolean mouseClicked(int x, int y) {
		TooltipComponent result = this.getComponentAt(x, y);
		if (result != null) {
			if (result == closeButton) {
				Client.getComponentManager().getComponents().remove(this);
				// Passing this window's position opens the bind list where the editor was, since
				// only (-50, -50) triggers centering there.
				Client.getComponentManager().getComponents().add(new BindEditor(this.getX(), this.getY()));
			}
			else if (result == addButton) {
				// Only the first word of the trimmed text must name a known command, but the full
				// untrimmed text is stored.
				String[] input = this.commandField.getText().trim().split(" ");
				if (Client.getCommandManager().hasCommand(input[0])) {
					this.getBinding().getCommands().add(this.commandField.getText());
					Client.getBindManager().save();
					
					this.commandField.setText("");
					addButton.setEnabled(false);
					this.reloadEntries();
				}
				else {
					// On an unknown command the field loses focus and an error Notification opens;
					// nothing is added.
					this.commandField.setFocused(false);
					Client.getComponentManager().getComponents().add(new Notification("Error", "That is not a valid command."));
				}
			}
			
			if (result instanceof MapSelector) {
				switch (((MapSelector)result).getSelectedKey()) {
					case 0: {
						// remove(int) drops the command at the clicked row's index.
						this.getBinding().getCommands().remove(this.getEntries().indexOf(result));
						Client.getBindManager().save();
						this.reloadEntries();
						break;
					}
					case 1: {
						// When the clicked row is the last one the move is skipped.
						if (this.getEntries().get(this.getEntries().size() - 1) == this.getEntries().get(this.getEntries().lastIndexOf(result))) {
							break;
						}
						
						// Swaps the command with the one after it, e.g. [a, b, c] with Move Down
						// on b becomes [a, c, b].
						String current = this.getBinding().getCommands().get(this.getEntries().indexOf(result));
						String next = this.getBinding().getCommands().get(this.getEntries().indexOf(result) + 1);
						this.getBinding().getCommands().set(this.getEntries().indexOf(result), next);
						this.getBinding().getCommands().set(this.getEntries().indexOf(result) + 1, current);
						
						Client.getBindManager().save();
						this.reloadEntries();
						break;
					}
					case 2: {
						// When the clicked row is the first one the move is skipped.
						if (this.getEntries().get(0) == this.getEntries().get(this.getEntries().lastIndexOf(result))) {
							break;
						}
						
						// Swaps the command with the one before it, e.g. [a, b, c] with Move Up on
						// b becomes [b, a, c].
						String current = this.getBinding().getCommands().get(this.getEntries().indexOf(result));
						String previous = this.getBinding().getCommands().get(this.getEntries().indexOf(result) - 1);
						this.getBinding().getCommands().set(this.getEntries().indexOf(result), previous);
						this.getBinding().getCommands().set(this.getEntries().indexOf(result) - 1, current);
						
						Client.getBindManager().save();
						this.reloadEntries();
						break;
					}
				}
				
				// Rows are rebuilt after any row click, even a skipped move.
				this.reloadEntries();
			}
		}
		
		return super.mouseClicked(x, y);
	}
	
	@Override
	public boolean mouseDragged(int x, int y) {		
		for (TooltipComponent component : (List<TooltipComponent>)this.getEntries()) {
			if (y >= this.getY() + 61 && y <= this.getY() + this.getHeight()-2) {
				component.drawTooltip(x, y);
			}
		}
		
		return super.mouseDragged(x, y);
	}
	
	@Override
	public void keyTyped(char key, int keyCode) {
		super.keyTyped(key, keyCode);
		// Return submits like Add, but only while the field is focused and not empty; super has
		// already passed the key to the field.
		if (keyCode == Keyboard.KEY_RETURN && !this.commandField.getText().equals("") && this.commandField.isFocused()) {
			String[] input = this.commandField.getText().trim().split(" ");
			if (Client.getCommandManager().hasCommand(input[0])) {
				this.getBinding().getCommands().add(this.commandField.getText());
				Client.getBindManager().save();
				
				this.commandField.setText("");
				addButton.setEnabled(false);
				this.reloadEntries();
			}
			else {
				this.commandField.setFocused(false);
				Client.getComponentManager().getComponents().add(new Notification("Error", "That is not a valid command."));
			}
		}
		// The bind's key follows the key field on every keystroke.
		this.getBinding().setKeyCode(this.keyField.getKey());
		// The bind list is saved on every keystroke, even when the key did not change.
		Client.getBindManager().save();
		// Add follows whether the field holds text, so after a successful submit clears it Add is
		// disabled again.
		if (this.commandField.getText().length() > 0) {
			addButton.setEnabled(true);
		}
		else {
			addButton.setEnabled(false);
		}
	}
}
