// Stand-in for the game: net.minecraft.dispenser.Position.
package net.minecraft.dispenser;

public class Position implements IPosition {
    protected final double x;
    protected final double y;
    protected final double z;

    public Position(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public double func_82615_a() {
        return x;
    }

    @Override
    public double func_82617_b() {
        return y;
    }

    @Override
    public double func_82616_c() {
        return z;
    }
}
