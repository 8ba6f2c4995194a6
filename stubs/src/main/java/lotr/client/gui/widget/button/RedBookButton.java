// Stand-in for the host mod: lotr.client.gui.widget.button.RedBookButton.
package lotr.client.gui.widget.button;

import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.text.ITextComponent;

/** A button in the host's red-book style. */
public class RedBookButton extends Button {
    public RedBookButton(int x, int y, int width, int height, ITextComponent text, Button.IPressable onPress) {
        super(x, y, width, height, text, onPress);
    }
}
