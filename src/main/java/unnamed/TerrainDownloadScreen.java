package unnamed;

public class TerrainDownloadScreen extends KeyboardUtil {
    private NetHandler connection;
    private int tickCounter = 0;

    public TerrainDownloadScreen(NetHandler connection) {
        this.connection = connection;
    }

    @Override
    protected void keyTyped(char typedChar, int keyCode) {
    }

    @Override
    public void initGui() {
        buttonList.clear();
    }

    @Override
    public void updateScreen() {
        ++tickCounter;

        if (tickCounter % 20 == 0) {
            connection.sendPacket(new KeepAlivePacket());
        }

        if (connection != null) {
            connection.processPackets();
        }
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        drawBackground(0);
        I18n i18n = I18n.getInstance();
        drawCenteredString(fontRenderer, i18n.translate("multiplayer.downloadingTerrain"), width / 2, height / 2 - 50, 16777215);
        super.drawScreen(mouseX, mouseY, partialTicks);
    }
}
