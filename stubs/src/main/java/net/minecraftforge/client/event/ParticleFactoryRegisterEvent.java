// Stand-in for the mod loader: net.minecraftforge.client.event.ParticleFactoryRegisterEvent.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

/** Posted on the mod bus when particle factories may be registered with the client's particle manager. */
public class ParticleFactoryRegisterEvent extends Event {
}
