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
    public void init() {
        buttons.clear();
    }

    @Override
    public void tick() {
        ++tickCounter;

        if (tickCounter % 20 == 0) {
            connection.sendPacket(new KeepAlivePacket());
        }

        if (connection != null) {
            connection.processPackets();
        }
    }

    @Override
    public void render(int mouseX, int mouseY, float partialTicks) {
        drawBackground(0);
        I18n i18n = I18n.getInstance();
        drawCenteredString(font, i18n.translate("multiplayer.downloadingTerrain"), width / 2, height / 2 - 50, 16777215);
        super.render(mouseX, mouseY, partialTicks);
    }
}
