// Stand-in for the game: net.minecraft.util.IntArray.
package net.minecraft.util;

/** A plain array of shared ints. */
public class IntArray implements IIntArray {
    private final int[] ints;

    public IntArray(int size) {
        this.ints = new int[size];
    }

    @Override
    public int func_221476_a(int index) {
        return ints[index];
    }

    @Override
    public void func_221477_a(int index, int value) {
        ints[index] = value;
    }

    @Override
    public int func_221478_a() {
        return ints.length;
    }
}
