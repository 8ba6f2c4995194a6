// Stand-in for the mod loader: net.minecraftforge.fml.event.lifecycle.GatherDataEvent.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraft.data.DataGenerator;
import net.minecraftforge.common.data.ExistingFileHelper;

/** Posted on the mod bus in a data run: listeners add their providers to the generator. */
public class GatherDataEvent extends ModLifecycleEvent {
    private final DataGenerator generator;
    private final ExistingFileHelper existingFileHelper;
    private final boolean server;
    private final boolean client;

    public GatherDataEvent(DataGenerator generator, ExistingFileHelper existingFileHelper, boolean server, boolean client) {
        this.generator = generator;
        this.existingFileHelper = existingFileHelper;
        this.server = server;
        this.client = client;
    }

    public DataGenerator getGenerator() {
        return generator;
    }

    public ExistingFileHelper getExistingFileHelper() {
        return existingFileHelper;
    }

    public boolean includeServer() {
        return server;
    }

    public boolean includeClient() {
        return client;
    }

    /**
     * This is fixed at false here, and so is includeReports below; Forge returns what the data run
     * was launched with.
     */
    public boolean includeDev() {
        return false;
    }

    public boolean includeReports() {
        return false;
    }
}
