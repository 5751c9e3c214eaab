package unnamed;

import java.util.LinkedList;
import java.util.List;

import org.lwjgl.opengl.GL11;

public class XRayBlockWindow extends Window
{
	private CheckBox closeButton;
	private TextField textField;
	private Alias entry;
	private Slider scrollbar;
	
	private List blockCheckboxes = new LinkedList();
	
	public Alias getEntry() {
		return entry;
	}
	
	public void setEntry(Alias entry) {
		this.entry = entry;
	}
	
	public List getCheckboxes()
	{
		return blockCheckboxes;
	}
	
	private Object[] blocks = {Blocks.c_2, Blocks.e_2, Blocks.L, Blocks.d_2, Blocks.a_5, Blocks.n, Blocks.m, Blocks.h_3, Blocks.as, Blocks.q, Blocks.p, Blocks.bj, Blocks.o, Blocks.S, Blocks.u, Blocks.aj, Blocks.H, Blocks.G, Blocks.T, Blocks.bm, Blocks.v, Blocks.M, Blocks.K, Items.aV, Items.bq, Blocks.I, Blocks.an, Blocks.ar, Items.aU, Items.br, Blocks.Q, Blocks.F, Blocks.bh, Blocks.w, Items.aw, Items.aq, Blocks.a_8, Blocks.aY, Blocks.bk, Blocks.bc, Blocks.av, Blocks.aQ, Blocks.aK, Blocks.a_13, Blocks.t, Blocks.az, Blocks.ap, Blocks.au, Blocks.ab, Blocks.k_2, Blocks.i_3, Blocks.af, Blocks.a_6, Blocks.aM, Blocks.O, Blocks.aI, Blocks.aJ, Blocks.y, Blocks.c_3, Blocks.d_3, Blocks.a_15, Blocks.aU, Blocks.aV, Blocks.ax, Blocks.aX, Blocks.E, Blocks.C_2, Blocks.f_3, Blocks.ai, Blocks.ag, Blocks.aw, Blocks.b_2, Blocks.a_11, Blocks.ac, Blocks.B_2, Blocks.A, Blocks.bg, Items.ax, Items.aW, Blocks.at, Blocks.x, Blocks.g_3, Items.ap, Blocks.aG, Blocks.ay, Blocks.ao, Blocks.s, Blocks.ad, Blocks.P, Blocks.aR, Blocks.aW, Blocks.bi, Blocks.aS, Blocks.bo, Blocks.bp, Blocks.bn, Blocks.Y, Blocks.a_12, Blocks.b_3, Blocks.aL, Blocks.W, Blocks.J, Blocks.am, Blocks.N, Blocks.aF, Blocks.bl, Blocks.a_7, Blocks.a_16, Blocks.aP, Blocks.aT, Blocks.D, Blocks.bd, Blocks.r, Blocks.U, Blocks.c_4, Blocks.d_4};
	
	public XRayBlockWindow(Alias entry, int x, int y)
	{
		this.setName("XRay Editor");
		this.setWidth(150);
		this.setHeight(165);
		this.setX(x - 20);
		this.setY(y);
		this.setEntry(entry);
		this.setFocusable(true);
		
		for(int i = 0; i < blocks.length; i++)
		{
			BlockInfo stack = null;
			if(blocks[i] instanceof Items)
				stack = new BlockInfo((Items)blocks[i]);
			else
				stack = new BlockInfo((Blocks)blocks[i]);
			this.getCheckboxes().add(new BlockCheckBox(this, stack, 0, 0, this.getEntry().getChildren().contains(Integer.valueOf(stack.itemId))));
		}
		
		this.getComponents().add(closeButton = new CheckBox(this, "Close", this.getWidth() - 10, 4));
		this.getComponents().add(textField = new TextField(this, null, 5, 21, 144, 11));
		this.getComponents().add(scrollbar = new Slider(this, this.getWidth() - 4, 41, 6, this.getHeight() - 39));
		
		textField.setText(this.getEntry().getName());
	}
	
	@Override
	public void drawComponents()
	{
		this.drawColoredRect(this.getWidth() + 4, this.getHeight() + 4, this.getX(), this.getY(), 0x20FFFFFF);
		this.drawColoredRect(this.getWidth(), this.getHeight(), this.getX() + 2, this.getY() + 2, 0x80000000);
		this.drawColoredRect(this.getWidth(), 14, this.getX() + 2, this.getY() + 2, 0x80000000);
		this.drawColoredRect(this.getWidth(), 2, this.getX() + 2, this.getY() + 16, 0x20FFFFFF);
		this.drawColoredRect(this.getWidth(), 2, this.getX() + 2, this.getY() + 39, 0x20FFFFFF);
		this.drawString(ChatTheme.Primary.getColor().getString() + this.getName(), this.getX() + 5, this.getY() + 5);
		GL11.glPushMatrix();
		GL11.glEnable(GL11.GL_SCISSOR_TEST);
		GL11.glScissor((this.getX() + 2) * Client.getMinecraft().gameSettings.guiScale, (this.getScreenHeight() - 2 - (this.getY() + this.getHeight())) * Client.getMinecraft().gameSettings.guiScale, this.getWidth() * Client.getMinecraft().gameSettings.guiScale, (this.getHeight() - 39) * Client.getMinecraft().gameSettings.guiScale);
		int column = 0;
		int offset = 0;
		// Lay the checkboxes out in rows of eight
		for(int i = 0; i < blocks.length; i++)
		{
			((BlockCheckBox)this.getCheckboxes().get(i)).setX(this.getX() + 2 + (18 * column));
				((BlockCheckBox)this.getCheckboxes().get(i)).setY((int)(this.getY() + 41 + offset - ((blocks.length / 8 * 18) - 108) * scrollbar.getValue()));
				((BlockCheckBox)this.getCheckboxes().get(i)).draw();
			column++;
			if(column >= 8)
			{
				column = 0;
				offset += 18;
			}
		}
		scrollbar.setEnabled(offset > 125);

		GL11.glDisable(GL11.GL_SCISSOR_TEST);
		GL11.glPopMatrix();
		super.drawComponents();
	}
	
	@Override
	public TooltipComponent getComponentAt(int x, int y)
	{
		TooltipComponent component = super.getComponentAt(x, y);
		for(TooltipComponent comp : (List<TooltipComponent>)this.getCheckboxes())
		{
			if(y >= this.getY() + 41 && y <= this.getY() + this.getHeight())
			{
			if(comp.mouseClicked(x, y))
			{
				component = comp;
				break;
			}
			}
		}
		return component;
	}
	
	@Override
	public boolean mouseClicked(int x, int y)
	{
		TooltipComponent component = this.getComponentAt(x, y);
		if(component != null)
		{
			if(component == closeButton)
			{
				Client.getComponentManager().getComponents().add(new XRayListWindow(this.getX() + 20, this.getY()));
				Client.getComponentManager().getComponents().remove(this);
			}
			if(component instanceof BlockCheckBox)
			{
				BlockCheckBox checkBox = (BlockCheckBox)component;
				// Some blocks carry a second id that is toggled along with them
				if(checkBox.getChecked())
				{
					this.getEntry().getChildren().add(Integer.valueOf(checkBox.getStack().itemId));
					if(checkBox.getStack().itemId == Blocks.aj.id){
						this.getEntry().getChildren().add(Integer.valueOf(Blocks.aj.id));
					} else if(checkBox.getStack().itemId == Blocks.i_3.id){
						this.getEntry().getChildren().add(Integer.valueOf(Blocks.j_3.id));
					} else if(checkBox.getStack().itemId == Blocks.k_2.id){
						this.getEntry().getChildren().add(Integer.valueOf(Blocks.l_2.id));
					} else if(checkBox.getStack().itemId == Blocks.aw.id){
						this.getEntry().getChildren().add(Integer.valueOf(Blocks.aA.id));
					} else if(checkBox.getStack().itemId == Blocks.bg.id){
						this.getEntry().getChildren().add(Integer.valueOf(Blocks.bf.id));
					} else if(checkBox.getStack().itemId == Blocks.Y.id){
						this.getEntry().getChildren().add(Integer.valueOf(Blocks.X.id));
					} else if(checkBox.getStack().itemId == Blocks.am.id){
						this.getEntry().getChildren().add(Integer.valueOf(Blocks.al.id));
					}
				}
				else
				{
					this.getEntry().getChildren().remove(Integer.valueOf(checkBox.getStack().itemId));
					if(checkBox.getStack().itemId == Blocks.aj.id){
						this.getEntry().getChildren().remove(Integer.valueOf(Blocks.aj.id));
					} else if(checkBox.getStack().itemId == Blocks.i_3.id){
						this.getEntry().getChildren().remove(Integer.valueOf(Blocks.j_3.id));
					} else if(checkBox.getStack().itemId == Blocks.k_2.id){
						this.getEntry().getChildren().remove(Integer.valueOf(11));
					} else if(checkBox.getStack().itemId == Blocks.aw.id){
						this.getEntry().getChildren().remove(Integer.valueOf(Blocks.aA.id));
					} else if(checkBox.getStack().itemId == Blocks.bg.id){
						this.getEntry().getChildren().remove(Integer.valueOf(Blocks.bf.id));
					} else if(checkBox.getStack().itemId == Blocks.Y.id){
						this.getEntry().getChildren().remove(Integer.valueOf(Blocks.X.id));
					} else if(checkBox.getStack().itemId == Blocks.am.id){
						this.getEntry().getChildren().remove(Integer.valueOf(Blocks.al.id));
					}
				}
				
				if(Module.XRay.getState() && Client.getXRayManager().getSelectedPreset() == this.getEntry())
				{
					Client.getMinecraft().renderGlobal.loadRenderers();
				}
				
				Client.getXRayManager().save();
			}
		}
		
		return super.mouseClicked(x, y);
	}
	
	@Override
	public boolean mouseDragged(int x, int y)
	{
		for(TooltipComponent comp : (List<TooltipComponent>)this.getCheckboxes())
		{
			if(y >= this.getY() + 41 && y <= this.getY() + this.getHeight())
			comp.drawTooltip(x, y);
		}
		return super.mouseDragged(x, y);
	}
	
	@Override
	public void keyTyped(char key, int keyCode)
	{
		super.keyTyped(key, keyCode);
		this.getEntry().setName(textField.getText());
		Client.getXRayManager().save();
	}
}
