// Stand-in for the game: net.minecraft.command.ICommandSource.
package net.minecraft.command;

import java.util.UUID;

import net.minecraft.util.text.ITextComponent;

/** Whoever runs a command (the console, a player) and receives its feedback. */
public interface ICommandSource {
    ICommandSource field_213139_a_ = new ICommandSource() {
        @Override
        public void func_145747_a(ITextComponent message, UUID sender) {
        }

        @Override
        public boolean func_195039_a() {
            return false;
        }

        @Override
        public boolean func_195040_b() {
            return false;
        }

        @Override
        public boolean func_195041_r_() {
            return false;
        }
    };

    void func_145747_a(ITextComponent message, UUID sender);

    /** Takes success feedback. */
    boolean func_195039_a();

    /** Takes failure feedback. */
    boolean func_195040_b();

    /** Command feedback is also told to the operators. */
    boolean func_195041_r_();
}
