package unnamed;

import org.lwjgl.input.Keyboard;

public class DirectConnectGui extends KeyboardUtil
{
	private KeyboardUtil parent;
	private InputField addressField;

	public DirectConnectGui(KeyboardUtil parent) {
		this.parent = parent;
	}

	@Override
	public void updateScreen() {
		this.addressField.updateCursorCounter();
	}

	@Override
	public void initGui() {		
		I18n i18n = I18n.getInstance();
		
		Keyboard.enableRepeatEvents(true);
		this.buttonList.clear();

        this.buttonList.add(new Button(0, this.width / 2 + 2, this.height / 4 + 96 + 12, 98, 20, i18n.format("selectServer.select")));
        this.buttonList.add(new Button(1, this.width / 2 - 100, this.height / 4 + 96 + 12, 98, 20, i18n.format("gui.cancel")));

        this.addressField =  new InputField(this.fontRenderer, this.width / 2 - 100, this.height / 4 + 80, 200, 20);
        this.addressField.setMaxLength(128);
        
        ((Button) this.buttonList.get(0)).enabled = this.addressField.getText().length() > 0;
	}

	@Override
	public void onGuiClosed() {		
		Keyboard.enableRepeatEvents(false);
	}

	@Override
	protected void actionPerformed(Button button)
	{
		if(!button.enabled)
		{
			return;
		}
		
		if(button.id == 1)
		{
			this.mc.displayGuiScreen(this.parent);
		}
		else if(button.id == 0)
		{
			this.mc.d_3.triggerAchievement(StatList.joinMultiplayer, 1);
            // Opened from the menus there is no world to leave
            if (this.mc.world != null)
                this.mc.world.disconnect();
            this.mc.a((ClientWorld)null);
			
			String address = this.addressField.getText();
			
			this.connect(address);
		}
	}

	@Override
	protected void keyTyped(char typedChar, int keyCode) {
		this.addressField.keyTyped(typedChar, keyCode);

		if (typedChar == '\r') {
			this.actionPerformed((Button) this.buttonList.get(0));
		}

		((Button) this.buttonList.get(0)).enabled = this.addressField.getText().length() > 0;
	}

	@Override
	protected void mouseClicked(int mouseX, int mouseY, int mouseButton) {
		super.mouseClicked(mouseX, mouseY, mouseButton);
		this.addressField.mouseClicked(mouseX, mouseY, mouseButton);
	}
	
	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTicks)
	{
		this.drawRect(this.width / 2 - 106, this.height / 4 + 74 - 0, this.width / 2 + 106, this.height / 4 + 74 + 60, 0x20FFFFFF);
		this.drawRect(this.width / 2 - 104, this.height / 4 + 76 - 0, this.width / 2 + 104, this.height / 4 + 76 + 56, Integer.MIN_VALUE);
		
		this.addressField.drawTextBox();
		
		super.drawScreen(mouseX, mouseY, partialTicks);
	}
	
	private void connect(String address)
	{
		String[] parts = address.split(":");
		
		// Bracketed host form: [host] or [host]:port
		if(address.startsWith("["))
		{
            int bracketEnd = address.indexOf("]");

            if(bracketEnd > 0)
            {
                String host = address.substring(1, bracketEnd);
                String rest = address.substring(bracketEnd + 1).trim();

                if(rest.startsWith(":") && rest.length() > 0)
                {
                    rest = rest.substring(1);
                    parts = new String[] {host, rest};
                }
                else
                {
                    parts = new String[] {host};
                }
            }
        }
		
        if (parts.length > 2)
        {
            parts = new String[] {address};
        }
        
        Client.setServerAddress(parts[0]);
        Client.setServerPort(parts.length > 1 ? parsePort(parts[1], 25565) : 25565);
        
        this.mc.displayGuiScreen(new ConnectingScreen(this.mc, parts[0], parts.length > 1 ? parsePort(parts[1], 25565) : 25565));
	}
	
	private int parsePort(String string, int defaultPort)
	{
		try
		{
			return Integer.parseInt(string.trim());
		}
		catch(Exception e)
		{
			return defaultPort;
		}
	}
}
