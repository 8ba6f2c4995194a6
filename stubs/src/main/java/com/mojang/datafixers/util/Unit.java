// Stand-in for DataFixerUpper: com.mojang.datafixers.util.Unit.
package com.mojang.datafixers.util;

public enum Unit {
    INSTANCE;

    @Override
    public String toString() {
        return "Unit";
    }
}
