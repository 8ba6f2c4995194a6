// Stand-in for the mod loader's library: org.apache.maven.artifact.versioning.DefaultArtifactVersion.
package org.apache.maven.artifact.versioning;

public class DefaultArtifactVersion implements ArtifactVersion {
    private final String version;

    public DefaultArtifactVersion(String version) {
        this.version = version;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DefaultArtifactVersion && version.equals(((DefaultArtifactVersion) o).version);
    }

    @Override
    public int hashCode() {
        return version.hashCode();
    }

    @Override
    public String toString() {
        return version;
    }
}
