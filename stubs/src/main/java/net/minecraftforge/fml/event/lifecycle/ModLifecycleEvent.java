// Stand-in for the mod loader: net.minecraftforge.fml.event.lifecycle.ModLifecycleEvent.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

/** A loading-stage event posted on the mod event bus. */
public class ModLifecycleEvent extends Event {
}
