package unnamed;

import java.awt.Desktop;
import java.io.File;

import net.minecraft.client.Minecraft;

public class AccountListGui extends KeyboardUtil
{
	protected KeyboardUtil parent;
	private AccountSlotList accountList;
	
	Button loginButton;
	private Button deleteButton;
	
	int selectedIndex;
	
	private String statusMessage = "";

	public AccountListGui(KeyboardUtil parent)
	{
		this.parent = parent;
	}

	@Override
	public void initGui()
	{			
		Client.getAccountManager().load();
		
		selectedIndex = -1;		
		
		this.accountList = new AccountSlotList(this);
		this.accountList.registerScrollButtons(this.buttonList, 4, 5);
		
		this.buttonList.add(this.loginButton = new Button(1, width / 2 + 80, this.height - 52, 75, 20, "Login"));
		this.buttonList.add(new Button(2, width / 2 + 4, this.height - 52, 75, 20, "Offline Name"));
		this.buttonList.add(new Button(6, width / 2 - 154, this.height - 52, 75, 20, "Add"));
		this.buttonList.add(this.deleteButton =  new Button(7, width / 2 - 78, this.height - 52, 75, 20, "Delete"));
		this.buttonList.add(new Button(9, width / 2 - 154, this.height - 52 + 24, 150, 20, "Proxy"));
		
		this.buttonList.add(new Button(3, width / 2 + 4, this.height - 28, 75, 20, "Open List"));
		this.buttonList.add(new Button(5, width / 2 + 80, this.height - 28, 75, 20, "Cancel"));
		
		this.loginButton.enabled = false;
		this.deleteButton.enabled = false;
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
			if (Client.getAccountManager().login(this.selectedIndex))
			{
				mc.displayGuiScreen(this.parent);
			} else {
				this.statusMessage = " \u00a77(\u00a7cFailed Login\u00a77)";
			}
		}

		else if (button.id == 2)
		{
			mc.displayGuiScreen(new OfflineNameGui(this));
		}

		else if (button.id == 3)
		{
			try
			{
				ConfigFile file = new ConfigFile("accounts.txt");
				
				if(file.readLines().size() < 1)
				{
					Client.getAccountManager().createDefaultFile();
				}
				
				String path = Minecraft.b().getAbsolutePath() + "/nodus/accounts.txt";
				
				Desktop.getDesktop().edit(new File(path));
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}

		else if (button.id == 5)
		{
			mc.displayGuiScreen(this.parent);
		}
		
		else if(button.id == 6)
		{
			mc.displayGuiScreen(new AddAccountGui(this));
		}
		
		else if(button.id == 7)
		{
			Client.getAccountManager().getAccounts().remove(this.selectedIndex);
			Client.getAccountManager().save();
			
			this.selectedIndex = -1;
			this.loginButton.enabled = false;
		}
		
		else if(button.id == 9)
		{
			mc.displayGuiScreen(new ProxyGui(this));
		}
	}

	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTicks)
	{
		this.accountList.drawScreen(mouseX, mouseY, partialTicks);
		this.drawCenteredString(this.fontRenderer, "Account Settings" + this.statusMessage, this.width / 2, 20, 0xFF_FFFF);
		
		super.drawScreen(mouseX, mouseY, partialTicks);
		
		this.deleteButton.enabled = this.selectedIndex != -1;
	}
}
