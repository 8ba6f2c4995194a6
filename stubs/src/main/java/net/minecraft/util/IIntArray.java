// Stand-in for the game: net.minecraft.util.IIntArray.
package net.minecraft.util;

/** A few ints a container shares with its menu (progress bars and the like). */
public interface IIntArray {
    int func_221476_a(int index);

    void func_221477_a(int index, int value);

    int func_221478_a();
}
