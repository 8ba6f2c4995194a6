// Stand-in for the game: net.minecraft.util.text.ITextComponent.
package net.minecraft.util.text;

import com.mojang.brigadier.Message;
import java.util.List;

public interface ITextComponent extends Message {
    Style func_150256_b();

    /** This component's own text, without siblings. */
    String func_150261_e();

    List<ITextComponent> func_150253_a();

    IFormattableTextComponent func_230531_f_();

    IFormattableTextComponent func_230532_e_();

    /** The whole text: own contents followed by every sibling's. */
    @Override
    default String getString() {
        StringBuilder sb = new StringBuilder(func_150261_e());
        for (ITextComponent sibling : func_150253_a()) {
            sb.append(sibling.getString());
        }
        return sb.toString();
    }
}
