// Stand-in for the game: net.minecraft.util.Session.
package net.minecraft.util;

/** The signed-in user of the client: name and player id (the id without dashes, or ""). */
public class Session {
    private final String username;
    private final String playerID;

    public Session(String username, String playerID) {
        this.username = username;
        this.playerID = playerID;
    }

    /** getPlayerID */
    public String func_148255_b() {
        return playerID;
    }
}
