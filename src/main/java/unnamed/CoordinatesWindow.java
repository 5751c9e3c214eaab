package unnamed;

public class CoordinatesWindow extends Window {
	
	private CheckBox pinButton;
	
	public CoordinatesWindow(int x, int y, boolean pin) {
		this.setX(x);
		this.setY(y);
		this.setDragging(pin);
		this.setHeight(14);
		this.getComponents().add(pinButton = new CheckBox(this, "Pin", this.getWidth() - 10, 4, pin));
	}
	
	@Override
	public void drawComponents() {
		if(!Module.GUI.getBoolean(2) || !Client.getMinecraft().isInGame()) {
			return;
		}
		
		// Facing quadrant from the yaw (0 = South), turned by two: 0 = North, 1 = East, 2 = South, 3 = West
		int rotation = MathHelper.floor(Client.getMinecraft().player.yaw * 4.0F / 360.0F + 0.5);
		double index = (rotation + 2) & 3;
		
		this.setWidth(this.getStringWidth("X: " + (int)Client.getMinecraft().player.posX + " Y: " + (int)Client.getMinecraft().player.posY + " Z: " + (int)Client.getMinecraft().player.posZ + " | " + (index == 0 ? "North" : index == 1 ? "East" : index == 2 ? "South" : "West")) + 18);
		
		pinButton.setX(this.getWidth() - 10);
		
		this.drawColoredRect(this.getWidth() + 4, this.getHeight() + 4, this.getX(), this.getY(), 0x20FFFFFF);
		this.drawColoredRect(this.getWidth(), this.getHeight(), this.getX() + 2, this.getY() + 2, 0x80000000);
		this.drawColoredRect(this.getWidth(), 14, this.getX() + 2, this.getY() + 2, 0x80000000);
		
		String primary = ChatTheme.Primary.getColor().getString();
		String secondary = ChatTheme.Secondary.getColor().getString();
		
		this.drawString(secondary + "X: " + primary + (int)Client.getMinecraft().player.posX + secondary + " Y: " + primary + (int)Client.getMinecraft().player.posY + secondary + " Z: " + primary + (int)Client.getMinecraft().player.posZ + " | " + (index == 0 ? "North" : index == 1 ? "East" : index == 2 ? "South" : "West"), this.getX() + 5, this.getY() + 5);
		
		super.drawComponents();
	}
	
	@Override
	public boolean mouseClicked(int mouseX, int mouseY) {
		if(!Module.GUI.getBoolean(2)) {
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
		if(!Module.GUI.getBoolean(2)) {
			return false;
		}
		
		return super.mouseDragged(mouseX, mouseY);
	}

}
