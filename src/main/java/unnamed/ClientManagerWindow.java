package unnamed;

import java.util.LinkedList;
import java.util.List;

public class ClientManagerWindow extends Window {
	
	private boolean expanded;
	
	private ToggleButton extendButton;
	
	private ToggleButton dockButton;
	
	private TextButton optionsButton;
	
	private TextButton bindEditorButton;
	
	private TextButton tabEditorButton;
	
	private TextButton clickEditorButton;
	
	private TextButton xrayEditorButton;
	
	private TextButton changeLogButton;
	
	private List subComponents = new LinkedList();
	
	public ClientManagerWindow() {
		this.setName("Client Manager");
		this.setFocusable(true);
		this.setWidth(100);
		this.setDraggable(false);
		this.getComponents().add(extendButton = new ToggleButton(this, "Extend", getWidth() - 10, 4));
		this.getSubComponents().add(optionsButton = new TextButton(this, "Options", "Edit Client Options", 2, 18, 100, 15));
		this.getSubComponents().add(bindEditorButton = new TextButton(this, "Bind Editor", "Bind Editor", 2, 18 + 15, 100, 15));
		this.getSubComponents().add(tabEditorButton = new TextButton(this, "Tab Editor", "Tab GUI Editor", 2, 18 + 30, 100, 15));
		this.getSubComponents().add(clickEditorButton = new TextButton(this, "Click Editor", "Click GUI Editor", 2, 18 + 45, 100, 15));
		this.getSubComponents().add(xrayEditorButton = new TextButton(this, "XRay Editor", "XRay Editor", 2, 18 + 60, 100, 15));
		this.getSubComponents().add(changeLogButton = new TextButton(this, "ChangeLog", "ChangeLog", 2, 18 + 75, 100, 15));
	}
	
	public List getSubComponents() {
		return subComponents;
	}

	public boolean isExpanded() {
		return expanded;
	}

	public void setExpanded(boolean expanded) {
		this.expanded = expanded;
	}
	
	@Override
	public void drawComponents() {
		this.centerOnScreen();
		this.setY(-2);
		
		this.setHeight(isExpanded() ? 106 : 14);
		
		this.drawColoredRect(this.getWidth() + 4, this.getHeight() + 4, this.getX(), this.getY(), 0x20FFFFFF);
		this.drawColoredRect(this.getWidth(), this.getHeight(), this.getX() + 2, this.getY() + 2, 0x80000000);
		this.drawColoredRect(this.getWidth(), 14, this.getX() + 2, this.getY() + 2, 0x80000000);
		
		if(isExpanded()) {
			this.drawColoredRect(this.getWidth(), 2, this.getX() + 2, this.getY() + 16, 0x20FFFFFF);
		}
		
		this.drawString(ChatTheme.Primary.getColor().getString() + this.getName(), this.getX() + 5, this.getY() + 5);
		
		if(isExpanded()) {
			for(TooltipComponent component : (List<TooltipComponent>)this.getSubComponents()) {
				component.draw();
			}
		}
		
		super.drawComponents();
	}
	
	@Override
	public TooltipComponent getComponentAt(int mouseX, int mouseY) {
		for(TooltipComponent component : (List<TooltipComponent>)this.getComponents()) {
			if(component.mouseClicked(mouseX, mouseY)) {
				return component;
			}
		}
		
		if(isExpanded()) {
			for(TooltipComponent component : (List<TooltipComponent>)this.getSubComponents()) {
				if(component.mouseClicked(mouseX, mouseY)) {
					return component;
				}
			}
		}
		
		return null;
	}
	
	@Override
	public boolean mouseClicked(int mouseX, int mouseY) {
		TooltipComponent component = getComponentAt(mouseX, mouseY);
		
		if(component != null) {
			if(component == extendButton) {
				this.setExpanded(!isExpanded());
			}
			
			if(isExpanded()) {
				if(component == optionsButton) {
					if(!Client.getComponentManager().hasComponent(OptionsWindow.class)) {
						Client.getComponentManager().getComponents().add(new OptionsWindow());
					}else{
						Client.getComponentManager().getComponents().add(new Notification("Error", "You already have that open."));
					}
					
					this.setExpanded(false);
				}else if(component == bindEditorButton) {
					if(!Client.getComponentManager().hasComponent(BindEditor.class) && !Client.getComponentManager().hasComponent(CommandEditor2.class)) {
						Client.getComponentManager().getComponents().add(new BindEditor(-50, -50));
					}else{
						Client.getComponentManager().getComponents().add(new Notification("Error", "You already have that open."));
					}
					
					this.setExpanded(false);
				}else if(component == tabEditorButton) {
					if(!Client.getComponentManager().hasComponent(TabListEditor.class) && !Client.getComponentManager().hasComponent(TabItemEditor.class) && !Client.getComponentManager().hasComponent(CommandEditor.class)) {
						Client.getComponentManager().getComponents().add(new TabListEditor(-50, -50));
					}else{
						Client.getComponentManager().getComponents().add(new Notification("Error", "You already have that open."));
					}
					
					this.setExpanded(false);
				}else if(component == clickEditorButton) {
					if(!Client.getComponentManager().hasComponent(ClickEditor.class) && !Client.getComponentManager().hasComponent(ClickCategoryEditor.class) && !Client.getComponentManager().hasComponent(CommandEditor.class)) {
						Client.getComponentManager().getComponents().add(new ClickEditor(-50, -50));
					}else{
						Client.getComponentManager().getComponents().add(new Notification("Error", "You already have that open."));
					}
					
					this.setExpanded(false);
				}else if(component == xrayEditorButton) {
					if(!Client.getComponentManager().hasComponent(XRayListWindow.class) && !Client.getComponentManager().hasComponent(XRayBlockWindow.class)) {
						Client.getComponentManager().getComponents().add(new XRayListWindow(-50, -50));
					}else{
						Client.getComponentManager().getComponents().add(new Notification("Error", "You already have that open."));
					}
					
					this.setExpanded(false);
				}else if(component == changeLogButton) {
					if(!Client.getComponentManager().hasComponent(ChangeLog.class)) {
						Client.getComponentManager().getComponents().add(new ChangeLog());
					}else{
						Client.getComponentManager().getComponents().add(new Notification("Error", "You already have that open."));
					}
					
					this.setExpanded(false);
				}
			}
			
			Client.getSettingsManager().save();
		}
		
		return super.mouseClicked(mouseX, mouseY);
	}
	
	@Override
	public void mouseReleased(int mouseX, int mouseY) {
		if(isExpanded()) {
			for(TooltipComponent component : (List<TooltipComponent>)this.getSubComponents()) {
				component.onUpdate();
			}
		}
		
		super.mouseReleased(mouseX, mouseY);
	}
	
	@Override
	public boolean mouseDragged(int mouseX, int mouseY) {
		if(isExpanded()) {
			for(TooltipComponent component : (List<TooltipComponent>)this.getSubComponents()) {
				component.drawTooltip(mouseX, mouseY);
			}
		}
		
		return super.mouseDragged(mouseX, mouseY);
	}

}
