package unnamed;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

public class XRayListWindow extends Window
{
	private ToggleButton closeButton;
	private TextField textField;
	private TextButton addButton;
	private Slider scrollbar;
	
	private List entries = new LinkedList();
	
	public XRayListWindow(int x, int y)
	{
		this.setName("XRay Editor");
		this.setWidth(100);
		this.setHeight(160);
		this.setX(x);
		this.setY(y);
		if(x == -50 && y == -50)
		{
			this.centerOnScreen();
			this.setY(20);
		}
		this.setFocusable(true);
		
		this.getComponents().add(closeButton = new ToggleButton(this, "Close", this.getWidth() - 10, 4));
		this.getComponents().add(textField = new TextField(this, null, 5, 21, 67, 11));
		this.getComponents().add(addButton = new TextButton(this, "Add", null, 75, 21, 24, 15));
		
		this.reloadEntries();
		
		this.getComponents().add(scrollbar = new Slider(this, this.getWidth() - 4, 42, 6, this.getHeight() - 40));
		
		addButton.setEnabled(false);
	}
	
	public List getEntries()
	{
		return entries;
	}
	
	public void reloadEntries()
	{
		this.getEntries().clear();
		HashMap selection = new HashMap();
		selection.put(0, "Delete");
		selection.put(1, "Edit");
		selection.put(2, "Move Down");
		selection.put(3, "Move Up");
		for(int i = 0; i < Client.getXRayManager().getPresets().size(); i++)
		this.getEntries().add(new MapSelector(this, selection, Client.getXRayManager().getPresets().get(i).getName(), 0, 0));
	}
	
	@Override
	public void drawComponents()
	{
		this.drawColoredRect(this.getWidth() + 4, this.getHeight() + 4, this.getX(), this.getY(), 0x20FFFFFF);
		this.drawColoredRect(this.getWidth(), this.getHeight(), this.getX() + 2, this.getY() + 2, 0x80000000);
		this.drawColoredRect(this.getWidth(), 14, this.getX() + 2, this.getY() + 2, 0x80000000);
		this.drawString(ChatTheme.Primary.getColor().getString() + this.getName(), this.getX() + 5, this.getY() + 5);
		this.drawColoredRect(this.getWidth(), 2, this.getX() + 2, this.getY() + 16, 0x20FFFFFF);
		this.drawColoredRect(this.getWidth(), 2, this.getX() + 2, this.getY() + 40, 0x20FFFFFF);
		GL11.glPushMatrix();
		GL11.glEnable(GL11.GL_SCISSOR_TEST);
		GL11.glScissor((this.getX() + 2) * Client.getMinecraft().gameSettings.guiScale, (this.getScreenHeight() - 2 - (this.getY() + this.getHeight())) * Client.getMinecraft().gameSettings.guiScale, this.getWidth() * Client.getMinecraft().gameSettings.guiScale, (this.getHeight() - 40) * Client.getMinecraft().gameSettings.guiScale);
		int offset = 0;
		for(int i = 0; i < this.getEntries().size(); i++)
		{
			((MapSelector)this.getEntries().get(i)).setX(this.getX() + 2);
			((MapSelector)this.getEntries().get(i)).setY((int)(this.getY() + 42 + offset - ((this.getEntries().size() * 15) - 120) * scrollbar.getValue()));
			((MapSelector)this.getEntries().get(i)).draw();
			offset += 15;
		}
		scrollbar.setEnabled(offset > 125);
		GL11.glDisable(GL11.GL_SCISSOR_TEST);
		GL11.glPopMatrix();
		super.drawComponents();
	}
	
	@Override
	public TooltipComponent getComponentAt(int x, int y)
	{
		TooltipComponent component = super.getComponentAt(x, y);
		for(TooltipComponent comp : (List<TooltipComponent>)this.getEntries())
		{
			if(y >= this.getY() + 42 && y <= this.getY() + this.getHeight() - 2)
			{
			if(comp.mouseClicked(x, y))
			{
				component = comp;
				break;
			}
			}
		}
		return component;
	}
	
	@Override
	public boolean mouseClicked(int x, int y)
	{
		TooltipComponent component = this.getComponentAt(x, y);
		if(component != null)
		{
			if(component == closeButton)
			{
				Client.getComponentManager().getComponents().remove(this);
			}
			else if(component == this.addButton)
			{
				Client.getXRayManager().addPreset(textField.getText());
				Client.getXRayManager().save();
				textField.setText("");
				this.addButton.setEnabled(false);
				this.reloadEntries();
			}
			
			if(component instanceof MapSelector)
			{
				switch(((MapSelector)component).getSelectedKey())
				{
					case 0:
					{
						if(Client.getXRayManager().getPresets().get(this.getEntries().indexOf(component)) == Client.getXRayManager().getSelectedPreset())
						{
							Client.getXRayManager().setSelectedPreset(null);
							Client.getMinecraft().renderGlobal.loadRenderers();
						}
						Client.getXRayManager().getPresets().remove(this.getEntries().indexOf(component));
						Client.getXRayManager().save();
						this.reloadEntries();
						break;
					}
					case 1:
					{
						Client.getComponentManager().getComponents().add(new XRayBlockWindow(Client.getXRayManager().getPresets().get(this.getEntries().indexOf(component)), this.getX(), this.getY()));
						Client.getComponentManager().getComponents().remove(this);
						break;
					}
					case 2:
					{
						if(this.getEntries().get(this.getEntries().size() - 1) == this.getEntries().get(this.getEntries().lastIndexOf(component)))
							break;
						Alias old = Client.getXRayManager().getPresets().get(this.getEntries().indexOf(component));
						Alias next = Client.getXRayManager().getPresets().get(this.getEntries().indexOf(component) + 1);
						
						Client.getXRayManager().getPresets().set(this.getEntries().indexOf(component), next);
						Client.getXRayManager().getPresets().set(this.getEntries().indexOf(component) + 1, old);
						
						Client.getXRayManager().save();
						this.reloadEntries();
						break;
					}
					case 3:
					{
						if(this.getEntries().get(0) == this.getEntries().get(this.getEntries().lastIndexOf(component)))
							break;
						Alias old = Client.getXRayManager().getPresets().get(this.getEntries().indexOf(component));
						Alias previous = Client.getXRayManager().getPresets().get(this.getEntries().indexOf(component) - 1);
						
						Client.getXRayManager().getPresets().set(this.getEntries().indexOf(component), previous);
						Client.getXRayManager().getPresets().set(this.getEntries().indexOf(component) - 1, old);
						
						Client.getXRayManager().save();
						this.reloadEntries();
						break;
					}
				}
				this.reloadEntries();
			}
		}
		
		return super.mouseClicked(x, y);
	}
	
	@Override
	public boolean mouseDragged(int x, int y)
	{
		for(TooltipComponent comp : (List<TooltipComponent>)this.getEntries())
		{
			if(y >= this.getY() + 42 && y <= this.getY() + this.getHeight() - 2)
				comp.drawTooltip(x, y);
		}
		return super.mouseDragged(x, y);
	}
	
	@Override
	public void keyTyped(char key, int keyCode)
	{
		super.keyTyped(key, keyCode);
		if(keyCode == Keyboard.KEY_RETURN && !textField.getText().equals(""))
		{
			Client.getXRayManager().addPreset(textField.getText());
			Client.getXRayManager().save();
			textField.setText("");
			this.addButton.setEnabled(false);
			this.reloadEntries();
		}
		if(!textField.getText().equals(""))
		{
			this.addButton.setEnabled(true);
		}
		else
		{
			this.addButton.setEnabled(false);
		}
	}
}
