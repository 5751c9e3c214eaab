package unnamed;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.HashMap;

import org.lwjgl.opengl.GL11;

public class CustomFontRenderer {
	
	public CustomFontRenderer(){
		BufferedImage img = new BufferedImage(256, 512, BufferedImage.TYPE_INT_ARGB);
		Graphics g = img.getGraphics();
		
		String setting = Module.TTF.getString(0).trim();
		
		String[] parts = setting.split(" ");
		
		//the setting is "<font name> <size>"; without a valid size the whole setting is the font name
		int size = 1;
		String name = "";
		try{
			size = Integer.parseInt(parts[parts.length - 1]);
			String joined = "";
			for(int i = 0; i < parts.length - 1; i++)
				joined += parts[i] + " ";
			name = joined.trim();
		}catch(Exception e){
			size = 17;
			name = Module.TTF.getString(0);
		}
		
		g.setFont(new Font(name, Font.PLAIN, size));
		((Graphics2D) g).setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		metrics = g.getFontMetrics();
		int x = 2;
		int y=2;
		//draw every char into the atlas and remember where it went
		for(char c=0;c<=255;c++){
			g.drawString(c+"", x, y+g.getFontMetrics().getAscent());
			charU.put(c, x);
			charV.put(c, (int)(y-getMetrics().getMaxDescent()));
			
			x+=getMetrics().stringWidth(""+c) + 2;
			if(x>=250-getMetrics().getMaxAdvance()){
				x=2;
				y+=getMetrics().getMaxAscent()+getMetrics().getMaxDescent() + (size/2);
			}
		}
		
		setTextureId(Client.getMinecraft().textureManager.allocateTexture(img));
	}
	
	private FontMetrics metrics;
	private HashMap charU = new HashMap();
	private HashMap charV = new HashMap();
	
	public FontMetrics getMetrics() {
		return metrics;
	}

	private int textureId;
	
	public int getTextureID(){
		return textureId;
	}
	
	public void setTextureId(int value){
		textureId = value;
	}

	public int getStringWidth(String string) {
		return !(string == null || string.equals("")) ? getMetrics().stringWidth(string) : 0;
	}
	
	public int trimStringToWidth(String s, int maxWidth){
		int at = 0;
		String prefix ="";
		for(int index = 0; index < s.length(); index++){
			prefix += s.charAt(index);
			if(((getStringWidth(stripColorCodes(prefix)) / 2)) >= maxWidth)
				break;
			at++;
		}
		return at;
	}
	
	public String stripColorCodes(String input) {
		if (input == null)
			return input;

		String output = "";
		for (int i = 0; i < input.length(); i++)
			if (input.charAt(i) == '§')
				i++;
			else {
				output += input.charAt(i);
			}
		return output;
	}
	
	 public int drawStringWithShadow(String string, int x, int y)
	    {
	        return drawStringInternal(string, x, y, -1, true);
	    }
	 
	 public int drawStringWithColor(String string, int x, int y, int color){
		 return drawStringInternal(string, x, y, color, true);
	 }

	    /**
	     * Draws the specified string.
	     */
	    public void drawString(String string, int x, int y){
	        drawStringInternal(string, x, y, 268435455, false);
	    }
	    
	    public int drawStringWithoutShadow(String string, int x, int y, int color)
	    {
	        return drawStringInternal(string, x, y, color, false);
	    }
	    
	    public int drawStringInternal(String string, int x, int y, int color, boolean shadow)
	    {
	    	String stripped = stripColorCodes(string);
	    	if(stripped == null || stripped.equals("") || stripped.equals("null"))
	    		return 0;
	    	
	        	GL11.glPushMatrix();
	        	GL11.glEnable(GL11.GL_LINE_SMOOTH);
	        	GL11.glEnable(GL11.GL_BLEND);
	        	GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
	        	GL11.glHint(GL11.GL_LINE_SMOOTH_HINT, GL11.GL_DONT_CARE);
	        	float scale = 0.5F;
	        	GL11.glScalef(scale, scale, scale);
	        	GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
	     	   	GL11.glEnable(GL11.GL_TEXTURE_2D);
	         
	     	   	   GL11.glBindTexture(GL11.GL_TEXTURE_2D, getTextureID());
	         
	          		ChatColor color_ = null;
	        
	            for (int index = 0; index < string.length(); ++index){
	                char character = string.charAt(index);
	                if (character == 167 && string.length() > index + 1){
	                	//a color code switches the color for the rest of the string
	                	color_ = Client.fromCode(string.charAt(index + 1));
	                	index++;
	                }else{
		                drawCharWithColor(character, x, y, color_ == null ? color : color_.getRgb(), shadow);
		                x = (int) (x + getMetrics().getStringBounds("" + character, null).getWidth());
	                }
	             }
	     	   	GL11.glPopMatrix();
	            return x / 2 + 2;
	    }
	    
	    public void drawCharWithColor(char character, int x, int y, int color, boolean shadow) {
	        if (shadow) {
	            int shadowColor = (color & 0xfcfcfc) >> 2;
	            GL11.glColor4f(((shadowColor >> 16) & 0xff) / 255.0F, ((shadowColor >> 8) & 0xff) / 255.0F, (shadowColor & 0xff) / 255.0F, 1.0F);
	            drawChar(character, x + 2, y + 2);
	        }
	        GL11.glColor4f((((color >> 16) & 0xff)) / 255.0F, (((color >> 8) & 0xff)) / 255.0F, (color & 0xff) / 255.0F, 1.0F);
	        drawChar(character, x, y);
	    }
	    
	    public void drawChar(char character, int x, int y){
	    	Rectangle2D bounds = getMetrics().getStringBounds("" + character, null);
	    	
	    	if(charU.get(character) == null || charV.get(character) == null)
	    		character = '?';

	    	drawQuad(x, y, (Integer) charU.get(character), (Integer) charV.get(character), (int) bounds.getWidth(),(int) bounds.getHeight() + getMetrics().getMaxDescent());
	    }

	    public void drawQuad(int x, int y, int u, int v, int width, int height){
	       float uScale = 1f / 256;
	       float vScale = 1f / 512;

	       Tessellator t = Tessellator.instance;
	       t.startDrawingQuads();
	       t.addVertexWithUV(x + 0,       y + height,0, (u + 0) * uScale,       (v + height) * vScale);
	       t.addVertexWithUV(x + width, y + height,0, (u + width) * uScale, (v + height) * vScale);
	       t.addVertexWithUV(x + width, y + 0,       0, (u + width) * uScale, (v + 0) * vScale);
	       t.addVertexWithUV(x + 0,       y + 0,       0, (u + 0) * uScale,       (v + 0) * vScale);
	       t.draw();
	     }
}
