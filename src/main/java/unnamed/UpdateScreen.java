package unnamed;

import java.awt.Desktop;
import java.net.URI;

public class UpdateScreen extends KeyboardUtil {
    @Override
    public void initGui() {
        buttonList.clear();
        buttonList.add(new Button(1, width / 2 - 100, height / 4 + 73 + 12, 98, 20, "Download"));
        buttonList.add(new Button(2, width / 2 + 4, height / 4 + 73 + 12, 97, 20, "Skip"));
    }

    @Override
    protected void actionPerformed(Button button) {
        if (!button.enabled)
            return;
        switch (button.id) {
            case 1:
                try {
                    Desktop.getDesktop().browse(new URI("http://author.example/"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                new UpdateDownloader().start();
                break;
            case 2:
                mc.displayGuiScreen(new MainMenuScreen());
                break;
            default:
                break;
        }
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        drawDefaultBackground();

        String[] updateData = new String[]{
                "\2477An update for \247fNodus\2477 is available, if you do not wish to",
                "\2477download this update click \"Skip\".",
                "\2477Replace \247f\"minecraft.jar\"\2477 with \247f\"NodusUpdate.jar\"\2477, and reopen",
                "\2477minecraft."
        };

        drawCenteredString(fontRenderer, "Update", width / 2, height / 4 - 60 + 20, 16777215);
        drawString(fontRenderer, updateData[0], width / 2 - 140, height / 4 - 60 + 60 + 0, 10526880);
        drawString(fontRenderer, updateData[1], width / 2 - 140, height / 4 - 60 + 60 + 9, 10526880);
        drawString(fontRenderer, updateData[2], width / 2 - 140, height / 4 - 60 + 60 + 36, 10526880);
        drawString(fontRenderer, updateData[3], width / 2 - 140, height / 4 - 60 + 60 + 45, 10526880);


        super.drawScreen(mouseX, mouseY, partialTicks);
    }
}
