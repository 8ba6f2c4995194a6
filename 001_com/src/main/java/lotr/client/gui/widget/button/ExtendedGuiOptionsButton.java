/*
 * A vanilla Button that also holds an integer id, which the caller chooses, is set once in the
 * constructor and is public to read.
 */
package lotr.client.gui.widget.button;

import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.text.ITextComponent;

public class ExtendedGuiOptionsButton extends Button {
    public final int id;

    public ExtendedGuiOptionsButton(int id, int x, int y, int width, int height, ITextComponent message, IPressable press) {
        super(x, y, width, height, message, press);
        this.id = id;
    }
}
