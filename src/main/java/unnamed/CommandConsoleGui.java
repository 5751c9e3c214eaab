package unnamed;

import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.lwjgl.input.Keyboard;

public class CommandConsoleGui extends KeyboardUtil
{
	protected InputField commandField;
	private KeyboardUtil parent;
	
	private boolean acceptKeys;
	private String lastInput;
	
	private List messages = new LinkedList();

	public CommandConsoleGui(KeyboardUtil parent)
	{
		this();
		this.parent = parent;
		this.acceptKeys = true;
	}

	public CommandConsoleGui()
	{
		this.getMessages().add("§fType a " + ChatTheme.Primary.getColor().getString() + "command§f to get help.");
	}

	public List getMessages()
	{
		return this.messages;
	}

	@Override
	public void initGui()
	{
		Keyboard.enableRepeatEvents(true);

		this.commandField = new InputField(this.fontRenderer, 134, 4, this.width - 102 - 135, 17);
		this.commandField.setMaxLength(100);
		this.commandField.setEnableBackground(false);
		this.commandField.setEnableShadow(true);
		this.commandField.setText("");
		this.commandField.setCanLoseFocus(false);
	}

	@Override
	public void onGuiClosed()
	{
		Keyboard.enableRepeatEvents(false);
	}

	@Override
	public void updateScreen()
	{
		this.commandField.updateCursorCounter();
	}

	@Override
	protected void keyTyped(char typedChar, int keyCode)
	{
		// Without a parent screen the first key press is ignored
		if(!this.acceptKeys)
		{
			this.acceptKeys = true;
			return;
		}
		
		if(keyCode == Keyboard.KEY_ESCAPE)
		{
			this.mc.displayGuiScreen(this.parent);
		}
		else if(keyCode == Keyboard.KEY_RETURN)
		{
			String input = this.commandField.getText().trim();
			
			if(input.length() < 1)
			{
				this.mc.displayGuiScreen(this.parent);
				return;
			}
			
			String commandName = input.trim().split(" ")[0];
			
			if(Client.getAliasManager().hasAlias(commandName) || Client.getCommandManager().getCommands().containsKey(commandName))
			{
				if(commandName.length() < 2)
				{
					return;
				}
				
				Client.getCommandManager().runCommand(input);
				this.mc.displayGuiScreen(this.parent);
			}
		}
		else
		{
			this.commandField.keyTyped(typedChar, keyCode);
			this.getMessages().clear();
			
			if(this.commandField.getText().trim().length() < 1)
			{
				this.getMessages().add("§fType a " + ChatTheme.Primary.getColor().getString() + "command§f to get help.");
			}
			else
			{
				for(String command : (Set<String>) Client.getCommandManager().getCommands().keySet())
				{
					String[] parts = this.commandField.getText().trim().split(" ");
					
					if(parts[0].equalsIgnoreCase(command))
					{					
						for(String helpLine : (List<String>) ((Command) Client.getCommandManager().getCommands().get(command)).getHelp())
						{
							if(parts.length < 2)
							{
								this.getMessages().add(ChatTheme.Primary.getColor().getString() + command + " §f" + helpLine);
							}
							else
							{
								String[] words = helpLine.trim().split(" ");
								
								if(words.length <= 1)
								{														
									if(words[0].equalsIgnoreCase(parts[1]))
									{
										this.getMessages().add(ChatTheme.Primary.getColor().getString() + command + " " + words[0]);
									}
									else if(words[0].startsWith(parts[1]) || words[0].startsWith("["))
									{
										this.getMessages().add(ChatTheme.Primary.getColor().getString() + command + " §f" + words[0]);
									}
								}
								else
								{
								    String joined = ""; 
								    
								    for(int i = 1; i < words.length; i++)
								    {
								      joined+=words[i] + " ";
								    }
								    
								    String description = joined.substring(0, joined.length() - 1);
									
									if(words[0].equalsIgnoreCase(parts[1]))
									{										
										this.getMessages().add(ChatTheme.Primary.getColor().getString() + command + " " + words[0] + " §f" + description);
									}
									else if(words[0].startsWith(parts[1]) || words[0].startsWith("["))
									{
										this.getMessages().add(ChatTheme.Primary.getColor().getString() + command + " §f" + words[0] + " " + description);
									}
								}
							}
						}
					}
					else if(command.startsWith(parts[0]))
					{
						this.getMessages().add(command);
					}
				}
				
				if(this.getMessages().size() < 1)
				{
					if(Client.getAliasManager().hasAlias(this.commandField.getText().trim().split(" ")[0]))
					{
						this.getMessages().add("§fThe command \"" + ChatTheme.Primary.getColor().getString() + this.commandField.getText().substring(0, this.commandField.getText().length() > 20 ? 20 : this.commandField.getText().length()) + "§f\" is an alias.");
					}
					else
					{
						this.getMessages().add("§fThe command \"" + ChatTheme.Primary.getColor().getString() + this.commandField.getText().substring(0, this.commandField.getText().length() > 20 ? 20 : this.commandField.getText().length()) + "§f\" is not valid.");
					}
				}
			}
		}
	}

	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTicks)
	{
		this.drawRect(128, 0, this.width - 98, 17, 0x20FFFFFF);
		this.drawRect(130, 0, this.width - 100, 15, Integer.MIN_VALUE);
				
		if(this.getMessages().size() > 0)
		{
			this.drawRect(128, 20, this.width - 98, 39 + ((this.getMessages().size() - 1) * 15), 0x20FFFFFF);
			this.drawRect(130, 22, this.width - 100, 37 + ((this.getMessages().size() - 1) * 15), Integer.MIN_VALUE);
			
			for(int index = 0; index < this.getMessages().size(); index++)
			{
				String line = (String) this.getMessages().get(index);
				
				// Cut the line to fit and never end on a dangling colour code
				while(Client.getMinecraft().fontRenderer.getStringWidth(line) > this.width - 222 || line.charAt(line.length() - 1) == '§')
				{
					line = line.substring(0, line.length() - 1);
				}
				
				this.drawString(Client.getMinecraft().fontRenderer, line, 132, 26 + (index * 15), -1);
			}
		}
		
		this.commandField.drawTextBox();
		
		super.drawScreen(mouseX, mouseY, partialTicks);
	}
}
