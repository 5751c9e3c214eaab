/*
 * A window that lists every stored key bind as a row whose drop-down offers Delete, Edit, Move
 * Down and Move Up, with a key field and Add button above for creating binds. reloadEntries
 * rebuilds the rows from the bind manager's list, so row i stands for bind i; each action edits
 * that list by the clicked row's index, saves, and rebuilds. Rows are kept out of getComponents,
 * so drawComponents places and draws them under a scissor clip, while getComponentAt and
 * mouseDragged hit-test and tooltip them separately. Edit replaces this window with a
 * CommandEditor2 for the chosen bind.
 */
package unnamed;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

public class BindEditor extends Window {
	private ToggleButton closeButton;
	
	private KeyBindButton keyField;
	private TextButton addButton;
	
	private Slider scrollbar;
	
	/**
	 * MapSelector rows in the same order as the bind manager's list; because they are not in
	 * getComponents, the base Window never draws, probes or forwards keys to them.
	 */
	private List entries;
	
	public BindEditor(int x, int y) {
		this.entries = new LinkedList();
		
		this.setName("Bind Editor");
		this.setWidth(100);
		this.setHeight(160);
		this.setX(x);
		this.setY(y);
		// The exact pair (-50, -50) makes the window ignore the given position: it is centered
		// horizontally and then placed 20 pixels from the top.
		if (x == -50 && y == -50) {
			this.centerOnScreen();
			this.setY(20);
		}
		this.setFocusable(true);
		
		this.getComponents().add(this.closeButton = new ToggleButton(this, "Close", this.getWidth() - 10, 4));
		this.getComponents().add(this.keyField = new KeyBindButton(this, null, 5, 21, 67));
		this.getComponents().add(this.addButton = new TextButton(this, "Add", null, 75, 21, 24, 15));
		
		this.reloadEntries();
		
		this.getComponents().add(this.scrollbar = new Slider(this, this.getWidth() - 4, 42, 6, this.getHeight() - 40));
		
		// Add stays disabled until keyTyped sees a key other than KEY_NONE in the key field.
		this.addButton.setEnabled(false);
	}
	
	public List getEntries() {
		return this.entries;
	}
	
	public void reloadEntries() {
		this.getEntries().clear();
		
		// Keys 0 to 3 are the values mouseClicked switches on, so a label's key must stay in step
		// with its case there.
		HashMap map = new HashMap();
		map.put(0, "Delete");
		map.put(1, "Edit");
		map.put(2, "Move Down");
		map.put(3, "Move Up");
		
		for (int i = 0; i < Client.getBindManager().getBinds().size(); i++) {
			// Each row is labelled with its bind's key name; the 0,0 position is overwritten every
			// frame in drawComponents.
			this.getEntries().add(new MapSelector(this, map, Client.getBindManager().getKeyName(((Bind)Client.getBindManager().getBinds().get(i)).getKey()), 0, 0));
		}
	}
	
	@Override
	public void drawComponents() {
		this.drawColoredRect(this.getWidth() + 4, this.getHeight() + 4, this.getX(), this.getY(), 553648127);
		this.drawColoredRect(this.getWidth(), this.getHeight(), this.getX() + 2, this.getY() + 2, Integer.MIN_VALUE);
		
		this.drawColoredRect(this.getWidth(), 14, this.getX() + 2, this.getY() + 2, Integer.MIN_VALUE);
		this.drawString(ChatTheme.Primary.getColor().getString() + this.getName(), this.getX() + 5, this.getY() + 5);
		this.drawColoredRect(this.getWidth(), 2, this.getX() + 2, this.getY() + 16, 553648127);
		
		this.drawColoredRect(this.getWidth(), 2, this.getX() + 2, this.getY() + 40, 553648127);
		
		// Clip the scrolled entry list to the window body
		GL11.glPushMatrix();
		GL11.glEnable(GL11.GL_SCISSOR_TEST);
		// glScissor takes real window pixels with the origin at the bottom left, so GUI
		// coordinates are multiplied by guiScale and Y is flipped: the clip's bottom edge is
		// screenHeight - 2 - (y + height), and its height height - 40 covers only the list area
		// below the divider at y + 40.
		GL11.glScissor((int)(this.getX() + 2) * Client.getMinecraft().gameSettings.guiScale, (int)(this.getScreenHeight() - 2 - (this.getY() + this.getHeight())) * Client.getMinecraft().gameSettings.guiScale, this.getWidth() * Client.getMinecraft().gameSettings.guiScale, (int)(this.getHeight() - 40) * Client.getMinecraft().gameSettings.guiScale);
		// Rows are 15 pixels apart; the slider value scales the overflow beyond 120 pixels, e.g.
		// 10 rows at value 0.5 shift everything up by (150 - 120) * 0.5 = 15, so the first row
		// sits at y + 27 and is clipped.
		int offset = 0;
		for (int i = 0; i < this.getEntries().size(); i++) {
			((MapSelector)this.getEntries().get(i)).setX(this.getX() + 2);
			((MapSelector)this.getEntries().get(i)).setY((int)(this.getY() + 42 + offset - (this.getEntries().size()*15 - 120) * scrollbar.getValue()));
			((MapSelector)this.getEntries().get(i)).draw();
			offset += 15;
		}
		// The slider is enabled only when the rows total more than 125 pixels, that is from 9 rows
		// on (9 * 15 = 135, while 8 * 15 = 120).
		this.scrollbar.setEnabled(offset > 125);
		GL11.glDisable(GL11.GL_SCISSOR_TEST);
		GL11.glPopMatrix();
		
		super.drawComponents();
	}
	
	@Override
	public TooltipComponent getComponentAt(int x, int y) {
		// The base call runs first, so unclicked text and key fields lose focus even when a row is
		// hit; a row hit then replaces its result.
		TooltipComponent result = super.getComponentAt(x, y);
		for (TooltipComponent component : (List<TooltipComponent>)this.getEntries()) {
			// Rows are probed only when the cursor is inside the list band, so rows scrolled under
			// the title or key area cannot be clicked through; probing calls the row's
			// mouseClicked, which may change its state.
			if (y >= this.getY() + 42 && y <= this.getY() + this.getHeight()-2) {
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
				// Removing the window from the component manager is the only way it closes.
				Client.getComponentManager().getComponents().remove(this);
			}
			else if (result == addButton) {
				// The new bind uses the key field's current key; the field is then reset to
				// KEY_NONE and Add disabled, so the same key is not added twice by a second click.
				Client.getBindManager().addBind(keyField.getKey());
				Client.getBindManager().save();
				
				this.keyField.setKeyCode(Keyboard.KEY_NONE);
				addButton.setEnabled(false);
				this.reloadEntries();
			}
			
			if (result instanceof MapSelector) {
				// The clicked row's index in entries equals its bind's index in the bind manager
				// list, since both come from the same reloadEntries pass.
				switch (((MapSelector)result).getSelectedKey()) {
					case 0: {
						Client.getBindManager().getBinds().remove(this.getEntries().indexOf(result));
							
						Client.getBindManager().save();
						this.reloadEntries();
						break;
					}
					case 1: {
						// The command editor opens at this window's position on the very Bind
						// object from the list, so its edits change the stored bind in place; its
						// close button brings back a fresh BindEditor.
						Client.getComponentManager().getComponents().add(new CommandEditor2((Bind)Client.getBindManager().getBinds().get(this.getEntries().indexOf(result)), this.getX(), this.getY()));
						Client.getComponentManager().getComponents().remove(this);
						break;
					}
					case 2: {
						// Compared by reference: when the clicked row is the last one there is
						// nothing below it and the move is skipped.
						if (this.getEntries().get(this.getEntries().size() - 1) == this.getEntries().get(this.getEntries().lastIndexOf(result))) {
							break;
						}
						
						// Swaps the bind with the one after it, e.g. [A, B, C] with Move Down on A
						// becomes [B, A, C].
						Bind movedBind = (Bind)Client.getBindManager().getBinds().get(this.getEntries().indexOf(result));
						Bind nextBind = (Bind)Client.getBindManager().getBinds().get(this.getEntries().indexOf(result) + 1);
						Client.getBindManager().getBinds().set(this.getEntries().indexOf(result), nextBind);
						Client.getBindManager().getBinds().set(this.getEntries().indexOf(result) + 1, movedBind);
						
						Client.getBindManager().save();
						this.reloadEntries();
						break;
					}
					case 3: {
						// When the clicked row is the first one there is nothing above it and the
						// move is skipped.
						if (this.getEntries().get(0) == this.getEntries().get(this.getEntries().lastIndexOf(result))) {
							break;
						}
						
						// Swaps the bind with the one before it, e.g. [A, B, C] with Move Up on C
						// becomes [A, C, B].
						Bind movedBind = (Bind)Client.getBindManager().getBinds().get(this.getEntries().indexOf(result));
						Bind previousBind = (Bind)Client.getBindManager().getBinds().get(this.getEntries().indexOf(result) - 1);
						Client.getBindManager().getBinds().set(this.getEntries().indexOf(result), previousBind);
						Client.getBindManager().getBinds().set(this.getEntries().indexOf(result) - 1, movedBind);
						
						Client.getBindManager().save();
						this.reloadEntries();
						break;
					}
				}
				
				// Rows are rebuilt after any row click, even when a move was skipped or no case
				// matched.
				this.reloadEntries();
			}
		}
		
		// The base handles title-bar dragging and reports whether the click fell inside the
		// window.
		return super.mouseClicked(x, y);
	}
	
	@Override
	public boolean mouseDragged(int x, int y) {		
		for (TooltipComponent component : (List<TooltipComponent>)this.getEntries()) {
			// Row tooltips are only shown while the cursor is inside the list band.
			if (y >= this.getY() + 42 && y <= this.getY() + this.getHeight()-2) {
				component.drawTooltip(x, y);
			}
		}
		
		return super.mouseDragged(x, y);
	}
	
	@Override
	public void keyTyped(char key, int keyCode) {
		// Components see the keystroke first, so the key field has already taken the new key
		// before Add is re-evaluated.
		super.keyTyped(key, keyCode);
		if (keyField.getKey() != Keyboard.KEY_NONE) {
			addButton.setEnabled(true);
		}
		else {
			addButton.setEnabled(false);
		}
	}
}
