// Stand-in for the host mod: lotr.client.gui.MiddleEarthMenuScreen.
package lotr.client.gui;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.util.text.ITextComponent;

/** A page of the host's Middle-earth menu: a 256 by 256 panel centred on the screen. */
public abstract class MiddleEarthMenuScreen extends Screen {
    public int xSize = 256;
    public int ySize = 256;
    public int guiLeft;
    public int guiTop;

    protected MiddleEarthMenuScreen(ITextComponent title) {
        super(title);
    }

    @Override
    protected void func_231160_c_() {
        super.func_231160_c_();
        guiLeft = (field_230708_k_ - xSize) / 2;
        guiTop = (field_230709_l_ - ySize) / 2;
    }
}
