package unnamed;

/**
 * A 100px row for one player, with the name on the left and a whole-number distance on the right.
 * While hovered, it shows three option boxes.
 */
public class StatEntry extends TooltipComponent {
    private PlayerBase player;
    private boolean hovered;
    private int selectedIndex;

    public StatEntry(Window window, PlayerBase player, int x, int y) {
        setParentScreen(window);
        setPlayer(player);
        setX(x);
        setY(y);
        setWidth(100);
        setHeight(15);
    }

    public boolean isHovered() {
        return hovered;
    }

    public void setHovered(boolean hovered) {
        this.hovered = hovered;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public PlayerBase getPlayer() {
        return player;
    }

    public void setPlayer(PlayerBase player) {
        this.player = player;
    }

    @Override
    public void draw() {
        // The name's room is 100 minus the distance label width minus 4px, so a longer number
        // leaves less space for the name.
        String name = getPlayer().username;

        // shorten the name so it does not overlap the distance on the right
        while(getStringWidth(name) > 100 - getStringWidth("" + (int)Client.getMinecraft().player.getDistanceToEntity((Entity) getPlayer())) - 4) {
            name = name.substring(0, name.length() - 1);
        }

        // The name is prefixed with the colour string of the player's relation.
        drawString(Client.getPlayerManager().getEntityColor(getPlayer()).getString() + name, getX() + 2, getY() + 4);
        // The distance is right-aligned with a 1px margin.
        drawString(ChatTheme.Primary.getColor().getString() + (int)Client.getMinecraft().player.getDistanceToEntity((Entity) getPlayer()), getX() + getWidth() - getStringWidth((int)Client.getMinecraft().player.getDistanceToEntity((Entity) getPlayer()) + "") - 1, getY() + 4);
        if(isHovered()) {
            drawColoredRect(getWidth(), getHeight(), getX(), getY(), ChatTheme.Primary.getColor().blend(0x60000000));

            for (int i = 0; i < 3; i++) {
                // Box i sits at half the width plus 20 minus 13*(i+1). For width 100, the boxes
                // are at 57, 44 and 31.
                drawColoredRect(11, 11, getX() + getWidth() / 2 - (13 * (i + 1)) + 20, getY() + 2, 0xAA000000);
                drawColoredRect(9, 9, getX() + getWidth() / 2 - (13 * (i + 1)) + 20 + 1, getY() + 3, 0xAA000000);
            }
        }
    }

    @Override
    public boolean mouseClicked(int x, int y) {
        for(int i = 0; i < 3; i++) {
            if(isInside(x, y, getX() + getWidth() / 2 - (13 * (i + 1)) + 20, getY() + 2, 11, 11)) {
                Client.getMinecraft().soundManager.playSound("random.click", 1f, 1f);
                // Indices 0, 1 and 2 match the popup labels RemoteView, Friend and Enemy.
                setSelectedIndex(i);
                return true;
            }
        }

        return false;
    }

    @Override
    public void drawTooltip(int x, int y) {
        // Hover is refreshed here, so draw draws the highlight from the last tooltip pass.
        setHovered(isInside(x, y, getX(), getY(), getWidth(), getHeight()));

        for(int i = 0; i < 3; i++) {
            // For width 100, width minus 13*(i+1) minus 30 gives the same 57, 44 and 31 as
            // mouseClicked.
            if(isInside(x, y, getX() + getWidth() - (13 * (i + 1)) - 30, getY() + 2, 11, 11)) {
                getParentScreen().setTooltip(new Popup(i == 0 ? "RemoteView" : i == 1 ? "Friend" : "Enemy", x, y - 10));
                return;
            }
        }

        setToolTipText(null);
    }
}
