// Stand-in for the game: net.minecraft.world.server.TicketType.
package net.minecraft.world.server;

/** A kind of chunk ticket: a ticket keeps the chunks around its position loaded. */
public class TicketType<T> {
    public static final TicketType<Integer> field_223185_g = new TicketType<>("post_teleport");

    private final String name;

    private TicketType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
