// Plain stand-in for Minecraft's client-side local player (host).
package unnamed;

import net.minecraft.client.Minecraft;

public class LocalPlayer extends PlayerBase
{
	public Minecraft mc;
	public MovementInput movementInput = new MovementInput();

	public LocalPlayer(Minecraft mc, MediaContext world, Session session, int dimension)
	{
		super(world);
		this.mc = mc;
		this.username = session.username;
	}

	/**
	 * The walk comes from the movement keys.
	 */
	@Override
	protected void updateEntityActionState()
	{
		this.moveStrafing = this.movementInput.moveStrafe;
		this.moveForward = this.movementInput.moveForward;
		this.isJumping = this.movementInput.jump;
		if (this.movementInput.sneak)
		{
			this.moveStrafing *= 0.3F;
			this.moveForward *= 0.3F;
		}
		if (this.abilities.isFlying)
		{
			if (this.movementInput.jump)
				this.motionY += 0.15D;
			if (this.movementInput.sneak)
				this.motionY -= 0.15D;
		}
	}

	@Override
	public boolean isSneaking()
	{
		return this.movementInput.sneak;
	}

	/**
	 * The server's health update for this player.
	 */
	public void handleHealthUpdate(int health)
	{
		this.setHealth(health);
	}

	/**
	 * A hit on this player in the game server's world: the server lowers its health there and
	 * sends the new health back.
	 */
	public void hurtOnServer(int amount)
	{
		this.handleHealthUpdate(this.getHealth() - amount);
	}

	/**
	 * Shows the screen of a container the player opens; its container becomes the open one.
	 */
	public void showContainer(ContainerGui screen)
	{
		this.mc.displayGuiScreen(screen);
		this.openContainer = screen.container;
	}
}
