package unnamed;

import org.lwjgl.input.Keyboard;

public class ProxyGui extends KeyboardUtil
{
	private KeyboardUtil parent;
	private InputField proxyField;

	public ProxyGui(KeyboardUtil parent)
	{
		this.parent = parent;
	}

	@Override
	public void updateScreen()
	{
		this.proxyField.updateCursorCounter();
	}

	@Override
	public void initGui()
	{				
		Keyboard.enableRepeatEvents(true);
		this.buttonList.clear();

		this.buttonList.add(new Button(0, this.width / 2 - 100, this.height / 4 + 73 + 12, 98, 20, "Cancel"));        
        this.buttonList.add(new Button(1, this.width / 2 + 4, this.height / 4 + 73 + 12, 97, 20, "Select"));
        
        this.proxyField =  new InputField(this.fontRenderer, this.width / 2 - 100, this.height / 4 - 10 + 50 + 18, 200, 20);
        this.proxyField.setMaxLength(128);
        this.proxyField.focused = true;
	}

	@Override
	public void onGuiClosed()
	{		
		Keyboard.enableRepeatEvents(false);
	}

	@Override
	protected void actionPerformed(Button button)
	{
		if(!button.enabled)
		{
			return;
		}
		
		if(button.id == 0)
		{
			this.mc.displayGuiScreen(this.parent);
		}
		
		if(button.id == 1)
		{
			// An empty field clears the proxy
			if(this.proxyField.getText().equals(""))
			{
				System.setProperty("socksProxyHost", "");
				System.setProperty("socksProxyPort", "");
				
				return;
			}
			
			String ip;
			String port;
			
			if (this.proxyField.getText().contains(":")) 
			{
				String text = this.proxyField.getText();
				
				ip = text.substring(0, text.indexOf(":"));
				port = text.substring(text.indexOf(":") + 1);
			}
			else
			{
				ip = this.proxyField.getText();
				port = "80";
			}
			
			System.setProperty("socksProxyHost", ip);
			System.setProperty("socksProxyPort", port);
			
			this.mc.displayGuiScreen(this.parent);
		}
	}

	@Override
	protected void keyTyped(char typedChar, int keyCode) {
		if (typedChar == '\026') {
            String s = KeyboardUtil.getClipboardString();

            if (s != null) {
            	this.proxyField.setText(this.proxyField.getText() + s);
            }
        }

		
		if(Character.isLetter(typedChar) || Character.isDigit(typedChar) || typedChar == '\r' || typedChar == '\b' || typedChar == '_' || typedChar == ':' || typedChar == '.' || typedChar == '-') {
			this.proxyField.keyTyped(typedChar, keyCode);
			
			if(typedChar == '\r') {
				this.actionPerformed((Button) this.buttonList.get(1));
			}
		}
	}

	@Override
	protected void mouseClicked(int mouseX, int mouseY, int mouseButton) {
		super.mouseClicked(mouseX, mouseY, mouseButton);
		this.proxyField.mouseClicked(mouseX, mouseY, mouseButton);
	}
	
	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTicks)
	{
		this.drawDefaultBackground();
        this.drawCenteredString(this.fontRenderer, "Proxy Server", this.width / 2, this.height / 4 - 60 + 20, 0xFFFFFF);
        
        this.drawString(this.fontRenderer, "Connect to a proxy server to bypass bans.", this.width / 2 - 140, this.height / 4 - 60 + 60 + 0, 0xA0A0A0);
        this.drawString(this.fontRenderer, "Use a socks 4/5 proxy!", this.width / 2 - 140, this.height / 4 - 60 + 60 + 9, 0xA0A0A0);
        this.drawString(this.fontRenderer, "Enter the ip of the proxy you want to use:", this.width / 2 - 140, this.height / 4 - 60 + 60 + 27 + 9, 0xA0A0A0);
        
        this.proxyField.drawTextBox();
        
        super.drawScreen(mouseX, mouseY, partialTicks);
	}
}
