package unnamed;

import org.lwjgl.opengl.GL11;

public class DispenserGui extends ContainerGui {

   public DispenserGui(PlayerInventory playerInventory, DispenserTileEntity dispenser) {
      super(new DispenserContainer(playerInventory, dispenser));
   }
   
   @Override
   protected void drawGuiForeground(int mouseX, int mouseY) {
      fontRenderer.drawString(Translator.translate("container.dispenser"), 60, 6, 4210752);
      fontRenderer.drawString(Translator.translate("container.inventory"), 8, this.guiHeight - 96 + 2, 4210752);
   }
   
   @Override
   protected void drawGuiBackground(float partialTicks, int mouseX, int mouseY) {
      int texId = this.mc.textureManager.getTexture("/gui/trap.png");
      GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
      this.mc.textureManager.bindTexture(texId);
      int j = (this.width - this.guiWidth) / 2;
      int k = (this.height - this.guiHeight) / 2;
      this.drawTexturedRect(j, k, 0, 0, this.guiWidth, this.guiHeight);
   }

}
