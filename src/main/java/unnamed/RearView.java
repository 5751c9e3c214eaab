package unnamed;

/**
 * A pinnable panel showing the view behind the player, drawn by the game into the panel body.
 * Draw and input are skipped while Module.GUI.getBoolean(4) is false.
 */
public class RearView extends Window {
	
	private CheckBox pinButton;
	
	public RearView(int x, int y, boolean pin) {
		this.setName("RearView");
		this.setX(x);
		this.setY(y);
		this.setDragging(pin);
		this.setWidth(100);
		// A 14 px title bar over a 100 x 56 body.
		this.setHeight(72);
		this.getComponents().add(pinButton = new CheckBox(this, "Pin", this.getWidth() - 10, 4, pin));
	}
	
	@Override
	public void drawComponents() {
		if(!Module.GUI.getBoolean(4)) {
			return;
		}
		
		this.drawColoredRect(this.getWidth() + 4, this.getHeight() + 4, this.getX(), this.getY(), 0x20FFFFFF);
		this.drawColoredRect(this.getWidth(), this.getHeight(), this.getX() + 2, this.getY() + 2, 0x80000000);
		this.drawColoredRect(this.getWidth(), 14, this.getX() + 2, this.getY() + 2, 0x80000000);
		this.drawColoredRect(this.getWidth(), 2, this.getX() + 2, this.getY() + 16, 0x20FFFFFF);
		
		this.drawString(ChatTheme.Primary.getColor().getString() + this.getName(), this.getX() + 5, this.getY() + 5);
		
		// The body is the window's inner rectangle below the divider.
		if(Client.getMinecraft().isInGame()) {
			Client.getMinecraft().entityRenderer.renderRearView(this.getX() + 2, this.getY() + 18, this.getWidth(), this.getHeight() - 16);
		}
		
		super.drawComponents();
	}
	
	@Override
	public boolean mouseClicked(int mouseX, int mouseY) {
		if(!Module.GUI.getBoolean(4)) {
			return false;
		}
		
		TooltipComponent component = getComponentAt(mouseX, mouseY);
		
		if(component != null) {
			if(component == pinButton) {
				this.setDragging(!isDragging());
			}
		}
		
		return super.mouseClicked(mouseX, mouseY);
	}
	
	@Override
	public boolean mouseDragged(int mouseX, int mouseY) {
		if(!Module.GUI.getBoolean(4)) {
			return false;
		}
		
		return super.mouseDragged(mouseX, mouseY);
	}

}
