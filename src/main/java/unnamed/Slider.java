package unnamed;

/**
 * A vertical track with a draggable handle. The value is the handle's fraction of its travel, 0 at
 * the top.
 */
public class Slider extends TooltipComponent {
    private boolean dragging;
    private boolean enabled;
    private double sliderY;
    private double value;
    private int dragOffset;

    public Slider(Window window, int x, int y, int width, int height) {
        setParentScreen(window);
        setX(x);
        setY(y);
        setWidth(width);
        setHeight(height);
        // The handle y is an absolute screen position: window top plus y plus 2.
        setSliderY(getParentScreen().getY() + getY() + 2);
    }

    public boolean isDragging() {
        return dragging;
    }

    public void setDragging(boolean dragging) {
        this.dragging = dragging;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;

        // Disabling snaps the handle back to the top, and draw then draws it at full height.
        if(!enabled) {
            setSliderY(getParentScreen().getY() + getY() + 2);
        }
    }

    public double getSliderY() {
        return sliderY;
    }

    public void setSliderY(double sliderY) {
        this.sliderY = sliderY;
    }

    public int getDragOffset() {
        return dragOffset;
    }

    public void setDragOffset(int dragOffset) {
        this.dragOffset = dragOffset;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    @Override
    public void draw() {
        drawColoredRect(getWidth(), getHeight(), getParentScreen().getX() + getX(), getParentScreen().getY() + getY(), 0x40FFFFFF);
        drawColoredRect(getWidth() - 2, getHeight() - 2, getParentScreen().getX() + getX() + 1, getParentScreen().getY() + getY() + 1, 0xCC000000);
        drawColoredRect(getWidth() - 4, isEnabled() ? getHeight() / 2 : getHeight() - 4, getParentScreen().getX() + getX() + 2, (int)getSliderY(), 0x40FFFFFF);
    }

    @Override
    public boolean mouseClicked(int x, int y) {
        if (isInside(x, y, getParentScreen().getX() + getX(), getParentScreen().getY() + getY(), getWidth(), getHeight()) && isEnabled()) {
            // Stores where inside the handle the press landed, so dragging keeps that grip point.
            setDragOffset((int) (y - getSliderY()));
            setDragging(true);
        }

        return super.mouseClicked(x, y);
    }

    @Override
    public void onUpdate() {
        // A drag lasts only until the next update.
        setDragging(false);
        super.onUpdate();
    }

    @Override
    public void drawTooltip(int x, int y) {
        double range = getHeight() - (getHeight() / 2) - 4;
        // The stored handle y is absolute, so it follows the window while the window moves.
        if(getParentScreen().isMoving()) {
            setSliderY(getParentScreen().getY() + getY() + 2 + getValue() * range);
        }

        if(isDragging() && !getParentScreen().isMoving()) {
            // The handle is clamped between top + 2 and top + height - height/2 - 2. For height
            // 40, that is a 16px travel.
            if (y - getDragOffset() < getParentScreen().getY() + getY() + 2) {
                setSliderY(getParentScreen().getY() + getY() + 2);
            } else if (y - getDragOffset() > getParentScreen().getY() + getY() + getHeight() - (getHeight() / 2) - 2) {
                setSliderY(getParentScreen().getY() + getY() + getHeight() - (getHeight() / 2) - 2);
            } else {
                setSliderY(y - getDragOffset());
            }
        }

        // value is the handle position as a fraction of its travel range
        double offset = getSliderY() - (getParentScreen().getY() + getY() + 2);

        if(offset == 0) {
            setValue(0);
        } else {
            // For height 40 the range is 40 - 20 - 4 = 16, so a handle 8px down gives 0.5.
            setValue(offset / range);
        }
        super.drawTooltip(x, y);
    }
}
