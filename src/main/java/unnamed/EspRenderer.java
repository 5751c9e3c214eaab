package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.lwjgl.opengl.GL11;
import org.lwjgl.util.glu.Sphere;

public class EspRenderer {
	
	/**
	 * The partial tick value passed to the last render call.
	 */
	private float partialTicks;
	
	/**
	 * Gets the partial tick value passed to the last render call
	 * @return partialTicks
	 */
	public float getPartialTicks() {
		return partialTicks;
	}

	/**
	 * Sets the partial tick value
	 * @param partialTicks
	 */
	public void setPartialTicks(float partialTicks) {
		this.partialTicks = partialTicks;
	}

	//stores and contains a list of all the blocks near the player
	// note that this is rebuilt at most every 1000ms
	private HashMap blockPositions = new HashMap();
	
	/**
	 * get the block positions near the player
	 * @return all the block positions that are in range of the Block ESP module
	 */
	public HashMap getBlockPositions() {
		return blockPositions;
	}

	//the blocks that have an esp color. The color of a block is taken from here.
	private HashMap espColors = new HashMap();
	
	/**
	 * get the colors for all blocks that have a color
	 */
	public HashMap getEspColors() {
		return espColors;
	}

	//used for updating the the blocks near the player every so often
	private long nextBlockEspUpdate = System.currentTimeMillis();
	
	public void render(float partialTicks){
		setPartialTicks(partialTicks);
		renderNuker();
		renderTracers();
		renderEsp();
		renderChests();
		renderWaypoints();
		updateBlockEsp();
		renderBlockEsp();
	}
	
	//Update the Block ESP positions of nearby blocks
	
	public void updateBlockEsp(){	
		
		if(!Module.BlockESP.getState() ||  nextBlockEspUpdate > System.currentTimeMillis())
			return;
		getBlockPositions().clear();
			
		final int range = 64;
		for (int x = -range; x < range; x++) {
			for (int y = -range; y < range; y++) {
				for (int z = -range; z < range; z++) {
	            	 int posX = (int)(Client.getMinecraft().player.posX + x);
	            	 int posY = (int)(Client.getMinecraft().player.posY + y);
	            	 int posZ = (int)(Client.getMinecraft().player.posZ + z);
	            	 int blockId = Client.getMinecraft().world.getBlockId(posX, posY, posZ);
	            	 if(getEspColors().containsKey(blockId)){
	            		 //we want to render this block
	            		 getBlockPositions().put(new BlockPos(posX,posY,posZ), blockId);
	            	 }
				}
			}
		}
		
		//wait a sec before next update
		nextBlockEspUpdate = System.currentTimeMillis() + 1000;
	}
	
	//iterate through our block positions and render them
	public void renderBlockEsp(){
		if(!Module.BlockESP.getState())
			return;
		
		for(Iterator bp = getBlockPositions().keySet().iterator(); bp.hasNext();){
			BlockPos b = (BlockPos)bp.next();
			int blockId = (Integer)getBlockPositions().get(b);
			
            if(Client.getMinecraft().world.getBlockId((int)b.getX(), (int)b.getY(), (int)b.getZ()) != blockId
            	|| !getEspColors().containsKey(blockId)
            	|| !Client.getMinecraft().world.getChunkFromBlockCoords((int)b.getX(), (int)b.getZ()).isLoaded){
            	//the block has been changed, has no color anymore or its chunk isnt loaded, remove it from the list and go to the next one
            	bp.remove();
            	continue;
            }
			
            //if the block is 60 or more blocks away,dont render
            if(Client.getMinecraft().player.getDistance(b.getX(), b.getY(), b.getZ()) >= 60)
            	continue;
            
            //we should be good to render it
            drawBlockOutline(b.getX(), b.getY(), b.getZ(), b.getX() + 1, b.getY() + 1, b.getZ() + 1, (ChatColor)getEspColors().get(blockId));
		}
	}
	
	//adds a block Id to the block esp block list for the chosen color, returns false if it is already there
	public boolean addEspColor(int blockId, ChatColor color){
		if(getEspColors().containsKey(blockId)){
			return false;
		}
		getEspColors().put(blockId, color);
		return true;
	}
	
	//removes a block by the ID from the esp color lists, returns true if removed successfully
	public boolean removeEspColor(int blockId){
		if(!getEspColors().containsKey(blockId))
			return false;
		getEspColors().remove(blockId);
		return true;
	}
	
	/**
	 * Used for creating and outline for blocks and other boxes in world coordinates. 
	 */
	public void drawBlockOutline(double x1, double y1, double z1, double x2, double y2, double z2, ChatColor color) {
		drawBox(x1 - .002d - RenderManager.renderPosX, y1 - .002d - RenderManager.renderPosY, z1 - .002d - RenderManager.renderPosZ, x2 + .002d - RenderManager.renderPosX, y2 + .002d - RenderManager.renderPosY, z2 + .002d - RenderManager.renderPosZ, color);
	}
	
	/**
	 * This method does the actual calculations for drawing a block
	 */
	public void drawBox(double x1, double y1, double z1, double x2, double y2, double z2, ChatColor color){
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glDisable(GL11.GL_DEPTH_TEST);
		GL11.glDepthMask(false);
		GL11.glLineWidth(1F);
		Tessellator tessellator = Tessellator.instance;
		GL11.glColor4f(color.getRed(), color.getGreen(), color.getBlue(), 0.4f);
		tessellator.startDrawingQuads();
		tessellator.addVertex(x1, y1, z2);
		tessellator.addVertex(x1, y1, z1);
		tessellator.addVertex(x2, y1, z1);
		tessellator.addVertex(x2, y1, z2);
		tessellator.draw();
		tessellator.startDrawingQuads();
		tessellator.addVertex(x2, y2, z2);
		tessellator.addVertex(x2, y2, z1);
		tessellator.addVertex(x1, y2, z1);
		tessellator.addVertex(x1, y2, z2);
		tessellator.draw();
		tessellator.startDrawingQuads();
		tessellator.addVertex(x1, y2, z1);
		tessellator.addVertex(x2, y2, z1);
		tessellator.addVertex(x2, y1, z1);
		tessellator.addVertex(x1, y1, z1);
		tessellator.draw();
		tessellator.startDrawingQuads();
		tessellator.addVertex(x1, y2, z2);
		tessellator.addVertex(x1, y1, z2);
		tessellator.addVertex(x2, y1, z2);
		tessellator.addVertex(x2, y2, z2);
		tessellator.draw();
		tessellator.startDrawingQuads();
		tessellator.addVertex(x1, y2, z2);
		tessellator.addVertex(x1, y2, z1);
		tessellator.addVertex(x1, y1, z1);
		tessellator.addVertex(x1, y1, z2);
		tessellator.draw();
		tessellator.startDrawingQuads();
		tessellator.addVertex(x2, y1, z2);
		tessellator.addVertex(x2, y1, z1);
		tessellator.addVertex(x2, y2, z1);
		tessellator.addVertex(x2, y2, z2);
		tessellator.draw();
		GL11.glColor4f(color.getRed(), color.getGreen(), color.getBlue(), 0.7f);
		tessellator.startDrawing(3);
		tessellator.addVertex(x1, y1, z1);
		tessellator.addVertex(x2, y1, z1);
		tessellator.addVertex(x2, y1, z2);
		tessellator.addVertex(x1, y1, z2);
		tessellator.addVertex(x1, y1, z1);
		tessellator.draw();
		tessellator.startDrawing(3);
		tessellator.addVertex(x1, y2, z1);
		tessellator.addVertex(x2, y2, z1);
		tessellator.addVertex(x2, y2, z2);
		tessellator.addVertex(x1, y2, z2);
		tessellator.addVertex(x1, y2, z1);
		tessellator.draw();
		tessellator.startDrawing(1);
		tessellator.addVertex(x1, y1, z1);
		tessellator.addVertex(x1, y2, z1);
		tessellator.addVertex(x2, y1, z1);
		tessellator.addVertex(x2, y2, z1);
		tessellator.addVertex(x2, y1, z2);
		tessellator.addVertex(x2, y2, z2);
		tessellator.addVertex(x1, y1, z2);
		tessellator.addVertex(x1, y2, z2);
		tessellator.draw();
		
		GL11.glDepthMask(true);
		GL11.glEnable(GL11.GL_DEPTH_TEST);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glDisable(GL11.GL_BLEND);
	}
	
	/**
	 * Draws a sphere at a target in world coordinates.
	 */
	public void drawSphereAt(double x, double y, double z, float radius, ChatColor color){
        x = x - .002d - RenderManager.renderPosX;
        y = y - .002d - RenderManager.renderPosY;
        z = z - .002d - RenderManager.renderPosZ;
        drawSphere(radius, x, y, z, color);
    }
	
	/**
	 * Draws a sphere at an entity's interpolated position
	 * @param entity
	 * @param width - radius of the sphere
	 * @param color - color to make the sphere
	 */
	public void drawEntitySphere(Entity entity, float width, ChatColor color){
		double playerX = (entity.prevPosX + (entity.posX - entity.prevPosX) * Client.getMinecraft().timer.renderPartialTicks) - RenderManager.renderPosX;
		double playerY = (entity.prevPosY +0.8) + (entity.posY + 0.8 - (entity.prevPosY + 0.8)) * Client.getMinecraft().timer.renderPartialTicks - RenderManager.renderPosY;
		double playerZ = (entity.prevPosZ) + (entity.posZ - entity.prevPosZ) * Client.getMinecraft().timer.renderPartialTicks - RenderManager.renderPosZ;
        drawSphere(width, playerX, playerY,  playerZ, color);
    }
	
	/**
	 * Draws A sphere
	 */
	public void drawSphere(float radius, double x, double y, double z, ChatColor color){
		GL11.glPushMatrix();
        
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        
        GL11.glTranslated(x, y, z);
        GL11.glColor4f(color.getRed(), color.getGreen(), color.getBlue(), 0.5f);
        Sphere sphere = new Sphere();
        sphere.draw(radius, 50, 50);
        
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();
    }
	
	/**
	 * Draws a box around nearby blocks for the nuker
	 */
	public void renderNuker(){
		if(!Module.Nuker.getState() && !(Module.Nuker.getInt(0) == 3))
			return;
		int range = 5;
        for (int x = -range; x < range; x++) {
            for (int y = -range; y < range; y++) {
                for (int z = -range; z < range; z++) {
                	int posX = (int) (Client.getMinecraft().player.posX + x);
    	            int posY = (int) (Client.getMinecraft().player.posY + y);
    	            int posZ = (int) (Client.getMinecraft().player.posZ + z);
    	            Blocks block = Blocks.byId[Client.getMinecraft().world.getBlockId(posX, posY, posZ)];

                	if(block != null){
                		if(block.id != 0
                				&& ((int) Module.Nuker.getInt(0) != 0 || block.id == Module.Nuker.getInt(1))
                				&& (((int) Module.Nuker.getInt(0)) != 1 || !(block.hardness > 0.F))
                				&& (Module.Nuker.getInt(0) == 0 || Module.Nuker.getInt(0) == 1 || Module.Nuker.getInt(0) == 2))
                			if(!(Client.getMinecraft().player.getDistance(posX, posY, posZ) > 5))
                				drawBlockOutline(posX, posY, posZ, posX + 1, posY + 1, posZ + 1, ChatTheme.Primary.getColor());
                	}
                }
        	}
        }
	}
	
	/**
	 * Draws Tracers to entities
	 */
	public void renderTracers(){
		if(!Module.Tracers.getState())
			return;

		GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glDepthMask(false);
        GL11.glLineWidth(7F);
        GL11.glBegin(GL11.GL_LINES);

        for (Object o : Client.getMinecraft().world.loadedEntities) {
            if (o instanceof MobEntity &&
            		!(Module.Tracers.getInt(0) == 0 && !(o instanceof PlayerBase)) &&
            		!(Module.Tracers.getInt(0) == 1 && (o instanceof PlayerBase))) {
            	
            	float range = Module.Tracers.getInt(0) == 0 ? 250 : (Module.Tracers.getInt(0) == 1 ? 30 : ((Module.Tracers.getInt(0) == 2 && !(o instanceof PlayerBase)) ? 30 : 250));
            	
                if (!o.equals(Client.getMinecraft().player) && !(Client.getMinecraft().player.getDistanceToEntity((Entity)o) > range)) {
                	double dx = ((ClientPlayer)Client.getMinecraft().player).boundingBox.minX - ((Entity)o).boundingBox.minX;
	                double dy = ((ClientPlayer)Client.getMinecraft().player).boundingBox.maxY - ((Entity)o).boundingBox.maxY;
	                double dz = ((ClientPlayer)Client.getMinecraft().player).boundingBox.minZ - ((Entity)o).boundingBox.minZ;
                    ChatColor color = ChatColor.White;
                    GL11.glColor4f(color.getRed(), color.getGreen(), color.getBlue(), 0.2F);
                    GL11.glVertex2d(0.0D, 0.0D);
	                GL11.glVertex3d(-dx, -dy, -dz);
	            }
	       }
	    }
        
        GL11.glEnd();
        GL11.glLineWidth(2F);
        GL11.glBegin(GL11.GL_LINES);

        for (Object o : Client.getMinecraft().world.loadedEntities) {
            if (o instanceof MobEntity && 
            		!(Module.Tracers.getInt(0) == 0 && !(o instanceof PlayerBase)) &&
            		!(Module.Tracers.getInt(0) == 1 && (o instanceof PlayerBase))) {
                
                	float range = Module.Tracers.getInt(0) == 0 ? 250 : (Module.Tracers.getInt(0) == 1 ? 30 : ((Module.Tracers.getInt(0) == 2 && !(o instanceof PlayerBase)) ? 30 : 250));
                	
                if (!o.equals(Client.getMinecraft().player) && !(Client.getMinecraft().player.getDistanceToEntity((Entity)o) > range)) {
                	double dx = ((ClientPlayer)Client.getMinecraft().player).boundingBox.minX - ((Entity)o).boundingBox.minX;
	                double dy = ((ClientPlayer)Client.getMinecraft().player).boundingBox.maxY - ((Entity)o).boundingBox.maxY;
	                double dz = ((ClientPlayer)Client.getMinecraft().player).boundingBox.minZ - ((Entity)o).boundingBox.minZ;
	                ChatColor color = ChatColor.White;
	                if(o instanceof PlayerBase)
	                	color = Client.getPlayerManager().getEntityColor((Entity)o);
	                else if(o instanceof Monster || o instanceof HostileCreature)
	                	color = ChatTheme.AgressiveMob.getColor();
	                else
	                	color = ChatTheme.PassiveMob.getColor();
	                
	                GL11.glColor4f(color.getRed(), color.getGreen(), color.getBlue(), 0.9F);
	                GL11.glVertex2d(0.0D, 0.0D);
	                GL11.glVertex3d(-dx, -dy, -dz);
	            }
	       }
	    }

        GL11.glEnd();
        GL11.glDepthMask(true);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_BLEND);
	}
	
	/**
	 * Renders the ESP around players and mobs
	 */
	public void renderEsp(){
		float range = 250.0F;
		
		//render player boxes
		if(Module.ESP.getState() && ((int) Module.ESP.getInt(0)) != 1)
        for(Object obj : Client.getMinecraft().world.loadedEntities){
    		if(!(obj instanceof PlayerBase)
    				||obj.equals(Client.getMinecraft().player)
    				|| (double)Client.getMinecraft().player.getDistanceToEntity((Entity) obj) > range)
    			continue;
    		drawBlockOutline(((Entity)obj).boundingBox.minX - .2, ((Entity)obj).boundingBox.minY, ((Entity)obj).boundingBox.minZ - .2, ((Entity)obj).boundingBox.maxX + .2, ((Entity)obj).boundingBox.maxY + .2, ((Entity)obj).boundingBox.maxZ + .2, Client.getPlayerManager().getEntityColor((Entity)obj));
    	  }	
		
		//render mob boxes
		if(Module.ESP.getState() && ((int) Module.ESP.getInt(0)) != 0)
        for(Object obj : Client.getMinecraft().world.loadedEntities){
    		if(!(obj instanceof MobEntity)
    				|| obj instanceof PlayerBase
    				|| (double)Client.getMinecraft().player.getDistanceToEntity((Entity) obj) > range)
    			continue;
    		ChatColor color = obj instanceof Monster || obj instanceof HostileCreature ? ChatTheme.AgressiveMob.getColor() : ChatTheme.PassiveMob.getColor();
    		drawBlockOutline(((Entity)obj).boundingBox.minX - .2, ((Entity)obj).boundingBox.minY, ((Entity)obj).boundingBox.minZ - .2, ((Entity)obj).boundingBox.maxX + .2, ((Entity)obj).boundingBox.maxY + .2, ((Entity)obj).boundingBox.maxZ + .2, color);
    	  }
	}
	
	/**
	 * Outlines every chest and ender chest while ChestFinder is on
	 */
	public void renderChests(){
		if(!Module.ChestFinder.getState())
			return;
		
		for(GoEvent chest : Client.getMinecraft().world.tileEntities){
			if(chest instanceof DoorEntity || chest instanceof EnderChestBlockEntity)
				drawBlockOutline(chest.x, chest.y, chest.z, chest.x + 1, chest.y + 1, chest.z + 1, ChatTheme.Chest.getColor());
		}
	}
	
	/**
	 * Whether NoRender keeps the game from drawing an entity: dropped items in mode items, mobs in mode mobs, both in mode both
	 */
	public boolean isHidden(Entity entity){
		if(!Module.NoRender.getState())
			return false;
		if(entity instanceof ItemEntity)
			return Module.NoRender.getInt(0) != 1;
		return entity instanceof MobEntity && !(entity instanceof PlayerBase) && Module.NoRender.getInt(0) != 0;
	}
	
	/**
	 * Renders boxes and tracers for the waypoints in the current world
	 */
	public void renderWaypoints(){
		if(!Module.Waypoints.getState())
			return;
		
		List<Waypoint> waypoints = (List<Waypoint>) Client.getWaypointManager().getWaypoints();
		
		for(Waypoint waypoint : waypoints){
			if(!waypoint.getServerKey().equals(Client.getWaypointManager().getServerKey()))
				continue;
			drawBlockOutline((double)waypoint.getPosition().getX(), (double)waypoint.getPosition().getY(), (double)waypoint.getPosition().getZ(), (double)waypoint.getPosition().getX() + 1, (double)waypoint.getPosition().getY() + 1, (double)waypoint.getPosition().getZ() + 1, waypoint.getColor());
		}
		
		GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glDepthMask(false);
        GL11.glLineWidth(7F);
        GL11.glBegin(GL11.GL_LINES);
        

        for (int g = 0; g < Client.getWaypointManager().getWaypoints().size(); g++) {
            Object o =Client.getWaypointManager().getWaypoints().get(g);
            if (((Waypoint)o).getServerKey().equals(Client.getWaypointManager().getServerKey())) {
                double dx = ((ClientPlayer)Client.getMinecraft().player).boundingBox.minX - ((Waypoint)o).getPosition().getX() - 0.2;
                double dy = ((ClientPlayer)Client.getMinecraft().player).boundingBox.maxY - ((Waypoint)o).getPosition().getY() - 0.8;
                double dz = ((ClientPlayer)Client.getMinecraft().player).boundingBox.minZ - ((Waypoint)o).getPosition().getZ() - 0.2;
                ChatColor color = ChatColor.White;
                GL11.glColor4f(color.getRed(), color.getGreen(), color.getBlue(), 0.2F);
                GL11.glVertex2d(0.0D, 0.0D);
                GL11.glVertex3d(-dx, -dy, -dz);
            }
        }

        GL11.glEnd();
        GL11.glLineWidth(2F);
        GL11.glBegin(GL11.GL_LINES);

        for (int z = 0; z < Client.getWaypointManager().getWaypoints().size(); z++) {
            Object o = Client.getWaypointManager().getWaypoints().get(z);
            if (((Waypoint)o).getServerKey().equals(Client.getWaypointManager().getServerKey())) {
                double dx = ((ClientPlayer)Client.getMinecraft().player).boundingBox.minX - ((Waypoint)o).getPosition().getX() - 0.2;
                double dy = ((ClientPlayer)Client.getMinecraft().player).boundingBox.maxY - ((Waypoint)o).getPosition().getY() - 0.8;
                double dz = ((ClientPlayer)Client.getMinecraft().player).boundingBox.minZ - ((Waypoint)o).getPosition().getZ() - 0.2;
                GL11.glColor4f(((Waypoint)o).getColor().getRed(), ((Waypoint)o).getColor().getGreen(), ((Waypoint)o).getColor().getBlue(), 0.9F);
                GL11.glVertex2d(0.0D, 0.0D);
                GL11.glVertex3d(-dx, -dy, -dz);
            }
        }
		
        GL11.glEnd();
        GL11.glDepthMask(true);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_BLEND);
	}
	
	/**
	 * Draws a nametag
	 */
    public void drawNameTag(int posX, int posY, int posZ, String str, double x, double y, double z, int maxDistance, ChatColor color)
    {
        RenderManager rManager = RenderManager.instance;

        final double flDistance = rManager.renderViewEntity.getDistance(posX, posY, posZ);
        if(flDistance > maxDistance) return;
        
        Client.getMinecraft().entityRenderer.setLightmap((double)Client.getEspRenderer().getPartialTicks());
        GL11.glPushMatrix();
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glDepthMask(false);

        GL11.glTranslatef((float)x+0.0F, (float)y + 2.3F, (float)z);
        GL11.glNormal3f(0.0F, 1.0F, 0.0F);
        GL11.glRotatef(-rManager.playerViewY, 0.0F, 1.0F, 0.0F);
        GL11.glRotatef(rManager.playerViewX, 1.0F, 0.0F, 0.0F);
        
        float distance = (float)rManager.renderViewEntity.getDistance(posX, posY, posZ);
		float scale = 0.01666667F * 1.6F;

	    if (distance >= 10.0F) {
			scale *= distance / 11.0F;
	    }
        
        GL11.glScalef(-scale, -scale, scale);
        
        if(color == ChatColor.White)
        	color = ChatColor.Black;
        int yOffset = 0;
        
        //this name gets its tag shifted up
        if(str.equals("deadmau5"))
        	yOffset -= 10;

        int halfWidth = 0;
        if(Module.TTF.getState()){
        	 halfWidth = Client.getFontRenderer().getStringWidth(str) / 4;
        }else
        	halfWidth = Client.getMinecraft().fontRenderer.getStringWidth(str) / 2;
        
        Tessellator tessellator = Tessellator.instance;
        
        GL11.glColor4f(ChatColor.White.getRed(), ChatColor.White.getGreen(), ChatColor.White.getBlue(), 0.2f);
        tessellator.startDrawingQuads();
        tessellator.addVertex((double)(-halfWidth - 3), (double)(-3 + yOffset), 0.0D);
        tessellator.addVertex((double)(-halfWidth - 3), (double)(10 + yOffset), 0.0D);
        tessellator.addVertex((double)(halfWidth + 3), (double)(10 + yOffset), 0.0D);
        tessellator.addVertex((double)(halfWidth + 3), (double)(-3 + yOffset), 0.0D);
        tessellator.draw();
        
        GL11.glColor4f(color.getRed(), color.getGreen(), color.getBlue(), 0.5f);
        tessellator.startDrawingQuads();
        tessellator.addVertex((double)(-halfWidth - 2), (double)(-2 + yOffset), 0.0D);
        tessellator.addVertex((double)(-halfWidth - 2), (double)(9 + yOffset), 0.0D);
        tessellator.addVertex((double)(halfWidth + 2), (double)(9 + yOffset), 0.0D);
        tessellator.addVertex((double)(halfWidth + 2), (double)(-2 + yOffset), 0.0D);
        tessellator.draw();
        
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
      
        if(Module.TTF.getState())
        	Client.getFontRenderer().drawString(str, -Client.getFontRenderer().getStringWidth(str) / 2, yOffset - 7);
        else
        	Client.getMinecraft().fontRenderer.drawString(str, -Client.getMinecraft().fontRenderer.getStringWidth(str) / 2, yOffset, -1);
       
        GL11.glDepthMask(true);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();        
       
        Client.getMinecraft().entityRenderer.restoreLightmap((double)Client.getEspRenderer().getPartialTicks());
    }
}
