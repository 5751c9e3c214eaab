/*
 * A window that shows other loaded players in one of two modes, chosen by Radar int setting 0.
 * Mode 0 keeps a persistent list of StatEntry rows, drops players who have left and moves nearer
 * players toward the top. Mode 1 draws a top-down map centred on the local player and rotated by
 * their yaw. The entry list is cleared in mode 1, so getComponentAt, mouseClicked and mouseDragged
 * only find rows in mode 0. All drawing and input is skipped while the Radar module is off, and
 * drawing also needs a game in progress.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.lwjgl.opengl.GL11;

public class RadarWindow extends Window {
    private TextField searchField;
    private CheckBox pinBox;
    private ToggleButton modeButton;

    private List entries = new LinkedList();

    /**
     * The pinned flag is passed straight to setDragging, and pinBox flips that same state later.
     * The height is not set here because drawComponents sets it every frame.
     */
    public RadarWindow(int x, int y, boolean pinned) {
        setName("Radar");
        setX(x);
        setY(y);
        setDragging(pinned);
        setWidth(100);
        getComponents().add(pinBox = new CheckBox(this, "Pin", getWidth() - 10, 4, pinned));
        getComponents().add(modeButton = new ToggleButton(this, (Module.Radar.getInt(0) == 0 ? "Gui " : "Text ") + "Mode", getWidth() - 22, 4));
    }

    public List getEntries() {
        return entries;
    }

    @Override
    public void drawComponents() {
        // Returning here also skips super.drawComponents, so the pin and mode buttons are hidden
        // too.
        if(!Module.Radar.getState() || !Client.getMinecraft().isInGame())
            return;
        if(Module.Radar.getInt(0) == 0) {
            setWidth(100);
            pinBox.setX(getWidth() - 10);
            modeButton.setX(getWidth() - 22);
            // The labelled loop lets an entity that already has a row skip straight to the next
            // entity. A row for a different entity object with the same username is removed, which
            // leaves one row per username.
            loop:
            for(Entity entity : (List<Entity>)Client.getMinecraft().world.loadedEntities) {
                if(!(entity instanceof PlayerBase) || entity == Client.getMinecraft().player)
                    continue;
                for(Iterator iterator = getEntries().iterator(); iterator.hasNext();) {
                    StatEntry entry = (StatEntry)iterator.next();
                    if(entity == entry.getPlayer()) {
                        continue loop;
                    } else {
                        if(entity != entry.getPlayer() && ((PlayerBase)entity).username.equals(entry.getPlayer().username))
                            iterator.remove();
                    }
                }
                // The row is placed at 0,0 here; its real position is set by the layout loop
                // below.
                getEntries().add(new StatEntry(this, (PlayerBase)entity, 0, 0));
            }
            // drop players that left and order the rest by distance to the local player
            for(Iterator iterator = getEntries().iterator(); iterator.hasNext();) {
                // Rows whose player is no longer loaded are removed. Each remaining row is then
                // swapped once with the first row whose player is farther away. For distances [30,
                // 10], row A finds nothing nearer, then row B (10 < 30) swaps to give [B, A]. Only
                // one swap happens per row per frame, so ordering can take several frames. set is
                // not a structural change, so the running iterator stays valid.
                StatEntry entry = (StatEntry)iterator.next();
                if(!Client.getMinecraft().world.loadedEntities.contains(entry.getPlayer())) {
                    iterator.remove();
                    continue;
                }
                for(int index = 0; index < getEntries().size(); index++) {
                    if((double)Client.getMinecraft().player.getDistanceToEntity(entry.getPlayer()) < Client.getMinecraft().player.getDistanceToEntity(((StatEntry)getEntries().get(index)).getPlayer())) {
                        StatEntry other = (StatEntry)getEntries().get(index);
                        getEntries().indexOf(entry);
                        getEntries().set(getEntries().indexOf(entry), other);
                        getEntries().set(index, entry);
                        break;
                    }
                }
            }
            // The height is a 16 px header plus 15 px per row, 2 px shorter when empty. That gives
            // 14 for no rows and 61 for three.
            setHeight(16 - (getEntries().size() < 1 ? 2 : 0) + 15 * getEntries().size());
            drawColoredRect(getWidth() + 4, getHeight() + 4, getX(), getY(), 0x20ffffff);
            drawColoredRect(getWidth(), getHeight(), getX() + 2, getY() + 2, 0x80000000);
            drawColoredRect(getWidth(), 14, getX() + 2, getY() + 2, 0x80000000);
            if(getEntries().size() > 0) {
                drawColoredRect(getWidth(), 2, getX() + 2, getY() + 16, 0x20ffffff);
            }
            drawString(ChatTheme.Primary.getColor().getString() + getName(), getX() + 5, getY() + 5);
            for(int index = 0; index < getEntries().size(); index++) {
                StatEntry entry = (StatEntry)getEntries().get(index);
                entry.setX(getX() + 2);
                // Rows stack 15 px apart starting just under the header separator.
                entry.setY(getY() + 18 + 15 * index);
                entry.draw();
            }
        } else if(Module.Radar.getInt(0) == 1) {
            // Clearing the entries stops row clicks and tooltips while the map is shown.
            getEntries().clear();
            setWidth(100);
            setHeight(114);
            pinBox.setX(getWidth() - 10);
            modeButton.setX(getWidth() - 22);
            drawColoredRect(getWidth() + 4, getHeight() + 4, getX(), getY(), 0x20ffffff);
            drawColoredRect(getWidth(), getHeight(), getX() + 2, getY() + 2, 0x80000000);
            drawColoredRect(getWidth(), 14, getX() + 2, getY() + 2, 0x80000000);
            drawColoredRect(getWidth(), 2, getX() + 2, getY() + 16, 0x20ffffff);
            drawString(ChatTheme.Primary.getColor().getString() + getName(), getX() + 5, getY() + 5);
            // The scissor box below is multiplied by guiScale, and a value of 0 would give an
            // empty box. A message is drawn instead and the method returns before the window's
            // controls are drawn.
            if(Client.getMinecraft().gameSettings.guiScale == 0) {
                drawString("Change Gui Scale!", getX() + getWidth() / 2 - getStringWidth("Change Gui Scale!") / 2, getY() + 45);
                return;
            }
            GL11.glPushMatrix();
            // The origin moves to the map centre, 50 px into the area under the header. Rotating
            // by the negative yaw turns the map with the player's view.
            GL11.glTranslatef(getX() + 2 + 50, getY() + 14 + 50, 0f);
            GL11.glRotatef(-Client.getMinecraft().player.yaw, 0f, 0f, 1f);
            GL11.glEnable(GL11.GL_SCISSOR_TEST);
            GL11.glScissor((getX() + 2) * Client.getMinecraft().gameSettings.guiScale, (getScreenHeight() - 2 - (getY() + getHeight())) * Client.getMinecraft().gameSettings.guiScale, getWidth() * Client.getMinecraft().gameSettings.guiScale, (getHeight() - 16) * Client.getMinecraft().gameSettings.guiScale);
            for(Entity entity : (List<Entity>)Client.getMinecraft().world.loadedEntities) {
                if(!(entity instanceof PlayerBase))
                    continue;
                // Offsets are local player minus entity on X and Z, halved to 2 blocks per pixel.
                // A player 40 blocks away on X appears 20 px from the centre.
                int deltaX = (int)(Client.getMinecraft().player.posX - entity.posX);
                int deltaY = (int)(Client.getMinecraft().player.posZ - entity.posZ);
                drawCircle(deltaX / 2, deltaY / 2, 1.5, Client.getPlayerManager().getEntityColor(entity));
                // The local player still gets a dot at the centre but no label.
                if(entity == Client.getMinecraft().player)
                    continue;
                GL11.glPushMatrix();
                GL11.glEnable(GL11.GL_TEXTURE_2D);
                GL11.glTranslatef(deltaX / 2, deltaY / 2, 0f);
                GL11.glScalef(.5F, .5F, .5F);
                // The label is drawn at half scale and rotated back by +yaw so it stays upright on
                // the turned map. It is centred using half its unscaled width and placed 13 units
                // above the dot.
                GL11.glRotatef(Client.getMinecraft().player.yaw, 0f, 0f, 1f);
                drawString(Client.getPlayerManager().getEntityColor(entity).getString() + Client.getPlayerManager().getDisplayName(((PlayerBase)entity).username) + " [" + (int)Client.getMinecraft().player.getDistanceToEntity(entity) + "]", -getStringWidth(Client.getPlayerManager().getDisplayName(((PlayerBase)entity).username) + " [" + (int)Client.getMinecraft().player.getDistanceToEntity(entity) + "]") / 2, -13);
                GL11.glPopMatrix();
            }
            GL11.glDisable(GL11.GL_SCISSOR_TEST);
            GL11.glPopMatrix();
        }
        super.drawComponents();
    }

    /**
     * Texture coordinates are scaled by 1/256 and so map onto a 256x256 texture. For example, u 16
     * with width 16 gives a range of 0.0625 to 0.125. The four vertices go bottom-left,
     * bottom-right, top-right, top-left.
     */
    public void drawTexturedRect(int x, int y, int u, int v, int width, int height) {
        float scaleU = 1 / 256f;
        float scaleV = 1 / 256f;
        Tessellator tessellator = Tessellator.instance;
        tessellator.startDrawing();
        tessellator.addVertexWithUV((double)(x + 0), (double)(y + height), 0.0D, (double)((float)(u + 0) * scaleU), (double)((float)(v + height) * scaleV));
        tessellator.addVertexWithUV((double)(x + width), (double)(y + height), 0.0D, (double)((float)(u + width) * scaleU), (double)((float)(v + height) * scaleV));
        tessellator.addVertexWithUV((double)(x + width), (double)(y + 0), 0.0D, (double)((float)(u + width) * scaleU), (double)((float)(v + 0) * scaleV));
        tessellator.addVertexWithUV((double)(x + 0), (double)(y + 0), 0.0D, (double)((float)(u + 0) * scaleU), (double)((float)(v + 0) * scaleV));
        tessellator.draw();
    }

    /**
     * Blending is enabled and texturing disabled while the dot is drawn at 0.8 alpha. Texturing is
     * turned back on afterwards for the text that follows.
     */
    public void drawCircle(int x, int y, double radius, ChatColor color) {
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glColor4f(color.getRed(), color.getGreen(), color.getBlue(), .8F);
        GL11.glBegin(GL11.GL_TRIANGLE_FAN);
        // This gives 361 points around the edge, and angle 360 repeats angle 0 to close the shape.
        // A fan starting on the rim still fills a convex circle.
        for(int angle = 0; angle <= 360; angle++) {
            GL11.glVertex2d(x + Math.sin(angle * 3.141526 / 180) * radius, y + Math.cos(angle * 3.141526 / 180) * radius);
        }
        GL11.glEnd();
        GL11.glDisable(GL11.GL_LINE_SMOOTH);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_BLEND);
    }

    @Override
    public TooltipComponent getComponentAt(int x, int y) {
        TooltipComponent found = super.getComponentAt(x, y);
        for(Object c : getEntries()) {
            if(((TooltipComponent)c).mouseClicked(x, y)) {
                found = (TooltipComponent)c;
                break;
            }
        }
        return found;
    }

    @Override
    public boolean mouseClicked(int x, int y) {
        // Clicks are refused entirely while the module is off.
        if(!Module.Radar.getState())
            return false;
        TooltipComponent hit = getComponentAt(x, y);
        if(hit != null) {
            if(hit == pinBox) {
                setDragging(!isDragging());
            } else if(hit == modeButton) {
                // The mode cycles 0, 1, 0, and the button text is refreshed to match.
                int mode = Module.Radar.getInt(0) + 1;
                if(mode > 1)
                    mode = 0;
                Module.Radar.setInt(0, mode);
                modeButton.setToolTipText((Module.Radar.getInt(0) == 0 ? "Gui " : "Text ") + "Mode");
            }
            if(hit instanceof StatEntry) {
                StatEntry entry = (StatEntry)hit;
                // Option 0 switches the view to the row's player while the view is on the local
                // player; otherwise it clears the remote view target.
                if(entry.getSelectedIndex() == 0) {
                    if(Client.getMinecraft().viewEntity == Client.getMinecraft().player && Client.getMinecraft().viewEntity != entry.getPlayer()) {
                        Client.getCheatFeatures();
                        CheatFeatures.setRemoteViewTarget(entry.getPlayer());
                    } else {
                        Client.getCheatFeatures();
                        CheatFeatures.setRemoteViewTarget(null);
                    }
                } else if(entry.getSelectedIndex() == 1) {
                    // Options 1 and 2 toggle the row's username in the friend list and the enemy
                    // list respectively.
                    if(Client.getPlayerManager().isFriend(entry.getPlayer().username)) {
                        Client.getPlayerManager().removeFriend(entry.getPlayer().username);
                    } else {
                        Client.getPlayerManager().addFriend(entry.getPlayer().username);
                    }
                } else if(entry.getSelectedIndex() == 2) {
                    if(Client.getPlayerManager().isEnemy(entry.getPlayer().username)) {
                        Client.getPlayerManager().removeEnemy(entry.getPlayer().username);
                    } else {
                        Client.getPlayerManager().addEnemy(entry.getPlayer().username);
                    }
                }
            }
        }
        return super.mouseClicked(x, y);
    }

    @Override
    public boolean mouseDragged(int x, int y) {
        // The same module guard as mouseClicked; while it is off, neither tooltips nor the base
        // dragging handler run.
        if(!Module.Radar.getState())
            return false;
        for(Object c : getEntries()) {
            ((StatEntry)c).drawTooltip(x, y);
        }
        return super.mouseDragged(x, y);
    }

    @Override
    public void mouseReleased(int x, int y) {
        // Releases are also ignored while the module is off, so super.mouseReleased only runs when
        // it is on.
        if(!Module.Radar.getState())
            return;
        super.mouseReleased(x, y);
    }
}
