// Stand-in for the game: net.minecraft.resources.IPackNameDecorator.
package net.minecraft.resources;

import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

/**
 * Built-in label is fixed English, not translated like the game's.
 */
public interface IPackNameDecorator {
    IPackNameDecorator field_232625_a_ = name -> name;
    /** built-in packs */
    IPackNameDecorator field_232626_b_ = name -> new StringTextComponent("").func_230529_a_(name).func_240702_b_(" (built-in)");

    ITextComponent decorate(ITextComponent name);
}
