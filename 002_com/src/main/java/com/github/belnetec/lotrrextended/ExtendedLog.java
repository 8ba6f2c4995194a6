/*
 * Static logging helper that puts "LotrExtended: " in front of every message and passes it to a
 * log4j logger at debug, info, warn or error level. make() must run before any other call, because
 * the logger field stays null until then and every method uses it. The overloads that take
 * parameters build the text with format rather than with log4j's own placeholder handling.
 */
package com.github.belnetec.lotrrextended;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ExtendedLog {
    private static Logger LOGGER;

    public static void debug(String s) {
        LOGGER.debug("LotrExtended: " + s);
    }


    /**
     * Uses String.format; log4j-style {} placeholders are read as %s.
     */
    public static void debug(String s, Object... params) {
        LOGGER.debug(format(s, params));
    }

    public static void error(String s) {
        LOGGER.error("LotrExtended: " + s);
    }

    public static void error(String s, Object... params) {

        LOGGER.error(format(s, params));
    }

    private static String format(String s, Object... params) {
        // Each {} becomes %s first, so "x={}" with 5 gives "LotrExtended: x=5". Any % already in s
        // is still read by String.format.
        return String.format("LotrExtended: " + s.replace("{}", "%s"), params);
    }

    public static void make() {
        LOGGER = LogManager.getLogger();
    }

    public static void info(String s) {
        LOGGER.info("LotrExtended: " + s);
    }

    public static void info(String s, Object... params) {
        LOGGER.info(format(s, params));
    }

    public static void warn(String s) {
        LOGGER.warn("LotrExtended: " + s);
    }

    public static void warn(String s, Object... params) {
        LOGGER.warn(format(s, params));
    }

}
