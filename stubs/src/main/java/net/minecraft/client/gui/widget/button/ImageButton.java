// Stand-in for the game: net.minecraft.client.gui.widget.button.ImageButton.
package net.minecraft.client.gui.widget.button;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

/** A button drawn from a texture: the hovered image sits yDiffTex below the normal one. */
public class ImageButton extends Button {
    protected final ResourceLocation field_191750_o;
    protected final int field_191747_p;
    protected final int field_191748_q;
    protected final int field_191749_r;
    protected final int field_212935_e;
    protected final int field_212936_f;

    public ImageButton(int x, int y, int width, int height, int xTexStart, int yTexStart, int yDiffTex, ResourceLocation texture, Button.IPressable onPress) {
        this(x, y, width, height, xTexStart, yTexStart, yDiffTex, texture, 256, 256, onPress);
    }

    public ImageButton(int x, int y, int width, int height, int xTexStart, int yTexStart, int yDiffTex, ResourceLocation texture, int textureWidth, int textureHeight, Button.IPressable onPress) {
        this(x, y, width, height, xTexStart, yTexStart, yDiffTex, texture, textureWidth, textureHeight, onPress, StringTextComponent.field_240750_d_);
    }

    public ImageButton(int x, int y, int width, int height, int xTexStart, int yTexStart, int yDiffTex, ResourceLocation texture, int textureWidth, int textureHeight, Button.IPressable onPress, ITextComponent message) {
        this(x, y, width, height, xTexStart, yTexStart, yDiffTex, texture, textureWidth, textureHeight, onPress, Button.field_238486_s_, message);
    }

    public ImageButton(int x, int y, int width, int height, int xTexStart, int yTexStart, int yDiffTex, ResourceLocation texture, int textureWidth, int textureHeight, Button.IPressable onPress, Button.ITooltip onTooltip, ITextComponent message) {
        super(x, y, width, height, message, onPress, onTooltip);
        this.field_191750_o = texture;
        this.field_191747_p = xTexStart;
        this.field_191748_q = yTexStart;
        this.field_191749_r = yDiffTex;
        this.field_212935_e = textureWidth;
        this.field_212936_f = textureHeight;
    }

    /** renderButton: binds the texture (the image part is chosen by the hover). */
    @Override
    public void func_230431_b_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        // This stub only binds the texture and draws nothing, whereas the game's ImageButton also
        // draws the region at xTexStart and yTexStart, moved down by yDiffTex while hovered,
        // scaled to textureWidth by textureHeight.
        Minecraft.func_71410_x().func_110434_K().func_110577_a(field_191750_o);
    }
}
