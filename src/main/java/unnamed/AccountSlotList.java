package unnamed;

public class AccountSlotList extends SlotList
{
	final AccountListGui owner;

	public AccountSlotList(final AccountListGui owner)
	{
		super(Client.getMinecraft(), owner.width, owner.height, 32, owner.height - 64, 36);
		this.owner = owner;
	}

	@Override
	protected int getSize()
	{
		return Client.getAccountManager().getAccounts().size();
	}

	@Override
	protected void elementClicked(final int slot, final boolean doubleClicked)
	{
		this.owner.selectedIndex = slot;
		
		boolean valid = this.owner.selectedIndex >= 0 && this.owner.selectedIndex < this.getSize();

		this.owner.loginButton.enabled = valid;
	}

	@Override
	protected boolean isSelected(final int slot)
	{
		return slot == this.owner.selectedIndex;
	}

	@Override
	protected int getContentHeight()
	{
		return this.getSize() * 36;
	}

	@Override
	protected void drawBackground()
	{
		this.owner.drawDefaultBackground();
	}

	@Override
	protected void drawSlot(final int slot, final int x, final int y, final int height, final Tessellator tessellator)
	{		
		Client.getMinecraft().fontRenderer.drawString(Client.getAccountManager().getUser(slot), x + 2, y + 12, -1);
	}
}
