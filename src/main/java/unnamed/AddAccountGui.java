package unnamed;

import org.lwjgl.input.Keyboard;

public class AddAccountGui extends KeyboardUtil
{
	private KeyboardUtil parent;
	private Button addButton;
	
	private InputField nameField;
	private TextInputField passwordField;
	
	public AddAccountGui(KeyboardUtil parent)
	{
		this.parent = parent;
	}

	@Override
	public void updateScreen()
	{
		this.nameField.updateCursorCounter();
		this.passwordField.updateCursorCounter();
	}

	@Override
	public void initGui()
	{			
		Keyboard.enableRepeatEvents(true);
		this.buttonList.clear();
		
		this.buttonList.add(new Button(1, this.width / 2 - 100, this.height / 4 - 10 + 50 + 46 + 26, 98, 20, "Cancel"));
        this.buttonList.add(this.addButton =  new Button(2, this.width / 2 + 4, this.height / 4 - 10 + 50 + 46 + 26, 97, 20, "Add"));
        
        this.nameField =  new InputField(this.fontRenderer, this.width / 2 - 100, this.height / 4 - 10 + 50 + 18, 200, 20);
        this.passwordField =  new TextInputField(this.fontRenderer, this.width / 2 - 100, this.height / 4 - 10 + 50 + 46, 200, 20);
        
        this.nameField.setMaxLength(300);
        this.passwordField.setMaxStringLength(20);
        
        this.addButton.enabled = false;
	}

	@Override
	public void onGuiClosed()
	{		
		Keyboard.enableRepeatEvents(false);
	}

	@Override
	protected void actionPerformed(Button button)
	{
		if (!button.enabled)
		{
			return;
		}

		if (button.id == 1)
		{
			mc.displayGuiScreen(this.parent);
		}
		
		else if (button.id == 2)
		{
			Client.getAccountManager().getAccounts().add(this.nameField.getText() + ":" + this.passwordField.getText());
			Client.getAccountManager().save();
			
			mc.displayGuiScreen(this.parent);
		}
	}
	
	@Override
	protected void keyTyped(char typedChar, int keyCode)
	{
		// Tab switches focus between the two fields
		if (typedChar == '\t') 
		{
            if (this.nameField.focused) 
            {
            	this.nameField.focused = false;
            	this.passwordField.focused = true;
            } 
            else 
            {
            	this.nameField.focused = true;
            	this.passwordField.focused = false;
            }
        }
		
		if (this.nameField.focused) 
		{
            this.nameField.keyTyped(typedChar, keyCode);
        } 
		else if(this.passwordField.focused && typedChar != '\026') 
		{
            this.passwordField.handleKeyPressed(typedChar, keyCode);
        }
		
		if(typedChar == '\r') 
		{
            this.actionPerformed(this.addButton);
        }
		
		this.addButton.enabled = this.nameField.getText().length() > 2 && this.passwordField.getText().length() > 2;
	}

	@Override
	protected void mouseClicked(int mouseX, int mouseY, int mouseButton)
	{		
		super.mouseClicked(mouseX, mouseY, mouseButton);
		this.nameField.mouseClicked(mouseX, mouseY, mouseButton);
		this.passwordField.handleMouseClick(mouseX, mouseY, mouseButton);
	}

	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTicks)
	{
		this.drawDefaultBackground();
        this.drawCenteredString(this.fontRenderer, "Add Account", this.width / 2, this.height / 4 - 60 + 20, 0xFFFFFF);
        
        this.drawString(this.fontRenderer, "Add an account to the account list. You can also edit", this.width / 2 - 140, this.height / 4 - 60 + 60 + 0, 0xA0A0A0);
        this.drawString(this.fontRenderer, "the file in the Nodus Folder.", this.width / 2 - 140, this.height / 4 - 60 + 60 + 9, 0xA0A0A0);
        this.drawString(this.fontRenderer, "Enter the account you want to add:", this.width / 2 - 140, this.height / 4 - 60 + 60 + 27 + 9, 0xA0A0A0);
        
        this.nameField.drawTextBox();
        this.passwordField.drawTextBox();
        
        super.drawScreen(mouseX, mouseY, partialTicks);
	}
}
