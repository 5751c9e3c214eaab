package unnamed;

import org.lwjgl.input.Keyboard;

public class OfflineNameGui extends KeyboardUtil
{
	private KeyboardUtil parent;
	private Button doneButton;
	private Button defaultButton;

	private InputField nameField;
	private String pendingName;

	public OfflineNameGui(KeyboardUtil parent) {
		this.parent = parent;
	}

	@Override
	public void updateScreen() {
		this.nameField.updateCursorCounter();
	}

	@Override
	public void initGui() {				
		I18n i18n = I18n.getInstance();
		
		Keyboard.enableRepeatEvents(true);
		this.buttonList.clear();

		this.buttonList.add(new Button(1, this.width / 2 - 100, this.height / 4 + 100 + 10, i18n.format("gui.cancel")));        
        this.buttonList.add(this.defaultButton =  new Button(3, this.width / 2 - 100, this.height / 4 + 73 + 12, 98, 20, i18n.format("Default")));
        this.buttonList.add(this.doneButton =  new Button(2, this.width / 2 + 4, this.height / 4 + 73 + 12, 97, 20, i18n.format("Change")));
        
        String username = this.mc.session.username;
        
        if(this.pendingName != null)
        {
        	username = this.pendingName;
        }
        
        this.nameField =  new InputField(this.fontRenderer, this.width / 2 - 100, this.height / 4 - 10 + 50 + 18, 200, 20);
        this.nameField.setMaxLength(16);
        this.nameField.focused = true;
        this.nameField.setText(username);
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
		else if(button.id == 2)
		{
			String newUsername = this.nameField.getText().trim();
			
			this.mc.session.username = newUsername;
			
			if(this.mc.session.username.equals(Client.getUsername()))
			{
				Client.setSessionValid(true);
			}
			else
			{
				Client.setSessionValid(false);
			}
			
			this.mc.displayGuiScreen(this.parent);
		}
		else if(button.id == 3)
		{
			this.mc.session.username = Client.getUsername();
			this.nameField.setText(Client.getUsername());
			
			((Button) this.buttonList.get(2)).enabled = true;
			this.mc.displayGuiScreen(this.parent);
		}
	}

	@Override
	protected void keyTyped(char typedChar, int keyCode) {
		this.nameField.keyTyped(typedChar, keyCode);

		if (typedChar == '\r') {
			if (((Button) this.buttonList.get(2)).enabled) {
				this.actionPerformed((Button) this.buttonList.get(2));
				this.pendingName = this.nameField.getText();
			}
		}

		((Button) this.buttonList.get(2)).enabled = this.nameField.getText().length() > 2;
	}

	@Override
	protected void mouseClicked(int mouseX, int mouseY, int mouseButton) {
		super.mouseClicked(mouseX, mouseY, mouseButton);
		this.nameField.mouseClicked(mouseX, mouseY, mouseButton);
	}
	
	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTicks)
	{
		this.drawDefaultBackground();
		this.drawCenteredString(this.fontRenderer, "Offline Name", this.width / 2, this.height / 4 - 60 + 20, 16777215);
		this.drawString(this.fontRenderer, "\u00a77Change your online username to what ever you want. This", this.width / 2 - 140, this.height / 4 - 60 + 60 + 0, 10526880);
		this.drawString(this.fontRenderer, "\u00a77only works on cracked servers!", this.width / 2 - 140, this.height / 4 - 60 + 60 + 9, 10526880);
		this.drawString(this.fontRenderer, "\u00a77Enter the name you want to change to:", this.width / 2 - 140, this.height / 4 - 60 + 60 + 36, 10526880);		
		this.nameField.drawTextBox();
		super.drawScreen(mouseX, mouseY, partialTicks);
	}
}
