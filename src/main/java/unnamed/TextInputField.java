package unnamed;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

public class TextInputField extends DrawableGui {

    private final FontRenderer fontRenderer;

    private final int xPos;
    private final int yPos;
    private final int width;
    private final int height;

    private String text = "";

    private int maxStringLength = 32;
    private int cursorCounter;
    private boolean enableBackground = true;
    private boolean canLoseFocus = true;
    public boolean focused = false;
    private boolean enabled = true;
    private int scrollOffset = 0;
    private int cursorPosition = 0;
    private int selectionEnd = 0;
    private int enabledColor = 14737632;
    private int disabledColor = 7368816;

    public TextInputField(FontRenderer fontRenderer, int xPos, int yPos, int width, int height) {
        this.fontRenderer = fontRenderer;
        this.xPos = xPos;
        this.yPos = yPos;
        this.width = width;
        this.height = height;
    }

    public void updateCursorCounter() {
        ++this.cursorCounter;
    }

    /**
     * Sets the text of the textbox, and moves the cursor to the end.
     */
    public void setText(String text) {
        if (text.length() > this.maxStringLength) {
            this.text = text.substring(0, this.maxStringLength);
        } else {
            this.text = text;
        }

        this.moveCursorToEnd();
    }

    public String getText() {
        return this.text;
    }

    /**
     * returns the text between the cursor and selectionEnd
     */
    public String getSelectedText() {
        int i = this.cursorPosition >= this.selectionEnd ? this.selectionEnd : this.cursorPosition;
        int j = this.cursorPosition >= this.selectionEnd ? this.cursorPosition : this.selectionEnd;
        return this.text.substring(i, j);
    }

    /**
     * replaces selected text, or inserts text at the position on the cursor
     */
    public void writeText(String textToWrite) {
        String s = "";
        String filtered = TextFilter.filterAllowedCharacters(textToWrite);
        int i = this.cursorPosition >= this.selectionEnd ? this.selectionEnd : this.cursorPosition;
        int j = this.cursorPosition >= this.selectionEnd ? this.cursorPosition : this.selectionEnd;
        int k = this.maxStringLength - this.text.length() - (i - this.selectionEnd);
        int l = 0;

        if (this.text.length() > 0) {
            s = s + this.text.substring(0, i);
        }

        if (k < filtered.length()) {
            s = s + filtered.substring(0, k);
            l = k;
        } else {
            s = s + filtered;
            l = filtered.length();
        }

        if (this.text.length() > 0 && j < this.text.length()) {
            s = s + this.text.substring(j);
        }

        this.text = s;
        this.moveCursorBy(i - this.selectionEnd + l);
    }

    /**
     * Deletes the specified number of words starting at the cursor position. Negative numbers will delete words left of
     * the cursor.
     */
    public void deleteWords(int num) {
        if (this.text.length() != 0) {
            if (this.selectionEnd != this.cursorPosition) {
                this.writeText("");
            } else {
                this.deleteFromCursor(this.getNthWordBoundary(num) - this.cursorPosition);
            }
        }
    }

    /**
     * delete the selected text, otherwsie deletes characters from either side of the cursor. params: delete num
     */
    public void deleteFromCursor(int num) {
        if (this.text.length() != 0) {
            if (this.selectionEnd != this.cursorPosition) {
                this.writeText("");
            } else {
                boolean backwards = num < 0;
                int i = backwards ? this.cursorPosition + num : this.cursorPosition;
                int j = backwards ? this.cursorPosition : this.cursorPosition + num;
                String s = "";

                if (i >= 0) {
                    s = this.text.substring(0, i);
                }

                if (j < this.text.length()) {
                    s = s + this.text.substring(j);
                }

                this.text = s;

                if (backwards) {
                    this.moveCursorBy(num);
                }
            }
        }
    }

    public int getNthWordBoundary(int pos) {
        return this.findWordBoundary(pos, this.getCursorPosition());
    }

    /**
     * Finds the position that lies the given number of word boundaries away from position; a negative direction
     * searches to the left.
     */
    public int findWordBoundary(int direction, int position) {
        int i = position;
        boolean backwards = direction < 0;
        int j = Math.abs(direction);

        for (int k = 0; k < j; ++k) {
            if (backwards) {
                while (i > 0 && this.text.charAt(i - 1) == 32) {
                    --i;
                }

                while (i > 0 && this.text.charAt(i - 1) != 32) {
                    --i;
                }
            } else {
                int l = this.text.length();
                i = this.text.indexOf(32, i);

                if (i == -1) {
                    i = l;
                } else {
                    while (i < l && this.text.charAt(i) == 32) {
                        ++i;
                    }
                }
            }
        }

        return i;
    }

    /**
     * Moves the text cursor by a specified number of characters and clears the selection
     */
    public void moveCursorBy(int num) {
        this.setCursorPosition(this.selectionEnd + num);
    }

    /**
     * sets the position of the cursor to the provided index
     */
    public void setCursorPosition(int pos) {
        this.cursorPosition = pos;
        int i = this.text.length();

        if (this.cursorPosition < 0) {
            this.cursorPosition = 0;
        }

        if (this.cursorPosition > i) {
            this.cursorPosition = i;
        }

        this.setSelectionEnd(this.cursorPosition);
    }

    /**
     * sets the cursors position to the beginning
     */
    public void moveCursorToStart() {
        this.setCursorPosition(0);
    }

    /**
     * sets the cursors position to after the text
     */
    public void moveCursorToEnd() {
        this.setCursorPosition(this.text.length());
    }

    public boolean handleKeyPressed(char typedChar, int keyCode) {
        if (this.enabled && this.focused) {
            switch (typedChar) {
                case 1: //select all
                    this.moveCursorToEnd();
                    this.setSelectionEnd(0);
                    return true;
                case 3: //copy
                    KeyboardUtil.setClipboardString(this.getSelectedText());
                    return true;
                case 22: //paste
                    this.writeText(KeyboardUtil.getClipboardString());
                    return true;
                case 24: //cut
                    KeyboardUtil.setClipboardString(this.getSelectedText());
                    this.writeText("");
                    return true;
                default:
                    switch (keyCode) {
                        case Keyboard.KEY_BACK:
                            if (KeyboardUtil.isCtrlKeyDown()) {
                                this.deleteWords(-1);
                            } else {
                                this.deleteFromCursor(-1);
                            }

                            return true;
                        case Keyboard.KEY_DELETE:
                            if (KeyboardUtil.isCtrlKeyDown()) {
                                this.deleteWords(1);
                            } else {
                                this.deleteFromCursor(1);
                            }

                            return true;
                        case Keyboard.KEY_LEFT:
                            if (KeyboardUtil.isShiftKeyDown()) {
                                if (KeyboardUtil.isCtrlKeyDown()) {
                                    this.setSelectionEnd(this.findWordBoundary(-1, this.getSelectionEnd()));
                                } else {
                                    this.setSelectionEnd(this.getSelectionEnd() - 1);
                                }
                            } else if (KeyboardUtil.isCtrlKeyDown()) {
                                this.setCursorPosition(this.getNthWordBoundary(-1));
                            } else {
                                this.moveCursorBy(-1);
                            }

                            return true;
                        case Keyboard.KEY_RIGHT:
                            if (KeyboardUtil.isShiftKeyDown()) {
                                if (KeyboardUtil.isCtrlKeyDown()) {
                                    this.setSelectionEnd(this.findWordBoundary(1, this.getSelectionEnd()));
                                } else {
                                    this.setSelectionEnd(this.getSelectionEnd() + 1);
                                }
                            } else if (KeyboardUtil.isCtrlKeyDown()) {
                                this.setCursorPosition(this.getNthWordBoundary(1));
                            } else {
                                this.moveCursorBy(1);
                            }

                            return true;
                        case Keyboard.KEY_HOME:
                            if (KeyboardUtil.isShiftKeyDown()) {
                                this.setSelectionEnd(0);
                            } else {
                                this.moveCursorToStart();
                            }

                            return true;
                        case Keyboard.KEY_END:
                            if (KeyboardUtil.isShiftKeyDown()) {
                                this.setSelectionEnd(this.text.length());
                            } else {
                                this.moveCursorToEnd();
                            }

                            return true;
                        default:
                            if (TextFilter.isAllowedCharacter(typedChar)) {
                                this.writeText(Character.toString(typedChar));
                                return true;
                            }

                            return false;
                    }
            }
        } else {
            return false;
        }
    }

    /**
     * Called when mouse is clicked, regardless as to whether it is over this button or not.
     */
    public void handleMouseClick(int mouseX, int mouseY, int mouseButton) {
        boolean inside = mouseX >= this.xPos && mouseX < this.xPos + this.width && mouseY >= this.yPos && mouseY < this.yPos + this.height;

        if (this.canLoseFocus) {
            this.setFocused(this.enabled && inside);
        }

        if (this.focused && mouseButton == 0) {
            int i = mouseX - this.xPos;

            if (this.enableBackground) {
                i -= 4;
            }

            String s = this.fontRenderer.trimStringToWidth(this.getMaskedText().substring(this.scrollOffset), this.getInnerWidth());
            this.setCursorPosition(this.fontRenderer.trimStringToWidth(s, i).length() + this.scrollOffset);
        }
    }

    /**
     * The text as it is shown: an asterisk for each character
     */
    private String getMaskedText() {
        return "*".repeat(this.text.length());
    }

    /**
     * Draws the textbox, showing each character of the text as an asterisk
     */
    public void drawTextBox() {
        if (this.getEnableBackground()) {
            drawRect(this.xPos - 1, this.yPos - 1, this.xPos + this.width + 1, this.yPos + this.height + 1, -6250336);
            drawRect(this.xPos, this.yPos, this.xPos + this.width, this.yPos + this.height, -16777216);
        }

        int color = this.enabled ? this.enabledColor : this.disabledColor;
        int j = this.cursorPosition - this.scrollOffset;
        int k = this.selectionEnd - this.scrollOffset;
        String str = this.getMaskedText();
        String s = this.fontRenderer.trimStringToWidth(str.substring(this.scrollOffset), this.getInnerWidth());
        boolean cursorInView = j >= 0 && j <= s.length();
        boolean drawCursor = this.focused && this.cursorCounter / 6 % 2 == 0 && cursorInView;
        int left = this.enableBackground ? this.xPos + 4 : this.xPos;
        int top = this.enableBackground ? this.yPos + (this.height - 8) / 2 : this.yPos;
        int x = left;

        if (k > s.length()) {
            k = s.length();
        }

        if (s.length() > 0) {
            String shown = cursorInView ? s.substring(0, j) : s;
            x = this.fontRenderer.drawString(shown, left, top, color);
        }

        boolean cursorInText = this.cursorPosition < this.text.length() || this.text.length() >= this.getMaxStringLength();
        int cursorX = x;

        if (!cursorInView) {
            cursorX = j > 0 ? left + this.width : left;
        } else if (cursorInText) {
            cursorX = x - 1;
            --x;
        }

        if (s.length() > 0 && cursorInView && j < s.length()) {
            this.fontRenderer.drawString(s.substring(j), x, top, color);
        }

        if (drawCursor) {
            if (cursorInText) {
                DrawableGui.drawRect(cursorX, top - 1, cursorX + 1, top + 1 + this.fontRenderer.fontHeight, -3092272);
            } else {
                this.fontRenderer.drawString("_", cursorX, top, color);
            }
        }

        if (k != j) {
            int selectionX = left + this.fontRenderer.getStringWidth(s.substring(0, k));
            this.drawSelectionBox(cursorX, top - 1, selectionX - 1, top + 1 + this.fontRenderer.fontHeight);
        }
    }

    /**
     * draws the inverted selection highlight between the given corners
     */
    private void drawSelectionBox(int startX, int startY, int endX, int endY) {
        int i;

        if (startX < endX) {
            i = startX;
            startX = endX;
            endX = i;
        }

        if (startY < endY) {
            i = startY;
            startY = endY;
            endY = i;
        }

        Tessellator tessellator = Tessellator.instance;
        GL11.glColor4f(0.0F, 0.0F, 255.0F, 255.0F);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_COLOR_LOGIC_OP);
        GL11.glLogicOp(GL11.GL_OR_REVERSE);
        tessellator.startDrawingQuads();
        tessellator.addVertex((double) startX, (double) endY, 0.0D);
        tessellator.addVertex((double) endX, (double) endY, 0.0D);
        tessellator.addVertex((double) endX, (double) startY, 0.0D);
        tessellator.addVertex((double) startX, (double) startY, 0.0D);
        tessellator.draw();
        GL11.glDisable(GL11.GL_COLOR_LOGIC_OP);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
    }

    /**
     * Sets the maximum length for the text in this text box. If the current text is longer than this length, the
     * current text will be trimmed.
     */
    public void setMaxStringLength(int length) {
        this.maxStringLength = length;

        if (this.text.length() > length) {
            this.text = this.text.substring(0, length);
        }
    }

    /**
     * returns the maximum number of character that can be contained in this textbox
     */
    public int getMaxStringLength() {
        return this.maxStringLength;
    }

    /**
     * returns the current position of the cursor
     */
    public int getCursorPosition() {
        return this.cursorPosition;
    }

    /**
     * get enable drawing background and outline
     */
    public boolean getEnableBackground() {
        return this.enableBackground;
    }

    /**
     * Sets whether or not to draw the background and outline of the textbox
     */
    public void setEnableBackground(boolean enableBackground) {
        this.enableBackground = enableBackground;
    }

    /**
     * Sets focus to this gui element
     */
    public void setFocused(boolean focused) {
        if (focused && !this.focused) {
            this.cursorCounter = 0;
        }

        this.focused = focused;
    }

    public boolean isFocused() {
        return this.focused;
    }

    /**
     * returns the location of the selection marker
     */
    public int getSelectionEnd() {
        return this.selectionEnd;
    }

    /**
     * Returns width of that textbox
     */
    public int getInnerWidth() {
        return this.getEnableBackground() ? this.width - 8 : this.width;
    }

    /**
     * sets the location of the selection marker
     */
    public void setSelectionEnd(int pos) {
        int i = this.text.length();

        if (pos > i) {
            pos = i;
        }

        if (pos < 0) {
            pos = 0;
        }

        this.selectionEnd = pos;

        if (fontRenderer != null) {
            if (this.scrollOffset > i) {
                this.scrollOffset = i;
            }

            int j = this.getInnerWidth();
            String masked = this.getMaskedText();
            String s = this.fontRenderer.trimStringToWidth(masked.substring(this.scrollOffset), j);
            int k = s.length() + this.scrollOffset;

            if (pos == this.scrollOffset) {
                this.scrollOffset -= this.fontRenderer.trimStringToWidth(masked, j, true).length();
            }

            if (pos > k) {
                this.scrollOffset += pos - k;
            } else if (pos <= this.scrollOffset) {
                this.scrollOffset -= this.scrollOffset - pos;
            }

            if (this.scrollOffset < 0) {
                this.scrollOffset = 0;
            }

            if (this.scrollOffset > i) {
                this.scrollOffset = i;
            }
        }
    }

    /**
     * if true the textbox can lose focus by clicking elsewhere on the screen
     */
    public void setCanLoseFocus(boolean canLoseFocus) {
        this.canLoseFocus = canLoseFocus;
    }
}
