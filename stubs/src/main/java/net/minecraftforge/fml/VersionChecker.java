// Stand-in for the mod loader: net.minecraftforge.fml.VersionChecker.
package net.minecraftforge.fml;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.maven.artifact.versioning.ArtifactVersion;

import net.minecraftforge.forgespi.language.IModInfo;

/**
 * Results of the update check per mod. The stand-in fetches nothing from the network: a mod's result stays
 * PENDING until someone records one with setResult.
 */
public class VersionChecker {
    public enum Status {
        PENDING, FAILED, UP_TO_DATE, OUTDATED, AHEAD, BETA, BETA_OUTDATED
    }

    public static class CheckResult {
        public final Status status;
        public final ArtifactVersion target;
        public final String url;

        public CheckResult(Status status, ArtifactVersion target, String url) {
            this.status = status;
            this.target = target;
            this.url = url;
        }
    }

    private static final CheckResult PENDING_CHECK = new CheckResult(Status.PENDING, null, null);
    private static final Map<String, CheckResult> RESULTS = new ConcurrentHashMap<>();

    public static CheckResult getResult(IModInfo mod) {
        return RESULTS.getOrDefault(mod.getModId(), PENDING_CHECK);
    }

    public static void setResult(IModInfo mod, CheckResult result) {
        RESULTS.put(mod.getModId(), result);
    }
}
