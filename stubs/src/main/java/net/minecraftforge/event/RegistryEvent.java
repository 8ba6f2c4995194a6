// Stand-in for the mod loader: net.minecraftforge.event.RegistryEvent.
package net.minecraftforge.event;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.registries.IForgeRegistry;

public class RegistryEvent<T> extends GenericEvent<T> {
    RegistryEvent(Class<T> type) {
        super(type);
    }

    /** Posted on the mod bus once per registry: listeners register their entries into getRegistry(). */
    public static class Register<T> extends RegistryEvent<T> {
        private final IForgeRegistry<T> registry;
        private final ResourceLocation name;

        public Register(ResourceLocation name, IForgeRegistry<T> registry) {
            super(registry.getRegistrySuperType());
            this.name = name;
            this.registry = registry;
        }

        public IForgeRegistry<T> getRegistry() {
            return registry;
        }

        public ResourceLocation getName() {
            return name;
        }

        @Override
        public String toString() {
            return "RegistryEvent.Register<" + name + ">";
        }
    }

    /** Posted on the game bus for ids found in saved data that no longer exist; a listener remaps or ignores each. */
    public static class MissingMappings<T> extends RegistryEvent<T> {
        private final IForgeRegistry<T> registry;
        private final ResourceLocation name;
        private final List<Mapping<T>> mappings;
        private String activeNamespace;

        public MissingMappings(ResourceLocation name, IForgeRegistry<T> registry, List<Mapping<T>> missed) {
            super(registry.getRegistrySuperType());
            this.name = name;
            this.registry = registry;
            this.mappings = Collections.unmodifiableList(new ArrayList<>(missed));
        }

        public ResourceLocation getName() {
            return name;
        }

        public IForgeRegistry<T> getRegistry() {
            return registry;
        }

        /** Sets the namespace getMappings() answers for (the mod whose listener runs); null = all. */
        public void setActiveNamespace(String namespace) {
            activeNamespace = namespace;
        }

        public List<Mapping<T>> getMappings() {
            if (activeNamespace == null) {
                return mappings;
            }
            List<Mapping<T>> own = new ArrayList<>();
            for (Mapping<T> mapping : mappings) {
                if (activeNamespace.equals(mapping.key.func_110624_b())) {
                    own.add(mapping);
                }
            }
            return Collections.unmodifiableList(own);
        }

        public List<Mapping<T>> getAllMappings() {
            return mappings;
        }

        public enum Action {
            DEFAULT, IGNORE, WARN, FAIL, REMAP
        }

        public static class Mapping<T> {
            public final IForgeRegistry<T> registry;
            public final ResourceLocation key;
            public final int id;
            private Action action = Action.DEFAULT;
            private T target;

            public Mapping(IForgeRegistry<T> registry, ResourceLocation key, int id) {
                this.registry = registry;
                this.key = key;
                this.id = id;
            }

            public void ignore() {
                action = Action.IGNORE;
            }

            public void warn() {
                action = Action.WARN;
            }

            public void fail() {
                action = Action.FAIL;
            }

            /**
             * Only a null target is refused here, while Forge also refuses a target that has not
             * been registered in the mapping's registry.
             */
            public void remap(T value) {
                if (value == null) {
                    throw new IllegalArgumentException("Cannot remap " + key + " to null");
                }
                action = Action.REMAP;
                target = value;
            }

            public Action getAction() {
                return action;
            }

            public T getTarget() {
                return target;
            }
        }
    }
}
