// Stand-in for the game: net.minecraft.util.Direction.
package net.minecraft.util;

public enum Direction implements IStringSerializable {
    DOWN(0, 1, -1, "down", Axis.Y, 0, -1, 0),
    UP(1, 0, -1, "up", Axis.Y, 0, 1, 0),
    NORTH(2, 3, 2, "north", Axis.Z, 0, 0, -1),
    SOUTH(3, 2, 0, "south", Axis.Z, 0, 0, 1),
    WEST(4, 5, 1, "west", Axis.X, -1, 0, 0),
    EAST(5, 4, 3, "east", Axis.X, 1, 0, 0);

    private final int data3d;
    private final int oppositeIndex;
    private final int data2d;
    private final String name;
    private final Axis axis;
    private final int stepX, stepY, stepZ;

    Direction(int data3d, int oppositeIndex, int data2d, String name, Axis axis, int x, int y, int z) {
        this.data3d = data3d;
        this.oppositeIndex = oppositeIndex;
        this.data2d = data2d;
        this.name = name;
        this.axis = axis;
        this.stepX = x;
        this.stepY = y;
        this.stepZ = z;
    }

    public int func_176745_a() {
        return data3d;
    }

    public int func_176736_b() {
        return data2d;
    }

    public Direction func_176734_d() {
        return values()[oppositeIndex];
    }

    /** Yaw of this horizontal direction in degrees (south 0, west 90, north 180, east 270). */
    public float func_185119_l() {
        return (float) ((data2d & 3) * 90);
    }

    public Axis func_176740_k() {
        return axis;
    }

    public int func_82601_c() {
        return stepX;
    }

    public int func_96559_d() {
        return stepY;
    }

    public int func_82599_e() {
        return stepZ;
    }

    public Direction func_176746_e() {
        switch (this) {
            case NORTH: return EAST;
            case EAST: return SOUTH;
            case SOUTH: return WEST;
            case WEST: return NORTH;
            default: throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
        }
    }

    public Direction func_176735_f() {
        return func_176746_e().func_176734_d();
    }

    public static Direction func_176731_b(int horizontalIndex) {
        // floorMod here, so -1 gives 3 and EAST; the game takes the absolute value of the
        // remainder, so -1 gives 1 and WEST. Only negative indices differ.
        int i = Math.floorMod(horizontalIndex, 4);
        for (Direction d : values()) {
            if (d.axis != Axis.Y && d.data2d == i) {
                return d;
            }
        }
        return NORTH;
    }

    public static Direction func_176733_a(double yaw) {
        return func_176731_b((int) Math.floor(yaw / 90.0D + 0.5D) & 3);
    }

    public static Direction func_176739_a(String name) {
        for (Direction d : values()) {
            // Exact, case-sensitive match here; the game lower-cases the name first, so "NORTH"
            // gives null here but NORTH in the game.
            if (d.name.equals(name)) {
                return d;
            }
        }
        return null;
    }

    public String func_176742_j() {
        return name;
    }

    @Override
    public String func_176610_l() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }

    public enum Axis implements IStringSerializable {
        X("x"), Y("y"), Z("z");

        private final String name;

        Axis(String name) {
            this.name = name;
        }

        public boolean func_200128_b() {
            return this == Y;
        }

        public boolean func_176722_c() {
            return this != Y;
        }

        @Override
        public String func_176610_l() {
            return name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
    /** getAxisDirection: positive for up, south and east. */
    public AxisDirection func_176743_c() {
        return stepX + stepY + stepZ > 0 ? AxisDirection.POSITIVE : AxisDirection.NEGATIVE;
    }

    public enum AxisDirection {
        POSITIVE, NEGATIVE
    }

    /** getRandom */
    public static Direction func_239631_a_(java.util.Random random) {
        return values()[random.nextInt(values().length)];
    }

    /** orderedByNearest: the six directions, the one nearest to where the entity looks first. */
    public static Direction[] func_196054_a(net.minecraft.entity.Entity entity) {
        double pitch = Math.toRadians(entity.field_70125_A);
        double yaw = Math.toRadians(-entity.field_70177_z);
        double x = Math.sin(yaw) * Math.cos(pitch);
        double y = -Math.sin(pitch);
        double z = Math.cos(yaw) * Math.cos(pitch);
        Direction[] out = values().clone();
        java.util.Arrays.sort(out, java.util.Comparator.comparingDouble(d -> -(d.stepX * x + d.stepY * y + d.stepZ * z)));
        return out;
    }

    public enum Plane implements Iterable<Direction> {
        HORIZONTAL(NORTH, EAST, SOUTH, WEST), VERTICAL(UP, DOWN);

        private final Direction[] faces;

        Plane(Direction... faces) {
            this.faces = faces;
        }

        @Override
        public java.util.Iterator<Direction> iterator() {
            return java.util.Arrays.asList(faces).iterator();
        }
    }
}
