/*
 * A base for floating windows that holds a name, child components, one tooltip Popup and title-bar
 * drag state, with position and size from DrawUtil. A click on the title bar sets moving and
 * records the grab offset, mouseDragged then moves the window with the cursor, and mouseReleased
 * ends the move and calls onUpdate on every component. getComponentAt hit-tests by calling each
 * child's mouseClicked and drops focus from text and key fields that were not hit. Subclasses call
 * getComponentAt in their mouseClicked before calling this one.
 */
package unnamed;

import java.util.LinkedList;
import java.util.List;

public abstract class Window extends DrawUtil {
	private String name;
	
	/**
	 * Cursor position relative to the window's top-left at the moment a title-bar drag starts.
	 */
	private int dragOffsetX, dragOffsetY;
	private int spacingX, spacingY;
	
	/**
	 * moving is true only between a title-bar click and the next mouse release.
	 */
	private boolean dragging, moving;
	private boolean draggable = true;
	
	private boolean focusable;
	
	private Popup tooltip;
	
	private List components;
	
    public Window() {
    	this.components = new LinkedList();
    }
    
    public String getName() {
    	return this.name;
    }
    
    public void setName(String name) {
    	this.name = name;
    }

	public boolean isDragging() {
		return this.dragging;
	}

	public void setDragging(boolean dragging) {
		this.dragging = dragging;
	}

	public boolean isDraggable() {
		return this.draggable;
	}

	public void setDraggable(boolean draggable) {
		this.draggable = draggable;
	}
	
	public boolean isMoving() {
		return this.moving;
	}
	
	public void setMoving(boolean moving) {
		this.moving = moving;
	}
	
	public int getDragOffsetX() {
		return this.dragOffsetX;
	}
	
	public void setDragOffsetX(int dragOffsetX) {
		this.dragOffsetX = dragOffsetX;
	}
	
	public int getDragOffsetY() {
		return this.dragOffsetY;
	}
	
	public void setDragOffsetY(int dragOffsetY) {
		this.dragOffsetY = dragOffsetY;
	}

	public int getScreenWidth() {
		// The scaled GUI size is computed fresh from the game settings and display size on every
		// call.
		return new ScaledResolution(Client.getMinecraft().gameSettings, Client.getMinecraft().displayWidth, Client.getMinecraft().displayHeight).getScaledWidth();
	}
	
	public int getScreenHeight() {
		return new ScaledResolution(Client.getMinecraft().gameSettings, Client.getMinecraft().displayWidth, Client.getMinecraft().displayHeight).getScaledHeight();
	}

	public boolean isFocusable() {
		return this.focusable;
	}

	public void setFocusable(boolean focusable) {
		this.focusable = focusable;
	}
	
	public Popup getTooltip() {
		return this.tooltip;
	}
	
	public void setTooltip(Popup popup) {
		this.tooltip = popup;
	}
	
	public List getComponents() {
		return this.components;
	}
	
	/**
	 * The first component whose mouseClicked is true wins. Because mouseClicked may change state, later
	 * components are not probed after a hit.
	 */
	public TooltipComponent getComponentAt(int x, int y) {		
		TooltipComponent result = null;
		for (TooltipComponent component : (List<TooltipComponent>)this.getComponents()) {
			if (component.mouseClicked(x, y)) {
				result = component;
				break;
			}
		}
		
		// Unfocus every text field and key field that was not clicked
		for (TooltipComponent component : (List<TooltipComponent>)this.getComponents()) {
			if (component instanceof TextField) {
				if (component != result) {
					((TextField)component).setFocused(false);
				}
			}
		}
		
		for (TooltipComponent component : (List<TooltipComponent>)this.getComponents()) {
			if (component instanceof KeyBindButton) {
				if (component != result) {
					((KeyBindButton)component).setListening(false);
				}
			}
		}
		
		return result;
	}
	
	public void centerOnScreen() {
		// Integer halves, so odd sizes round toward the top-left.
		this.setX(this.getScreenWidth() / 2 - this.getWidth() / 2);
		this.setY(this.getScreenHeight() / 2 - this.getHeight() / 2);
	}
	
	public void drawComponents() {
		for (TooltipComponent component : (List<TooltipComponent>)this.getComponents()) {
			component.draw();
		}
		
		if (this.getTooltip() != null) {
			// The tooltip box is its text width plus 4 by 12 pixels, with the text inset 2; it
			// stays until replaced or cleared with clearTooltip.
			this.drawColoredRect(this.getStringWidth(this.getTooltip().getText()) + 4, 12, this.getTooltip().getX(), this.getTooltip().getY(), -1879048192);
			this.drawString(this.getTooltip().getText(), this.getTooltip().getX() + 2, this.getTooltip().getY() + 2);
		}
	}
	
	public boolean mouseClicked(int x, int y) {
		// Title bar starts a drag
		if (this.isInside(x, y, this.getX() + 2, this.getY() + 2, this.getWidth(), 15)){
			if (this.isDraggable()) {
				this.setMoving(true);
				// Grab offset from the window's origin, used by mouseDragged to follow the
				// cursor.
				this.setDragOffsetX(x - this.getX());
				this.setDragOffsetY(y - this.getY());
			}
		}
		
		// Any click inside the window counts as handled, title bar or not.
		if (this.isInside(x, y, this.getX(), this.getY(), this.getWidth(), this.getHeight())) {
			return true;
		}
		
		return false;
	}
	
	public void mouseReleased(int x, int y) {
		if (this.isMoving()) {
			this.setMoving(false);
		}
		
		// Every component gets onUpdate on release, whether or not a drag was in progress.
		for (TooltipComponent component : (List<TooltipComponent>)this.getComponents()) {
			component.onUpdate();
		}
	}
	
	public boolean mouseDragged(int x, int y) {
		if (this.isMoving()) {
			// The window keeps the grab offset so it does not jump to the cursor; only the left
			// and top edges are clamped at 0.
			this.setX(x - this.getDragOffsetX());
			this.setY(y - this.getDragOffsetY());
			
			if (this.getX() <= 0) this.setX(0);
			if (this.getY() <= 0) this.setY(0);
		}
		
		// Every component may set the shared tooltip while the mouse is dragged.
		for (TooltipComponent component : (List<TooltipComponent>)this.getComponents()) {
			component.drawTooltip(x, y);
		}
		
		if (this.isInside(x, y, this.getX(), this.getY(), this.getWidth(), this.getHeight())) {
			return true;
		}
		
		return false;
	}
	
	public void clearTooltip() {
		this.setTooltip(null);
	}

	public void keyTyped(char key, int keyCode) {
		// Every component receives every keystroke; focus handling is left to each component.
		for (TooltipComponent component : (List<TooltipComponent>)this.getComponents()) {
			component.onKeyTyped(key, keyCode);
		}
	}
}
