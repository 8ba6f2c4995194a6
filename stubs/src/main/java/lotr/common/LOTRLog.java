// Stand-in for the host mod: lotr.common.LOTRLog.
package lotr.common;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/** The host's log. */
public class LOTRLog {
    private static final Logger LOGGER = LogManager.getLogger("lotr");

    public static void error(String message) {
        LOGGER.error(message);
    }
}
