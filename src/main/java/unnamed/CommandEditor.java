/*
 * A window for editing a list target: its name and its ordered list of command strings. It is
 * opened from a parent editor, either ClickCategoryEditor or any other parent treated as
 * TabItemEditor, and it hands control back to that parent when closed. `entries` mirrors the
 * target's item list with one MapSelector per item, in the same order. rebuildEntries recreates it
 * after every change, so an index in `entries` is also an index into the items. Clicks are
 * resolved by getComponentAt, and a visible list row wins over the ordinary components.
 * mouseClicked and keyTyped then add, delete or swap items and save through the component manager.
 */
package unnamed;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

public class CommandEditor extends Window {
	/**
	 * Window that is moved to this editor's position, refreshed and shown again when Close is
	 * pressed.
	 */
	private Window parent;
	private ListBase target;
	private ToggleButton closeButton;
	private TextField nameField;
	private TextField commandField;
	private TextButton addButton;
	private Slider scrollBar;
	
	/**
	 * Raw list of MapSelector rows, where row i stands for target item i; it holds that only until
	 * the items change and rebuildEntries runs.
	 */
	private List entries = new LinkedList();
	
	/**
	 * Layout for the fixed 164 px height: the name field sits at y 20, the command field and Add
	 * button at y 41, and the rows start at y 61. The slider also starts at y 61 and spans 164 -
	 * 59 = 105 px, which is the visible list area.
	 */
	public CommandEditor(Window parent, ListBase target, int x, int y) {
		setParent(parent);
		setName(parent instanceof ClickCategoryEditor ? "Click Editor" : "Tab Editor");
		setTarget(target);
		setWidth(100);
		setHeight(164);
		setX(x);
		setY(y);
		setFocusable(true);
		getComponents().add(closeButton = new ToggleButton(this, "Close", getWidth() - 10, 4));
		getComponents().add(nameField = new TextField(this, null, 5, 20, getWidth() - 5, 14));
		nameField.setText(getTarget().getName());
		getComponents().add(commandField = new TextField(this, null, 5, 41, getWidth() - 33, 150));
		getComponents().add(addButton = new TextButton(this, "Add", null, getWidth() - 25, 41, 24, 15));
		// Rows are built from the items the target already holds before the slider is added.
		rebuildEntries();
		getComponents().add(scrollBar = new Slider(this, getWidth() - 4, 61, 6, getHeight() - 59));
		// The command field starts empty, so Add stays disabled until keyTyped sees text.
		addButton.setEnabled(false);
	}
	
	public Window getParent() {
		return parent;
	}
	
	public void setParent(Window parent) {
		this.parent = parent;
	}
	
	public ListBase getTarget() {
		return target;
	}
	
	public void setTarget(ListBase target) {
		this.target = target;
	}
	
	public List getEntries() {
		return entries;
	}
	
	/**
	 * Each rebuild creates fresh selectors that share one option map. Its keys 0, 1 and 2 are the
	 * cases handled in mouseClicked.
	 */
	public void rebuildEntries() {
		getEntries().clear();
        HashMap<Integer, String> map = new HashMap<Integer, String>();
        map.put(0, "Delete");
        map.put(1, "Move Down");
        map.put(2, "Move Up");
		for(int i = 0; i < getTarget().getItems().size(); i++)
			getEntries().add(new MapSelector(this, map, getTarget().getItems().get(i), 0, 0));
	}
	
	@Override
	public void drawComponents() {
		// The frame is drawn as a translucent border 4 px larger than the body, then a dark body
		// and a 14 px title bar, with separators at y 16, 37 and 59.
		drawColoredRect(getWidth() + 4, getHeight() + 4, getX(), getY(), 0x20ffffff);
        drawColoredRect(getWidth(), getHeight(), getX() + 2, getY() + 2, 0x80000000);
        drawColoredRect(getWidth(), 14, getX() + 2, getY() + 2, 0x80000000);
        drawString(ChatTheme.Primary.getColor().getString() + getName(), getX() + 5, getY() + 5);
        drawColoredRect(getWidth(), 2, getX() + 2, getY() + 16, 0x20ffffff);
        drawColoredRect(getWidth(), 2, getX() + 2, getY() + 37, 0x20ffffff);
        drawColoredRect(getWidth(), 2, getX() + 2, getY() + 54 + 5, 0x20ffffff);
        GL11.glPushMatrix();
        GL11.glEnable(GL11.GL_SCISSOR_TEST);
        // GL scissor boxes are in framebuffer pixels measured from the bottom-left corner. GUI
        // coordinates are therefore multiplied by guiScale and y is flipped against the screen
        // height, which clips the rows to the 105-unit list area.
        GL11.glScissor((getX() + 2) * Client.getMinecraft().gameSettings.guiScale, (getScreenHeight() - 2 - (getY() + getHeight())) * Client.getMinecraft().gameSettings.guiScale, getWidth() * Client.getMinecraft().gameSettings.guiScale, (getHeight() - 59) * Client.getMinecraft().gameSettings.guiScale);
        // entries are laid out in 15px rows and shifted by the scroll bar position
        int rowOffset = 0;
        // The overflow is n*15 - 105 px and is scaled by the slider value before the whole y is
        // cast to int. With 10 rows the overflow is 45, so at value 0.5 every row moves up by 22.5
        // px, truncated.
        for(int index = 0; index < getEntries().size(); index++) {
        	((MapSelector)getEntries().get(index)).setX(getX() + 2);
        	((MapSelector)getEntries().get(index)).setY((int)(getY() + 61 + rowOffset - (getEntries().size() * 15 - 105) * scrollBar.getValue()));
        	((MapSelector)getEntries().get(index)).draw();
            rowOffset += 15;
        }
	    // Seven rows fill exactly 105 px, so the slider only becomes active from eight rows (120
	    // px) up.
	    scrollBar.setEnabled(rowOffset > 105);
        GL11.glDisable(GL11.GL_SCISSOR_TEST);
        GL11.glPopMatrix();
		// Regular components are drawn after the scissor is disabled, so they are not clipped and
		// paint over the list.
		super.drawComponents();
	}
	
	@Override
	public TooltipComponent getComponentAt(int x, int y) {
        // Rows are not in getComponents, so they are tested here. The y check limits hits to the
        // visible list band, which keeps rows scrolled under the header from taking clicks.
        TooltipComponent found = super.getComponentAt(x, y);
        for(Object c : getEntries()) {
            if(y >= getY() + 61 && y <= getY() + getHeight() - 2 && ((TooltipComponent)c).mouseClicked(x, y)) {
                found = (TooltipComponent)c;
                break;
            }
        }
        return found;
	}
	
	@Override
	public boolean mouseClicked(int x, int y) {
		TooltipComponent hit = getComponentAt(x, y);
		if(hit != null) {
            // Closing removes this window and moves the parent to where the editor stood. The
            // parent rebuilds its list so the edited target shows, and is then added back.
            if(hit == closeButton) {
                Client.getComponentManager().getComponents().remove(this);
                getParent().setX(getX());
                getParent().setY(getY());
                getParent().setTooltip(null);
                if(getParent() instanceof ClickCategoryEditor)
                    ((ClickCategoryEditor)getParent()).refreshEntries();
                else
                    ((TabItemEditor)getParent()).rebuildItems();
                Client.getComponentManager().getComponents().add(getParent());
            } else if(hit == addButton) {
                // Only the first word is checked against the command manager, while the full
                // untrimmed text is stored as the item.
                String[] words = commandField.getText().trim().split(" ");
	            if(Client.getCommandManager().hasCommand(words[0])) {
	            	getTarget().getItems().add(commandField.getText());
	                commandField.setText("");
	                addButton.setEnabled(false);
	            	rebuildEntries();
	            } else {
	                // Unfocusing the field means later keys no longer reach it while the error
	                // notification is shown.
	                commandField.setFocused(false);
	                Client.getComponentManager().getComponents().add(new Notification("Error", "That is not a valid command."));
	            }
            }
            // This is a separate test from the if/else above, so it runs for any hit that is a
            // row.
            if(hit instanceof MapSelector) {
            	switch(((MapSelector) hit).getSelectedKey()) {
                	case 0:
                		// Works because a row's index in `entries` matches its item's index, which
                		// holds since every change is followed by a rebuild.
                		getTarget().getItems().remove(getEntries().indexOf(hit));
                		Client.getComponentManager().save();
                    	rebuildEntries();
	                    break;
                    case 1:
                    		// Move Down does nothing for the last row, which is checked by
                    		// reference against the final entry.
                    		if(getEntries().get(getEntries().size() - 1) == getEntries().get(getEntries().lastIndexOf(hit)))
                        		break;
                    	// `entries` is untouched until the rebuild, so indexOf(hit) gives the same
                    	// index through both sets. For items [a, b, c] and row 0, the result is
                    	// [b, a, c].
                    	String selected = getTarget().getItems().get(getEntries().indexOf(hit));
                    	String next = getTarget().getItems().get(getEntries().indexOf(hit) + 1);
                    	getTarget().getItems().set(getEntries().indexOf(hit), next);
                    	getTarget().getItems().set(getEntries().indexOf(hit) + 1, selected);
                        Client.getComponentManager().save();
                        rebuildEntries();
	                    break;
                    case 2:
                    		// Move Up does nothing for the first row. Otherwise the item swaps
                    		// with the one before it.
                    		if(getEntries().get(0) == getEntries().get(getEntries().lastIndexOf(hit)))
                        		break;
                    	String current = getTarget().getItems().get(getEntries().indexOf(hit));
                    	String previous = getTarget().getItems().get(getEntries().indexOf(hit) - 1);
                    	getTarget().getItems().set(getEntries().indexOf(hit), previous);
                    	getTarget().getItems().set(getEntries().indexOf(hit) - 1, current);
                        Client.getComponentManager().save();
                        rebuildEntries();
	                    break;
                    default:
                        break;
                }
                // Runs after every row click, including keys that match no case.
                rebuildEntries();
            }
		}
		return super.mouseClicked(x, y);
	}
	
	@Override
	public boolean mouseDragged(int x, int y) {
        // Tooltips are only requested while the pointer is inside the visible list band.
        for(Object c : getEntries()) {
            if(y >= getY() + 61 && y <= getY() + getHeight() - 2) {
                ((TooltipComponent)c).drawTooltip(x, y);
            }
        }
		return super.mouseDragged(x, y);
	}
	
	@Override
	public void keyTyped(char c, int keyCode) {
		// The super call runs first so the text fields have taken the key before their text is
		// read below.
		super.keyTyped(c, keyCode);
		// Enter in a focused, non-empty command field adds a command with the same check as the
		// Add button.
		if(keyCode == Keyboard.KEY_RETURN && !commandField.getText().equals("") && commandField.isFocused()) {
            String[] words = commandField.getText().trim().split(" ");
            if(Client.getCommandManager().hasCommand(words[0])) {
            	getTarget().getItems().add(commandField.getText());
                commandField.setText("");
                addButton.setEnabled(false);
            	rebuildEntries();
            } else {
                commandField.setFocused(false);
                Client.getComponentManager().getComponents().add(new Notification("Error", "That is not a valid command."));
            }
		}
        // The target's name is copied from the name field on every key, so there is no separate
        // confirm step.
        getTarget().setName(nameField.getText());
		// Add is enabled exactly when the command field holds at least one character.
		if(commandField.getText().length() > 0) {
			addButton.setEnabled(true);
		} else {
			addButton.setEnabled(false);
		}
	}
}
