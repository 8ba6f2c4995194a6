// Launcher part (the mod loader's discovery, reduced): finds the mods on the class path and their @Mod classes.
package launcher;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;

import net.minecraftforge.fml.loading.moddiscovery.ModFile;
import net.minecraftforge.fml.loading.moddiscovery.ModInfo;

/**
 * Each class-path entry holding META-INF/mods.toml is a mod file. Its [[mods]] entries give the mod ids, and its
 * classes are scanned (with ASM, without loading them) for {@code @Mod("id")}.
 */
final class ModDiscovery {
    private static final String MOD_ANNOTATION = "Lnet/minecraftforge/fml/common/Mod;";

    /** A mod found: its info, its @Mod class name (null when it has none) and the mod ids it depends on. */
    static final class FoundMod {
        final ModInfo info;
        final List<String> dependencies = new ArrayList<>();
        String modClass;

        FoundMod(ModInfo info) {
            this.info = info;
        }
    }

    private ModDiscovery() {
    }

    static List<FoundMod> discover(ClassLoader loader) {
        Map<String, FoundMod> found = new LinkedHashMap<>();
        try {
            Enumeration<URL> tomls = loader.getResources("META-INF/mods.toml");
            List<String> seen = new ArrayList<>();
            while (tomls.hasMoreElements()) {
                URL url = tomls.nextElement();
                if (seen.contains(url.toString())) {
                    continue;
                }
                seen.add(url.toString());
                Path toml = ClassPathResourceManager.toPath(url);
                Path root = toml.getParent().getParent();
                ModFile file = new ModFile(filePathOf(url, root));
                List<FoundMod> mods = readToml(toml, file);
                Map<String, String> modClasses = scanForModClasses(root);
                for (FoundMod mod : mods) {
                    mod.modClass = modClasses.get(mod.info.getModId());
                    file.getModFileInfo().getMods().add(mod.info);
                    found.putIfAbsent(mod.info.getModId(), mod);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return sortByDependencies(found);
    }

    /** The jar itself for a jar entry, the folder otherwise. */
    private static Path filePathOf(URL url, Path root) {
        String s = url.toString();
        if (s.startsWith("jar:")) {
            return Paths.get(java.net.URI.create(s.substring(4, s.indexOf("!/"))));
        }
        return root;
    }

    /** Reads the [[mods]] and [[dependencies.id]] tables: plain key = "value" lines. */
    private static List<FoundMod> readToml(Path toml, ModFile file) throws IOException {
        List<Map<String, String>> mods = new ArrayList<>();
        Map<String, List<Map<String, String>>> deps = new LinkedHashMap<>();
        Map<String, String> current = null;
        // Mods.toml is read line by line rather than with a TOML parser as in Forge: only key =
        // value lines under a table header are kept, escapes are not processed, a quoted value
        // ends at its first matching quote, and multi-line strings are dropped.
        try (InputStream in = Files.newInputStream(toml);
             BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            boolean inMultiLine = false;
            while ((line = reader.readLine()) != null) {
                String t = line.trim();
                if (inMultiLine) {
                    inMultiLine = !t.contains("'''") && !t.contains("\"\"\"");
                    continue;
                }
                if (t.isEmpty() || t.startsWith("#")) {
                    continue;
                }
                if (t.startsWith("[")) {
                    current = new LinkedHashMap<>();
                    String name = t.replace("[", "").replace("]", "").trim();
                    if (name.equals("mods")) {
                        mods.add(current);
                    } else if (name.startsWith("dependencies.")) {
                        deps.computeIfAbsent(name.substring("dependencies.".length()), k -> new ArrayList<>()).add(current);
                    }
                    continue;
                }
                int eq = t.indexOf('=');
                if (eq < 0) {
                    continue;
                }
                String key = t.substring(0, eq).trim();
                String value = t.substring(eq + 1).trim();
                if (value.startsWith("'''") || value.startsWith("\"\"\"")) {
                    inMultiLine = value.length() < 6 || !(value.endsWith("'''") || value.endsWith("\"\"\""));
                    continue;
                }
                if (value.startsWith("\"") || value.startsWith("'")) {
                    char q = value.charAt(0);
                    int end = value.indexOf(q, 1);
                    value = end > 0 ? value.substring(1, end) : value.substring(1);
                } else {
                    int hash = value.indexOf('#');
                    if (hash >= 0) {
                        value = value.substring(0, hash).trim();
                    }
                }
                if (current != null) {
                    current.put(key, value);
                }
            }
        }
        List<FoundMod> result = new ArrayList<>();
        for (Map<String, String> m : mods) {
            String modId = m.get("modId");
            if (modId == null) {
                continue;
            }
            FoundMod mod = new FoundMod(new ModInfo(file.getModFileInfo(), modId, m.getOrDefault("version", "0.0NONE"),
                    m.getOrDefault("displayName", modId)));
            // Only each dependency's modId is kept; its mandatory, versionRange, ordering and side
            // keys are ignored, whereas Forge checks and orders mods by them.
            for (Map<String, String> d : deps.getOrDefault(modId, List.of())) {
                if (d.containsKey("modId")) {
                    mod.dependencies.add(d.get("modId"));
                }
            }
            result.add(mod);
        }
        return result;
    }

    /** Mod id to class name, for each class under root annotated @Mod. */
    private static Map<String, String> scanForModClasses(Path root) throws IOException {
        Map<String, String> result = new LinkedHashMap<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                ClassReader reader = new ClassReader(Files.readAllBytes(p));
                String[] modId = new String[1];
                reader.accept(new ClassVisitor(Opcodes.ASM9) {
                    @Override
                    public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
                        if (!MOD_ANNOTATION.equals(descriptor)) {
                            return null;
                        }
                        return new AnnotationVisitor(Opcodes.ASM9) {
                            @Override
                            public void visit(String name, Object value) {
                                if ("value".equals(name)) {
                                    modId[0] = String.valueOf(value);
                                }
                            }
                        };
                    }
                }, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
                if (modId[0] != null) {
                    result.putIfAbsent(modId[0], reader.getClassName().replace('/', '.'));
                }
            }
        }
        return result;
    }

    /** Mods a mod depends on come before it; otherwise class-path order. */
    private static List<FoundMod> sortByDependencies(Map<String, FoundMod> mods) {
        List<FoundMod> sorted = new ArrayList<>();
        for (FoundMod mod : mods.values()) {
            visit(mod, mods, sorted, new ArrayList<>());
        }
        return sorted;
    }

    private static void visit(FoundMod mod, Map<String, FoundMod> mods, List<FoundMod> sorted, List<String> path) {
        // A dependency cycle is cut where it closes, where Forge's sort fails instead: with a
        // depending on b and b on a, visiting a puts b first, then a.
        if (sorted.contains(mod) || path.contains(mod.info.getModId())) {
            return;
        }
        path.add(mod.info.getModId());
        for (String dep : mod.dependencies) {
            FoundMod d = mods.get(dep);
            // A dependency on a mod that was not found is skipped, whereas Forge reports a missing
            // mandatory dependency as an error.
            if (d != null) {
                visit(d, mods, sorted, path);
            }
        }
        sorted.add(mod);
    }
}
