/*
 * An 18 by 18 toggle cell that draws a block's item icon for choosing blocks: a click inside flips
 * the checked flag and plays a click sound, and while checked the background is tinted with the
 * theme's primary colour. The tooltip shows the block's display name and item id, e.g. "[Sapling
 * <id>]", and is handed to the parent window for drawing.
 */
package unnamed;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

public class BlockCheckBox extends TooltipComponent {
	private ItemRenderHelper itemRenderer;
	
	private boolean checked;
	/**
	 * The block whose icon is drawn and whose name and id form the tooltip.
	 */
	private BlockInfo stack;
	
	public BlockCheckBox(Window parentScreen, BlockInfo blockInfo, int x, int y, boolean checked) {
		this(parentScreen, blockInfo, x, y);
		this.setChecked(checked);
	}
	
	public BlockCheckBox(Window parentScreen, BlockInfo blockInfo, int x, int y) {
		itemRenderer = new ItemRenderHelper();
		
		this.setParentScreen(parentScreen);
		this.setStack(blockInfo);
		
		String name = blockInfo.getBlock().getName();
		// These ids get fixed labels instead of their block name; every other block keeps
		// getBlock().getName().
		if (blockInfo.itemId == Blocks.singleWoodSlab.id) name = "Single Wood Slab";
		else if (blockInfo.itemId == Blocks.doubleWoodSlab.id) name = "Double Wood Slab";
		else if (blockInfo.itemId == Blocks.singleStoneSlab.id) name = "Single Stone Slab";
		else if (blockInfo.itemId == Blocks.doubleStoneSlab.id) name = "Double Stone Slab";
		else if (blockInfo.itemId == Blocks.sapling.id) name = "Sapling";
		
		this.setToolTipText("[" + name + " " + blockInfo.itemId + "]");
		
		this.setX(x);
		this.setY(y);
		this.setWidth(18);
		this.setHeight(18);
	}
	
	public boolean getChecked() {
		return this.checked;
	}
	
	public void setChecked(boolean checked) {
		this.checked = checked;
	}
	
	public BlockInfo getStack() {
		return this.stack;
	}
	
	public void setStack(BlockInfo stack) {
		this.stack = stack;
	}
	
	@Override
	public void draw() {		
		// Unchecked cells use the plain fill; checked cells blend the primary colour with that
		// same fill.
		this.drawColoredRect(this.getWidth(), this.getHeight(), this.getX(), this.getY(), this.getChecked() ? ChatTheme.Primary.getColor().blend(1610612736) : 1610612736);
		
		this.drawItem();
	}
	
	public void drawItem() {
		// Item rendering needs depth testing and normal rescaling, so both are enabled just for
		// this call and disabled after; GlState wraps the renderer itself.
		GL11.glPushMatrix();
		GL11.glEnable(GL12.GL_RESCALE_NORMAL);
		GL11.glEnable(GL11.GL_DEPTH_TEST);
        GlState.push();
        // The 1-pixel inset centers a 16-pixel icon in the 18-pixel cell.
        itemRenderer.renderItem(Client.getMinecraft().renderItem, Client.getMinecraft().fontRenderer, this.getStack(), this.getX() + 1, this.getY() + 1);
        GlState.pop();
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
		GL11.glPopMatrix();
	}
	
	@Override
	public boolean mouseClicked(int x, int y) {
		// Returning whether the click was inside lets Window.getComponentAt treat this cell as the
		// hit only when the cursor is on it.
		boolean inside = this.isInside(x, y, this.getX(), this.getY(), this.getWidth(), this.getHeight());
		if (inside) {
			this.setChecked(!this.getChecked());
			Client.getMinecraft().soundManager.playSound("random.click", 1, 1);
		}
		return inside;
	}
	
	@Override
	public void drawTooltip(int x, int y) {
		if (this.getToolTipText() != null && isInside(x, y, this.getX(), this.getY(), this.getWidth(), this.getHeight())) {
			// The popup is placed 10 pixels above the cursor and stored on the parent, whose
			// drawComponents draws it.
			this.getParentScreen().setTooltip(new Popup(this.getToolTipText(), x, y - 10));
		}
	}
}
