// Stand-in for the game: net.minecraft.util.math.BlockPos.
package net.minecraft.util.math;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.Direction;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.math.vector.Vector3i;

public class BlockPos extends Vector3i {
    public static final BlockPos field_177992_a = new BlockPos(0, 0, 0);

    public BlockPos(int x, int y, int z) {
        super(x, y, z);
    }

    public BlockPos(double x, double y, double z) {
        super(x, y, z);
    }

    public BlockPos(Vector3d vec) {
        this(vec.field_72450_a, vec.field_72448_b, vec.field_72449_c);
    }

    public BlockPos(Vector3i vec) {
        this(vec.func_177958_n(), vec.func_177956_o(), vec.func_177952_p());
    }

    public long func_218275_a() {
        return ((long) func_177958_n() & 0x3FFFFFFL) << 38 | ((long) func_177952_p() & 0x3FFFFFFL) << 12 | ((long) func_177956_o() & 0xFFFL);
    }

    public static BlockPos func_218283_e(long packed) {
        int x = (int) (packed >> 38);
        int y = (int) (packed << 52 >> 52);
        int z = (int) (packed << 26 >> 38);
        return new BlockPos(x, y, z);
    }

    public BlockPos func_177982_a(int dx, int dy, int dz) {
        return dx == 0 && dy == 0 && dz == 0 ? this : new BlockPos(func_177958_n() + dx, func_177956_o() + dy, func_177952_p() + dz);
    }

    /**
     * Always makes a new object, while the game returns this same position when all three offsets
     * are 0.
     */
    public BlockPos func_177963_a(double dx, double dy, double dz) {
        return new BlockPos(func_177958_n() + dx, func_177956_o() + dy, func_177952_p() + dz);
    }

    public BlockPos func_177971_a(Vector3i v) {
        return func_177982_a(v.func_177958_n(), v.func_177956_o(), v.func_177952_p());
    }

    public BlockPos func_177973_b(Vector3i v) {
        return func_177982_a(-v.func_177958_n(), -v.func_177956_o(), -v.func_177952_p());
    }

    public BlockPos func_177967_a(Direction dir, int n) {
        return func_177982_a(dir.func_82601_c() * n, dir.func_96559_d() * n, dir.func_82599_e() * n);
    }

    public BlockPos func_177972_a(Direction dir) {
        return func_177967_a(dir, 1);
    }

    /** above() */
    public BlockPos func_177984_a() {
        return func_177972_a(Direction.UP);
    }

    public BlockPos func_177981_b(int n) {
        return func_177967_a(Direction.UP, n);
    }

    /** below() */
    public BlockPos func_177977_b() {
        return func_177972_a(Direction.DOWN);
    }

    public BlockPos func_177979_c(int n) {
        return func_177967_a(Direction.DOWN, n);
    }

    public BlockPos func_177978_c() {
        return func_177972_a(Direction.NORTH);
    }

    public BlockPos func_177968_d() {
        return func_177972_a(Direction.SOUTH);
    }

    public BlockPos func_177976_e() {
        return func_177972_a(Direction.WEST);
    }

    public BlockPos func_177974_f() {
        return func_177972_a(Direction.EAST);
    }

    public BlockPos func_185334_h() {
        return this;
    }

    /** All positions in the box spanned by the two corners (inclusive). */
    public static Iterable<BlockPos> func_218278_a(BlockPos a, BlockPos b) {
        int minX = Math.min(a.func_177958_n(), b.func_177958_n()), maxX = Math.max(a.func_177958_n(), b.func_177958_n());
        int minY = Math.min(a.func_177956_o(), b.func_177956_o()), maxY = Math.max(a.func_177956_o(), b.func_177956_o());
        int minZ = Math.min(a.func_177952_p(), b.func_177952_p()), maxZ = Math.max(a.func_177952_p(), b.func_177952_p());
        List<BlockPos> out = new ArrayList<>();
        for (int y = minY; y <= maxY; y++) {
            for (int z = minZ; z <= maxZ; z++) {
                for (int x = minX; x <= maxX; x++) {
                    out.add(new BlockPos(x, y, z));
                }
            }
        }
        return out;
    }

    /** closerThan(position, distance): the block's corner within the distance of the position. */
    public boolean func_218137_a(net.minecraft.util.math.vector.Vector3d pos, double distance) {
        double dx = func_177958_n() - pos.field_72450_a, dy = func_177956_o() - pos.field_72448_b, dz = func_177952_p() - pos.field_72449_c;
        return dx * dx + dy * dy + dz * dz < distance * distance;
    }

    /** mutable() */
    public BlockPos.Mutable func_239590_i_() {
        return new BlockPos.Mutable(func_177958_n(), func_177956_o(), func_177952_p());
    }

    /**
     * The game's Mutable overrides the offset methods to return a new fixed BlockPos. Here it
     * inherits func_177982_a, so a zero offset returns this mutable itself, which later
     * func_181079_c calls will change.
     */
    public static class Mutable extends BlockPos {
        /** move(dx, dy, dz) */
        public Mutable func_196234_d(int dx, int dy, int dz) {
            return func_181079_c(func_177958_n() + dx, func_177956_o() + dy, func_177952_p() + dz);
        }

        private int mx, my, mz;

        public Mutable() {
            this(0, 0, 0);
        }

        public Mutable(int x, int y, int z) {
            super(0, 0, 0);
            func_181079_c(x, y, z);
        }

        public Mutable func_181079_c(int x, int y, int z) {
            this.mx = x;
            this.my = y;
            this.mz = z;
            return this;
        }

        public Mutable func_189533_g(Vector3i v) {
            return func_181079_c(v.func_177958_n(), v.func_177956_o(), v.func_177952_p());
        }

        /** setWithOffset */
        public Mutable func_239621_a_(Vector3i v, int dx, int dy, int dz) {
            return func_181079_c(v.func_177958_n() + dx, v.func_177956_o() + dy, v.func_177952_p() + dz);
        }

        public Mutable func_189536_c(Direction d) {
            return func_181079_c(mx + d.func_82601_c(), my + d.func_96559_d(), mz + d.func_82599_e());
        }

        @Override
        public int func_177958_n() {
            return mx;
        }

        @Override
        public int func_177956_o() {
            return my;
        }

        @Override
        public int func_177952_p() {
            return mz;
        }

        @Override
        public BlockPos func_185334_h() {
            return new BlockPos(mx, my, mz);
        }
    }
    /** betweenClosed: every position of the box, corners included. */
    public static Iterable<BlockPos> func_191531_b(int x1, int y1, int z1, int x2, int y2, int z2) {
        return func_218278_a(new BlockPos(x1, y1, z1), new BlockPos(x2, y2, z2));
    }
}
