// Stand-in for DataFixerUpper: com.mojang.datafixers.DataFixUtils.
package com.mojang.datafixers;

/** Version keys: a data version and a sub-version packed as version * 10 + sub. */
public final class DataFixUtils {
    private DataFixUtils() {
    }

    public static int makeKey(int version) {
        return makeKey(version, 0);
    }

    public static int makeKey(int version, int subVersion) {
        return version * 10 + subVersion;
    }

    public static int getVersion(int key) {
        return key / 10;
    }

    public static int getSubVersion(int key) {
        return key % 10;
    }
}
