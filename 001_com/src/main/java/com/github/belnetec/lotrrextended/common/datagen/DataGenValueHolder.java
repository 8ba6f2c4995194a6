package com.github.belnetec.lotrrextended.common.datagen;

import java.util.HashMap;
import java.util.Map;

/**
 * Values one data provider leaves for a later one in the same run: the advancement provider puts
 * each advancement's title and description text here under its translation key, and the language
 * provider writes them into the language file.
 */
public class DataGenValueHolder {
    public static final Map<String, String> advancementHolder = new HashMap<>();
}
