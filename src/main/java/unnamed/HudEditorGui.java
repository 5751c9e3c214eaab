package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import org.lwjgl.input.Keyboard;

public class HudEditorGui extends KeyboardUtil
{
	private int lastMouseX;
	private int lastMouseY;

	@Override
	public void initGui()
	{
		Keyboard.enableRepeatEvents(true);
		((TabGui) Client.getComponentManager().getComponent(TabGui.class)).setExpanded(false);
				
		if(!Client.getComponentManager().hasComponent(ClientManagerWindow.class))
		{
			Client.getComponentManager().getComponents().add(new ClientManagerWindow());
		}
		else
		{
			Window window = Client.getComponentManager().getComponent(ClientManagerWindow.class);
			
			window.centerOnScreen();
			window.setY(0);
		}
	}

	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTicks)
	{
		// Draw back to front so the first window ends up on top
		ListIterator iterator = Client.getComponentManager().getComponents().listIterator(Client.getComponentManager().getComponents().size());
		
		while(iterator.hasPrevious())
		{
			Window window = (Window) iterator.previous();
			window.drawComponents();
		}

		if(mouseX != this.lastMouseX || mouseY != this.lastMouseY)
		{
			this.hoverElements(mouseX, mouseY);
		
			this.lastMouseX = mouseX;
			this.lastMouseY = mouseY;
		}
	}

	@Override
	public void mouseClicked(int mouseX, int mouseY, int mouseButton)
	{
		if(mouseButton != 0)
		{
			return;
		}
		
		System.out.println("CLICK");
		
		for(Window window : new ArrayList<Window>(Client.getComponentManager().getComponents()))
		{
			if(!window.mouseClicked(mouseX, mouseY))
			{
				continue;
			}
			
			if(!Client.getComponentManager().getComponents().contains(window))
			{
				return;
			}
			
			// Bring the clicked window to the front
			Client.getComponentManager().getComponents().remove(window);
			Client.getComponentManager().getComponents().add(0, window);
			
			break;
		}
	}

	@Override
	public void mouseReleased(int mouseX, int mouseY, int state)
	{
		for(Window window : (List<Window>) Client.getComponentManager().getComponents())
		{
			if(state == 0)
			{
				window.mouseReleased(mouseX, mouseY);
			}
		}
	}

	public void releaseElements(int mouseX, int mouseY)
	{
		for(Window window : (List<Window>) Client.getComponentManager().getComponents())
		{
			window.mouseReleased(mouseX, mouseY);
		}
	}

	public void hoverElements(int mouseX, int mouseY)
	{
		for(Window window : (List<Window>) Client.getComponentManager().getComponents())
		{
			window.clearTooltip();
			
			if(window.mouseDragged(mouseX, mouseY))
			{
				break;
			}
		}
	}

	@Override
	public void keyTyped(char typedChar, int keyCode)
	{
		super.keyTyped(typedChar, keyCode);
		
		if(keyCode == Keyboard.KEY_ESCAPE)
		{			
			Iterator iterator = Client.getComponentManager().getComponents().iterator();
			
			while(iterator.hasNext())
			{
				Window window = (Window) iterator.next();
				
				window.setTooltip(null);
				
				if(window.isFocusable())
				{
					iterator.remove();
				}
			}
			
			Client.getComponentManager().save();
		}

		for(Window window : new ArrayList<Window>(Client.getComponentManager().getComponents()))
		{
			window.keyTyped(typedChar, keyCode);
		}
	}
}
