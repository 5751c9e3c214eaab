package unnamed;

import java.util.Random;

public class ScreenParticle {

	private static Random random = new Random();
	public double posX;
	public double posY;
	public double prevPosX;
	public double prevPosY;
	public double motionX;
	public double motionY;
	public double friction;
	public boolean dead;
	public int age;
	public int maxAge;
	public double red;
	public double green;
	public double blue;
	public double alpha;
	public double prevRed;
	public double prevGreen;
	public double prevBlue;
	public double prevAlpha;

	public void update(ParticleManager particleManager) {
		this.posX += this.motionX;
		this.posY += this.motionY;
		this.motionX *= this.friction;
		this.motionY *= this.friction;
		this.motionY += 0.1D;
		if (++this.age > this.maxAge) {
			this.kill();
		}
		this.alpha = 2.0D - (double) this.age / (double) this.maxAge * 2.0D;
		if (this.alpha > 1.0D) {
			this.alpha = 1.0D;
		}
		this.alpha *= this.alpha;
		this.alpha *= 0.5D;
	}

	public void savePrevious() {
		this.prevRed = this.red;
		this.prevGreen = this.green;
		this.prevBlue = this.blue;
		this.prevAlpha = this.alpha;
		this.prevPosX = this.posX;
		this.prevPosY = this.posY;
	}

	public void kill() {
		this.dead = true;
	}

}
