// Stand-in for the game's scheduled tick list (net.minecraft.world.ServerTickList): a plain list of what is due when.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.math.BlockPos;

/** Keeps every scheduled tick (position, thing, due game time) until it is taken. */
public class SimpleTickList<T> implements ITickList<T> {
    public static final class Entry<T> {
        public final BlockPos pos;
        public final T thing;
        public final long dueTime;

        Entry(BlockPos pos, T thing, long dueTime) {
            this.pos = pos;
            this.thing = thing;
            this.dueTime = dueTime;
        }
    }

    private final World world;
    private final List<Entry<T>> entries = new ArrayList<>();

    public SimpleTickList(World world) {
        this.world = world;
    }

    @Override
    public boolean func_205359_a(BlockPos pos, T thing) {
        BlockPos key = pos.func_185334_h();
        return entries.stream().anyMatch(e -> e.pos.equals(key) && e.thing == thing);
    }

    @Override
    public void func_205360_a(BlockPos pos, T thing, int delay) {
        if (!func_205359_a(pos, thing)) {
            entries.add(new Entry<>(pos.func_185334_h(), thing, world.func_82737_E() + delay));
        }
    }

    /** Takes the ticks due by the time out of the list, in the order they were scheduled. */
    public List<Entry<T>> takeDue(long time) {
        List<Entry<T>> due = new ArrayList<>();
        entries.removeIf(e -> e.dueTime <= time && due.add(e));
        return due;
    }

    /** The scheduled ticks, in the order they were scheduled. */
    public List<Entry<T>> getEntries() {
        return entries;
    }
}
