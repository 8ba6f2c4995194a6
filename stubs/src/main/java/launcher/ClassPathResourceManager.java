// Launcher part (the game's resource manager, reduced): the resources of one pack type found on the class path.
package launcher;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystem;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Predicate;
import java.util.stream.Stream;

import net.minecraft.resources.IResource;
import net.minecraft.resources.IResourceManager;
import net.minecraft.resources.ResourcePackType;
import net.minecraft.util.ResourceLocation;

/**
 * Every class-path entry (folder or jar) that holds a data/ (or assets/) folder is one pack; a location
 * namespace:path is the file &lt;pack&gt;/data/namespace/path. Earlier class-path entries come first.
 */
public class ClassPathResourceManager implements IResourceManager {
    private final ResourcePackType type;
    private final List<Path> roots = new ArrayList<>();

    public ClassPathResourceManager(ResourcePackType type) {
        this(type, Launcher.class.getClassLoader());
    }

    public ClassPathResourceManager(ResourcePackType type, ClassLoader loader) {
        this.type = type;
        try {
            Enumeration<URL> urls = loader.getResources(type.func_198956_a());
            while (urls.hasMoreElements()) {
                Path root = toPath(urls.nextElement());
                if (root != null && Files.isDirectory(root) && !roots.contains(root)) {
                    roots.add(root);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The path a class-path resource URL (file: or jar:) names. */
    static Path toPath(URL url) throws IOException {
        try {
            URI uri = url.toURI();
            if ("file".equals(uri.getScheme())) {
                return Paths.get(uri);
            }
            if ("jar".equals(uri.getScheme())) {
                FileSystem fs;
                try {
                    fs = FileSystems.newFileSystem(uri, Collections.emptyMap());
                } catch (FileSystemAlreadyExistsException e) {
                    fs = FileSystems.getFileSystem(uri);
                }
                String spec = uri.getSchemeSpecificPart();
                return fs.getPath(spec.substring(spec.indexOf("!/") + 1));
            }
            return null;
        } catch (URISyntaxException e) {
            throw new IOException(e);
        }
    }

    public ResourcePackType getType() {
        return type;
    }

    public List<Path> getRoots() {
        return Collections.unmodifiableList(roots);
    }

    private Path file(Path root, ResourceLocation location) {
        return root.resolve(location.func_110624_b()).resolve(location.func_110623_a());
    }

    @Override
    public Set<String> func_199001_a() {
        Set<String> namespaces = new TreeSet<>();
        for (Path root : roots) {
            try (Stream<Path> children = Files.list(root)) {
                children.filter(Files::isDirectory).forEach(p -> namespaces.add(stripSlash(p.getFileName().toString())));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return namespaces;
    }

    @Override
    public IResource func_199002_a(ResourceLocation location) throws IOException {
        // The earliest root that holds the file wins; the game's resource manager searches its
        // packs from the last-added one back, so there a later pack overrides an earlier one.
        for (Path root : roots) {
            Path file = file(root, location);
            if (Files.isRegularFile(file)) {
                return new PathResource(location, file, root.toString());
            }
        }
        throw new FileNotFoundException(location.toString());
    }

    @Override
    public boolean func_219533_b(ResourceLocation location) {
        for (Path root : roots) {
            if (Files.isRegularFile(file(root, location))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public List<IResource> func_199004_b(ResourceLocation location) throws IOException {
        List<IResource> found = new ArrayList<>();
        for (Path root : roots) {
            Path file = file(root, location);
            if (Files.isRegularFile(file)) {
                found.add(new PathResource(location, file, root.toString()));
            }
        }
        if (found.isEmpty()) {
            throw new FileNotFoundException(location.toString());
        }
        return found;
    }

    @Override
    public Collection<ResourceLocation> func_199003_a(String folder, Predicate<String> filter) {
        Set<ResourceLocation> found = new TreeSet<>();
        for (Path root : roots) {
            for (String namespace : func_199001_a()) {
                Path dir = root.resolve(namespace).resolve(folder);
                if (!Files.isDirectory(dir)) {
                    continue;
                }
                try (Stream<Path> files = Files.walk(dir)) {
                    files.filter(Files::isRegularFile)
                            .filter(p -> filter.test(p.getFileName().toString()))
                            .forEach(p -> found.add(new ResourceLocation(namespace,
                                    folder + "/" + dir.relativize(p).toString().replace('\\', '/'))));
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
        }
        return found;
    }

    private static String stripSlash(String name) {
        return name.endsWith("/") ? name.substring(0, name.length() - 1) : name;
    }

    /** One file of a pack. */
    private static final class PathResource implements IResource {
        private final ResourceLocation location;
        private final Path file;
        private final String packName;
        private InputStream stream;

        PathResource(ResourceLocation location, Path file, String packName) {
            this.location = location;
            this.file = file;
            this.packName = packName;
        }

        @Override
        public ResourceLocation func_199029_a() {
            return location;
        }

        @Override
        public InputStream func_199027_b() {
            // The stream is opened on the first call, not when the resource is made as in the
            // game. A missing or unreadable file therefore fails here with UncheckedIOException on
            // first read, not with an IOException at lookup. Later calls return the same stream.
            if (stream == null) {
                try {
                    stream = Files.newInputStream(file);
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
            return stream;
        }

        @Override
        public String func_199026_d() {
            // The pack name given here is the root path's text, not a pack's own name as in the
            // game.
            return packName;
        }

        @Override
        public void close() throws IOException {
            if (stream != null) {
                stream.close();
            }
        }
    }
}
