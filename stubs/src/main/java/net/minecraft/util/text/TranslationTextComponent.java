// Stand-in for the game: net.minecraft.util.text.TranslationTextComponent.
package net.minecraft.util.text;

import java.util.Arrays;

/**
 * Holds a translation key and its arguments. With no language tables here, the text is the key
 * followed by its arguments in brackets when there are any.
 */
public class TranslationTextComponent extends TextComponent {
    private final String key;
    private final Object[] args;

    public TranslationTextComponent(String key) {
        this(key, new Object[0]);
    }

    public TranslationTextComponent(String key, Object... args) {
        this.key = key;
        this.args = args;
    }

    public String func_150268_i() {
        return key;
    }

    public Object[] func_200142_k() {
        return args;
    }

    @Override
    public String func_150261_e() {
        if (args.length == 0) {
            return key;
        }
        StringBuilder sb = new StringBuilder(key).append('[');
        for (int i = 0; i < args.length; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            Object a = args[i];
            sb.append(a instanceof ITextComponent ? ((ITextComponent) a).getString() : String.valueOf(a));
        }
        return sb.append(']').toString();
    }

    @Override
    public TranslationTextComponent func_230531_f_() {
        return new TranslationTextComponent(key, args);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TranslationTextComponent && key.equals(((TranslationTextComponent) o).key)
                && Arrays.equals(args, ((TranslationTextComponent) o).args) && super.equals(o);
    }

    @Override
    public int hashCode() {
        return 31 * super.hashCode() + key.hashCode();
    }
}
