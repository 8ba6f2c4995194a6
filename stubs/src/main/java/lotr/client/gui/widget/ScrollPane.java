// Stand-in for the host mod: lotr.client.gui.widget.ScrollPane.
package lotr.client.gui.widget;

/** A scrolled list's position, 0 (top) to 1 (bottom). */
public class ScrollPane {
    public float currentScroll;

    public void resetScroll() {
        currentScroll = 0.0F;
    }
}
