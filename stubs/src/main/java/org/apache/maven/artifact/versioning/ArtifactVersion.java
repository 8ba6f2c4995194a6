// Stand-in for the mod loader's library: org.apache.maven.artifact.versioning.ArtifactVersion.
package org.apache.maven.artifact.versioning;

/** A mod's version; toString gives it as written. */
public interface ArtifactVersion {
}
