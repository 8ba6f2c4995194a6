// Stand-in for the host mod: lotr.client.gui.widget.button.LeftRightButton.
package lotr.client.gui.widget.button;

import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.text.ITextComponent;

/** An arrow button pointing left or right. */
public class LeftRightButton extends Button {
    public final boolean leftwards;

    public LeftRightButton(int x, int y, int width, int height, boolean leftwards, ITextComponent text, Button.IPressable onPress) {
        super(x, y, width, height, text, onPress);
        this.leftwards = leftwards;
    }
}
