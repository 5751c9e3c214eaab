package unnamed;

public class TooltipComponent extends DrawUtil {
	
	private Window parentScreen;

	public Window getParentScreen() {
		return parentScreen;
	}

	public void setParentScreen(Window parentScreen) {
		this.parentScreen = parentScreen;
	}
	
	private String toolTipText;
	
	public String getToolTipText() {
		return toolTipText;
	}

	public void setToolTipText(String toolTipText) {
		this.toolTipText = toolTipText;
	}
	
	public void draw(){
		
	}
	
	public boolean mouseClicked(int mouseX, int mouseY){
		return false;
	}
	
	public void drawTooltip(int mouseX, int mouseY){
		//show the tooltip just above the mouse while it is over this component
		if(getToolTipText() != null && isInside(mouseX, mouseY, getParentScreen().getX() + getX(), getParentScreen().getY() + getY(), getWidth(), getHeight()))
			getParentScreen().setTooltip(new Popup(getToolTipText(), mouseX, mouseY - 10));
	}
	
	public void onUpdate(){}

	public void onKeyTyped(char c, int key) {}
}
