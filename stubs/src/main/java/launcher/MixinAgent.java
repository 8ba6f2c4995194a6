// Launcher part: the Java agent that applies the mod's mixins (sponge-mixin) to classes as they load.
package launcher;

import java.io.IOException;
import java.io.InputStream;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.net.URL;
import java.security.ProtectionDomain;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.jar.Manifest;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

/**
 * premain: boots Mixin with {@link MixinService}, adds the configs named by the MixinConfigs manifest entries on the
 * class path (or, when the mod runs from its classes folder, the class-path resources FALLBACK_CONFIGS), goes
 * to the DEFAULT phase and passes every class loaded afterwards through the mixin transformer.
 * The agent argument "client" or "server" sets the side (else it is read from the launcher's command line; client when unnamed).
 */
public final class MixinAgent {
    /** The mod's configs, used when it runs from its classes folder (no manifest names them). */
    static final String[] FALLBACK_CONFIGS = {"lotrextended.mixins.json", "lotrextended.old.mixins.json"};
    private static final String[] SKIPPED = {"java.", "javax.", "jdk.", "sun.", "com.sun.", "org.spongepowered.", "org.objectweb.asm.",
            "launcher.", "com.google.", "org.apache.", "org.junit.", "org.opentest4j.", "org.apiguardian.", "net.jodah.", "io.netty."};

    private static IMixinTransformer transformer;

    private MixinAgent() {
    }

    public static void premain(String agentArgs, Instrumentation instrumentation) throws Exception {
        System.setProperty("mixin.service", MixinService.class.getName());
        MixinBootstrap.init();
        Set<String> configs = findConfigs(ClassLoader.getSystemClassLoader());
        for (String config : configs) {
            Mixins.addConfiguration(config);
        }
        MixinEnvironment.Side side = side(agentArgs);
        if (side != null) {
            MixinEnvironment.getDefaultEnvironment().setSide(side);
        }
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        transformer = MixinService.createTransformer();
        instrumentation.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String className, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                if (className == null || redefined != null) {
                    return null;
                }
                String name = className.replace('/', '.');
                for (String prefix : SKIPPED) {
                    if (name.startsWith(prefix)) {
                        return null;
                    }
                }
                try {
                    byte[] out = transformer.transformClassBytes(name, name, bytes);
                    return out == bytes ? null : out;
                } catch (Throwable t) {
                    // A ClassFileTransformer's exceptions are swallowed by the JVM: report, then fail the load.
                    System.err.println("[MixinAgent] transforming " + name + " failed: " + t);
                    t.printStackTrace();
                    throw t;
                }
            }
        });
    }

    /** The configs named by MixinConfigs manifest entries, or the fallback configs when none names one. */
    static Set<String> findConfigs(ClassLoader loader) throws IOException {
        Set<String> configs = new LinkedHashSet<>();
        Enumeration<URL> manifests = loader.getResources("META-INF/MANIFEST.MF");
        while (manifests.hasMoreElements()) {
            try (InputStream in = manifests.nextElement().openStream()) {
                String value = new Manifest(in).getMainAttributes().getValue("MixinConfigs");
                if (value != null) {
                    for (String name : value.split(",")) {
                        if (!name.isBlank()) {
                            configs.add(name.trim());
                        }
                    }
                }
            }
        }
        if (configs.isEmpty()) {
            for (String config : FALLBACK_CONFIGS) {
                if (loader.getResource(config) != null) {
                    configs.add(config);
                }
            }
        }
        return configs;
    }

    private static MixinEnvironment.Side side(String agentArgs) {
        String hint = agentArgs != null ? agentArgs : System.getProperty("sun.java.command", "");
        String[] words = hint.trim().split("\\s+");
        for (String word : words) {
            if (word.equals("client") || word.equals("data")) {
                return MixinEnvironment.Side.CLIENT;
            }
            if (word.equals("server")) {
                return MixinEnvironment.Side.SERVER;
            }
        }
        // No side named (the tests): the JVM holds the client classes too, as the game's client does.
        return MixinEnvironment.Side.CLIENT;
    }
}
