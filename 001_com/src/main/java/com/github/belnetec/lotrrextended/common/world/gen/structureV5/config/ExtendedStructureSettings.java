/*
 * Immutable settings bundle that carries an optional walls config into jigsaw piece assembly. It
 * is made only through the builder (or the shared EMPTY instance) and read back by getWallsConfig.
 */
package com.github.belnetec.lotrrextended.common.world.gen.structureV5.config;

import com.github.belnetec.lotrrextended.common.world.gen.feature.ExtendedWallsFeatureConfig;

public class ExtendedStructureSettings {
        /**
         * Shared default built with nothing set, so its walls config is null.
         * ExtendedStructureStartV5 returns it when a subclass adds no settings.
         */
        public static final ExtendedStructureSettings EMPTY = new Builder().build();
        private final ExtendedWallsFeatureConfig wallsConfig;

        /**
         * Copies the builder's current value, so changing the builder afterwards does not affect
         * settings already built.
         */
        private ExtendedStructureSettings(ExtendedStructureSettings.Builder builder) {
                this.wallsConfig = builder.wallsConfig;
        }

        public ExtendedWallsFeatureConfig getWallsConfig() {
                return this.wallsConfig;
        }

        public static ExtendedStructureSettings.Builder builder() {
                return new ExtendedStructureSettings.Builder();
        }

        public static class Builder {
                private ExtendedWallsFeatureConfig wallsConfig;

                /**
                 * The private constructor forces callers outside this class to start from
                 * builder().
                 */
                private Builder() {
                }

                /**
                 * Calling walls again overwrites the earlier config. It returns the builder so
                 * calls can be chained.
                 */
                public ExtendedStructureSettings.Builder walls(ExtendedWallsFeatureConfig config) {
                        this.wallsConfig = config;
                        return this;
                }

                public ExtendedStructureSettings build() {
                        return new ExtendedStructureSettings(this);
                }
        }
}
