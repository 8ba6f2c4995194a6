package com.github.belnetec.lotrrextended;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Comparator;
import java.util.stream.Stream;

import org.junit.jupiter.api.extension.BeforeAllCallback;
import org.junit.jupiter.api.extension.ExtensionContext;

/**
 * Each test class runs in its own JVM as a fresh game in the shared run folder: the files the loader keeps there
 * from an earlier run (configs, the username cache) are removed before the class starts.
 */
public class FreshRunFolder implements BeforeAllCallback {
    @Override
    public void beforeAll(ExtensionContext context) throws IOException {
        for (String name : new String[] {"config", "world/serverconfig", "usernamecache.json"}) {
            Path path = Paths.get(name);
            if (Files.exists(path)) {
                try (Stream<Path> files = Files.walk(path)) {
                    files.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
                }
            }
        }
    }
}
