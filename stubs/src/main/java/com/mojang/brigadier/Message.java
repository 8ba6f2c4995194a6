// Stand-in for brigadier: com.mojang.brigadier.Message.
package com.mojang.brigadier;

public interface Message {
    String getString();
}
