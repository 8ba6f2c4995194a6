// Stand-in for the game: net.minecraft.util.JigsawOrientation.
package net.minecraft.util;

/** Where a jigsaw block faces (front) and which way is its top. */
public enum JigsawOrientation implements IStringSerializable {
    DOWN_EAST(Direction.DOWN, Direction.EAST), DOWN_NORTH(Direction.DOWN, Direction.NORTH), DOWN_SOUTH(Direction.DOWN, Direction.SOUTH), DOWN_WEST(Direction.DOWN, Direction.WEST),
    UP_EAST(Direction.UP, Direction.EAST), UP_NORTH(Direction.UP, Direction.NORTH), UP_SOUTH(Direction.UP, Direction.SOUTH), UP_WEST(Direction.UP, Direction.WEST),
    WEST_UP(Direction.WEST, Direction.UP), EAST_UP(Direction.EAST, Direction.UP), NORTH_UP(Direction.NORTH, Direction.UP), SOUTH_UP(Direction.SOUTH, Direction.UP);

    private final Direction front;
    private final Direction top;

    JigsawOrientation(Direction front, Direction top) {
        this.front = front;
        this.top = top;
    }

    /** front */
    public Direction func_239642_b_() {
        return front;
    }

    /** top */
    public Direction func_239644_c_() {
        return top;
    }

    /** fromFrontAndTop */
    public static JigsawOrientation func_239641_a_(Direction front, Direction top) {
        for (JigsawOrientation o : values()) {
            if (o.front == front && o.top == top) {
                return o;
            }
        }
        throw new IllegalArgumentException("No jigsaw orientation facing " + front + " with top " + top);
    }

    @Override
    public String func_176610_l() {
        return name().toLowerCase(java.util.Locale.ROOT);
    }
}
