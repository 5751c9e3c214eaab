package unnamed;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

public class ParticleManager extends DrawableGui {

	private List particles = new ArrayList();
	private Minecraft minecraft;

	public ParticleManager(Minecraft minecraft) {
		this.minecraft = minecraft;
	}

	public void updateParticles() {
		for (int i = 0; i < this.particles.size(); ++i) {
			ScreenParticle particle = (ScreenParticle) this.particles.get(i);
			particle.savePrevious();
			particle.update(this);
			if (particle.dead) {
				this.particles.remove(i--);
			}
		}
	}

	public void renderParticles(float partialTicks) {
		int texture = this.minecraft.textureManager.getTexture("/gui/particles.png");
		this.minecraft.textureManager.bindTexture(texture);
		for (int i = 0; i < this.particles.size(); ++i) {
			ScreenParticle particle = (ScreenParticle) this.particles.get(i);
			int x = (int) (particle.prevPosX
					+ (particle.posX - particle.prevPosX) * (double) partialTicks - 4.0D);
			int y = (int) (particle.prevPosY
					+ (particle.posY - particle.prevPosY) * (double) partialTicks - 4.0D);
			float alpha = (float) (particle.prevAlpha + (particle.alpha - particle.prevAlpha)
					* (double) partialTicks);
			GL11.glColor4f(
					(float) (particle.prevRed + (particle.red - particle.prevRed)
							* (double) partialTicks),
					(float) (particle.prevGreen + (particle.green - particle.prevGreen)
							* (double) partialTicks),
					(float) (particle.prevBlue + (particle.blue - particle.prevBlue)
							* (double) partialTicks), alpha);
			this.drawTexturedRect(x, y, 40, 0, 8, 8);
		}
	}

}
