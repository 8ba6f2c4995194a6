// Stand-in for the game: net.minecraft.util.IntReferenceHolder.
package net.minecraft.util;

/** One int a menu shares with its screen. */
public abstract class IntReferenceHolder {
    public abstract int func_221495_b();

    public abstract void func_221494_a(int value);

    /** standalone: holds its own value. */
    public static IntReferenceHolder func_221492_a() {
        return new IntReferenceHolder() {
            private int value;

            @Override
            public int func_221495_b() {
                return value;
            }

            @Override
            public void func_221494_a(int value) {
                this.value = value;
            }
        };
    }
}
