// Plain stand-in for Minecraft's game type (host): survival, creative or adventure.
package unnamed;

public enum ContainerListener
{
	SURVIVAL, CREATIVE, ADVENTURE;

	public void applyCapabilities(PlayerAbilities abilities)
	{
		abilities.creativeMode = this == CREATIVE;
		abilities.allowFlying = this == CREATIVE;
		abilities.disableDamage = this == CREATIVE;
		if (this != CREATIVE)
			abilities.isFlying = false;
	}

	public boolean isCreative()
	{
		return this == CREATIVE;
	}

	public boolean isAdventure()
	{
		return this == ADVENTURE;
	}

	public boolean isSpectator()
	{
		return false;
	}

	/**
	 * As a container's listener: the value goes straight back to the container, as if it came
	 * from the server.
	 */
	public void setContainerData(MoveController container, int id, int value)
	{
		container.setData(id, value);
	}
}
