package unnamed;

import java.util.List;

/**
 * A scrollbar over a list. The handle can be dragged only when the list has more items than
 * visibleCount.
 */
public class ScrollList extends TooltipComponent {
    private List items;
    private boolean dragging;
    private double sliderY;
    private int dragOffset;
    private int scrollIndex = 0;
    private int visibleCount;

    public ScrollList(Window window, List items, int x, int y, int width, int height, int visibleCount) {
        setParentScreen(window);
        setList(items);
        setX(x);
        setY(y);
        setWidth(width);
        setHeight(height);
        setVisibleCount(visibleCount);
        setSliderY(getParentScreen().getY() + getY() + 2);
    }

    public List getList() {
        return items;
    }

    public void setList(List list) {
        this.items = list;
    }

    public boolean isDragging() {
        return dragging;
    }

    public void setDragging(boolean dragging) {
        this.dragging = dragging;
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

    /**
     * Clamps on read, so the stored index may be out of range until then. An empty list yields -1.
     */
    public int getScrollIndex() {
        if(scrollIndex < 0) {
            scrollIndex = 0;
        } else if(scrollIndex > getList().size() - 1) {
            scrollIndex = getList().size() - 1;
        }

        return scrollIndex;
    }

    public void setScrollIndex(int scrollIndex) {
        this.scrollIndex = scrollIndex;
    }

    public int getVisibleCount() {
        return visibleCount;
    }

    public void setVisibleCount(int visibleCount) {
        this.visibleCount = visibleCount;
    }

    @Override
    public void draw() {
        // Without overflow, the handle is pinned to the top and drawn at full height.
        setSliderY(getList().size() > getVisibleCount() ? getSliderY() : getParentScreen().getY() + getY() + 2);
        drawColoredRect(getWidth(), getHeight(), getParentScreen().getX() + getX(), getParentScreen().getY() + getY(), 0x40FFFFFF);
        drawColoredRect(getWidth() - 2, getHeight() - 2, getParentScreen().getX() + getX() + 1, getParentScreen().getY() + getY() + 1, 0xCC000000);
        drawColoredRect(getWidth() - 4, getList().size() > getVisibleCount() ? getHeight() / 2 : getHeight() - 4, getParentScreen().getX() + getX() + 2, (int)getSliderY(), 0x40FFFFFF);
    }

    @Override
    public boolean mouseClicked(int x, int y) {
        if (isInside(x, y, getParentScreen().getX() + getX(), getParentScreen().getY() + getY(), getWidth(), getHeight()) && getList().size() > getVisibleCount()) {
            // Stores the grip point inside the handle so dragging does not make it jump.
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
        // The stored handle y is absolute, so while the window moves it is placed again below the
        // window's top, where it shows the same first line.
        if(getParentScreen().isMoving()) {
            setSliderY(getParentScreen().getY() + getY() + 2 + (getScrollIndex() == 0 ? 0 : Math.min(range, (getScrollIndex() + getVisibleCount() + 0.5) * range / getList().size())));
        }

        if(isDragging() && !getParentScreen().isMoving()) {
            // Same clamp as in Slider: travel runs from top + 2 to top + height - height/2 - 2.
            if (y - getDragOffset() < getParentScreen().getY() + getY() + 2) {
                setSliderY(getParentScreen().getY() + getY() + 2);
            } else if (y - getDragOffset() > getParentScreen().getY() + getY() + getHeight() - (getHeight() / 2) - 2) {
                setSliderY(getParentScreen().getY() + getY() + getHeight() - (getHeight() / 2) - 2);
            } else {
                setSliderY(y - getDragOffset());
            }
        }

        // map the handle position onto a list index
        double offset = getSliderY() - (getParentScreen().getY() + getY() + 2);

        if(offset == 0) {
            setScrollIndex(0);
        } else {
            // Example: 20 items, 5 visible, height 40 (range 16), handle 8px down gives 20*0.5 - 5
            // = 5. Negative results are clamped to 0 on read.
            setScrollIndex((int)((double)getList().size() * (offset / range)) - getVisibleCount());
        }

        super.drawTooltip(x, y);
    }
}
