/*
 * Renders any NPC bound to it with the host's hobbit model and the farmer texture, and adds no
 * layers.
 */
package lotr.client.render.entity;

import lotr.client.render.entity.model.HobbitModel;
import lotr.common.entity.npc.NPCEntity;

import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;

/** Hobbit farmer: the host's hobbit model. */
public class ExtendedHobbitFarmerRenderer extends BipedRenderer<NPCEntity, HobbitModel<NPCEntity>> {
	private static final ResourceLocation TEXTURE = new ResourceLocation("lotrextended", "textures/entity/hobbit/farmer.png");

	public ExtendedHobbitFarmerRenderer(EntityRendererManager manager) {
		// There is no coin or armour layer, so only the base model is drawn; 0.5 is the shadow
		// radius.
		super(manager, new HobbitModel<>(0.0F, false, false), 0.5F);
	}

	@Override
	public ResourceLocation func_110775_a(NPCEntity hobbit) {
		// The entity is typed as NPCEntity, so every entity drawn by this renderer shows the
		// farmer texture.
		return TEXTURE;
	}
}
