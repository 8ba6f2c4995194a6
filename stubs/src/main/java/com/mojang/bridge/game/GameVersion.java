// Stand-in for the game's version bridge: com.mojang.bridge.game.GameVersion.
package com.mojang.bridge.game;

/** What a game build says about itself. */
public interface GameVersion {
    String getId();

    String getName();

    int getWorldVersion();

    int getProtocolVersion();
}
