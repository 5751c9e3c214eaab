/*
 * Shows a title and wrapped message with a main-menu button and, when the GUI module is on, an
 * AutoJoin toggle. While AutoJoin and GUI are both on, drawScreen counts down once a second on the
 * toggle's label. At zero it clears the sent chat history and opens a connection to the client's
 * stored server address. actionPerformed flips the AutoJoin module.
 */
package unnamed;

import java.util.List;

public class AutoJoinScreen extends KeyboardUtil {
    private String title;
    private String messageKey;
    private Object[] messageArgs;
    private List messageLines;
    public long nextTickTime;
    /**
     * Counts down once per second; it is not reset when AutoJoin is stopped, so turning it back on
     * resumes from the remaining count.
     */
    public int countdown = 5;
    public Button autoJoinButton;


    public AutoJoinScreen(final String titleKey, final String messageKey, final Object... args) {
        title = I18n.getInstance().translate(titleKey);
        this.messageKey = messageKey;
        messageArgs = args;
    }

    /**
     * Empty, so typed keys are ignored on this screen.
     */
    @Override
    protected void keyTyped(char typedChar, int keyCode) {
    }

    @Override
    public void initGui() {
        final I18n i18n = I18n.getInstance();
        buttonList.clear();
        buttonList.add(new Button(0, width / 2 - 100, height / 4 + 120 + 12, i18n.translate("gui.toMenu")));
        // autoJoinButton stays null when the GUI module is off, which is why drawScreen also
        // checks that module before relabelling it.
        if (Module.GUI.getState()) {
            final List buttons = this.buttonList;
            final Button autoJoinButton = new Button(1, width / 2 - 100, height / 4 + 120 + 12 + 24, "AutoJoin");
            this.autoJoinButton = autoJoinButton;
            buttons.add(autoJoinButton);
        }
        if (messageArgs != null) {
            messageLines = fontRenderer.wrapText(i18n.format(messageKey, messageArgs), width - 50);
        } else {
            messageLines = fontRenderer.wrapText(i18n.translate(messageKey), width - 50);
        }
    }

    @Override
    protected void actionPerformed(final Button button) {
        if (button.id == 0) {
            mc.displayGuiScreen(new MainMenuScreen());
        } else if (button.id == 1) {
            if (Module.AutoJoin.getState()) {
                Module.AutoJoin.toggle();
                autoJoinButton.text = "AutoJoin";
            } else {
                Module.AutoJoin.toggle();
            }
        }
    }

    @Override
    public void drawScreen(final int mouseX, final int mouseY, final float partialTicks) {
        drawDefaultBackground();
        // nextTickTime starts at 0, so the first qualifying frame decrements at once: 5 becomes 4,
        // and after three more one-second steps it reaches 0 and connects.
        if (Module.AutoJoin.getState() && Module.GUI.getState() && nextTickTime <= System.currentTimeMillis()) {
            --countdown;
            if (countdown < 1) {
                mc.ingameGui.getChat().getSentMessages().clear();
                mc.displayGuiScreen(new ConnectingScreen(mc, Client.getServerAddress(), Client.getServerPort()));
            }
            autoJoinButton.text = "Stop AutoJoin \u00a7c(" + countdown + ")";
            nextTickTime = System.currentTimeMillis() + 1000L;
        }
        drawCenteredString(fontRenderer, title, width / 2, height / 2 - 50, 11184810);
        int lineY = height / 2 - 30;
        for (String line : (List<String>) messageLines) {
            drawCenteredString(fontRenderer, line, width / 2, lineY, 16777215);
            lineY += fontRenderer.fontHeight;
        }
        super.drawScreen(mouseX, mouseY, partialTicks);
    }
}
