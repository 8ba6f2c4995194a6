/*
 * Registers one renderer factory per entity type from a single static entry method, and every
 * other method builds those factories. Texture paths are worked out once, when a factory is made.
 * Models are created each time the render manager calls the factory to build a renderer, so each
 * renderer owns its own model instance. Humanoids go through biped, and the animals other than the
 * ranger go through model, a bare entity renderer that poses and draws one model. The entities
 * that are never seen get a renderer that draws nothing.
 */
package com.github.belnetec.lotrrextended.client.render.entity;

import com.github.belnetec.lotrrextended.LotrExtendedMod;
import com.github.belnetec.lotrrextended.client.render.entity.model.ExtendedHedgehogModel;
import com.github.belnetec.lotrrextended.common.entity.item.ExtendedBoatEntity;
import com.github.belnetec.lotrrextended.common.entity.projectile.ExtendedThrowableAxeEntity;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.Locale;
import java.util.function.Supplier;

import lotr.client.render.entity.ExtendedDunedainRangerRenderer;
import lotr.client.render.entity.model.ExtendedBarrowWightModel;
import lotr.common.entity.npc.ExtendedBarrowWightEntity;
import lotr.common.init.ExtendedEntities;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.BoatRenderer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.entity.model.ChickenModel;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.PigModel;
import net.minecraft.client.renderer.texture.AtlasTexture;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.item.BoatEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

/**
 * Binds renderers to the mod's entity types (RenderingRegistry.registerEntityRenderingHandler),
 * from client setup. The six host-style NPC renderers and the conker are bound by the
 * LOTREntityRenderers mixin instead. Textures are the mod's, textures/entity/&lt;type name&gt;.png.
 */
public class ExtendedEntityRenderers {
    /**
     * The respawner, the structure spawner, the orc bomb and the tapestry with their own renderers; the barrow wight with its
     * model; the hired ranger as the ranger; every other NPC with the game's humanoid renderer; the hedgehog with its model and
     * the other animals with the game's model of the nearest animal; the boat, the thrown axe, and the invisible ones.
     */
    public static void registerEntityRenderers() {
        // These four have dedicated renderer classes whose constructors take the render manager,
        // so the constructor references serve directly as factories.
        RenderingRegistry.registerEntityRenderingHandler(ExtendedEntities.TRADER_RESPAWNER_ENTITY.get(), ExtendedRespawnerRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(ExtendedEntities.STRUCTURE_ENTITY_SPAWNER.get(), ExtendedStructureSpawnerRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(ExtendedEntities.ORC_BOMB.get(), ExtendedOrcBombRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(ExtendedEntities.TAPESTRY.get(), ExtendedTapestryRenderer::new);
        // The supplier puts off building the wight model until the manager asks for a renderer.
        // The texture is textures/entity/barrow_wight.png.
        RenderingRegistry.registerEntityRenderingHandler(ExtendedEntities.BARROW_WIGHT.get(), biped(() -> new ExtendedBarrowWightModel<ExtendedBarrowWightEntity>(0.0F), "barrow_wight"));
        // The hired ranger reuses the host's ranger renderer rather than the plain humanoid one.
        RenderingRegistry.registerEntityRenderingHandler(ExtendedEntities.HIRED_DUNEDAIN_RANGER.get(), ExtendedDunedainRangerRenderer::new);
        // Each type here gets the game's humanoid model and a texture named after its registry
        // path. A type registered under the path x therefore reads textures/entity/x.png.
        humanoids(
                ExtendedEntities.BANDIT, ExtendedEntities.BREE_MERCHANT, ExtendedEntities.BREE_FARMER, ExtendedEntities.BREE_POTTER,
                ExtendedEntities.BLUE_MOUNTAINS_MERCHANT, ExtendedEntities.GUNDABAD_CAMP_TRADER, ExtendedEntities.BLUE_DWARVEN_AXE_THROWER,
                ExtendedEntities.BLUE_DWARVEN_BARTENDER, ExtendedEntities.BLUE_DWARVEN_BUTCHER, ExtendedEntities.BLUE_DWARVEN_COMMANDER,
                ExtendedEntities.BLUE_DWARVEN_MINER, ExtendedEntities.BLUE_DWARVEN_SMITH, ExtendedEntities.BLUE_DWARVEN_STONEMASON,
                ExtendedEntities.BREE_BAKER, ExtendedEntities.BREE_BREWER, ExtendedEntities.BREE_BUTCHER, ExtendedEntities.BREE_CHEESEMONGER,
                ExtendedEntities.BREE_FARMHAND, ExtendedEntities.BREE_FLORIST, ExtendedEntities.BREE_HOBBIT_BAKER,
                ExtendedEntities.BREE_HOBBIT_BREWER, ExtendedEntities.BREE_HOBBIT_BUTCHER, ExtendedEntities.BREE_HOBBIT_FLORIST,
                ExtendedEntities.BREE_HOBBIT_INNKEEPER, ExtendedEntities.BREE_HOBBIT_POTTER, ExtendedEntities.BREE_INNKEEPER,
                ExtendedEntities.BREE_LEATHERWORKER, ExtendedEntities.BREE_LUMBERMAN, ExtendedEntities.BREE_SHERIFF, ExtendedEntities.BREE_SMITH,
                ExtendedEntities.BREE_STABLEMASTER, ExtendedEntities.BREE_STONEMASON, ExtendedEntities.DUNEDAIN_RANGER_CAPTAIN,
                ExtendedEntities.DUNLENDING_AXE_THROWER, ExtendedEntities.DUNLENDING_BARTENDER, ExtendedEntities.DUNLENDING_BERSERKER,
                ExtendedEntities.DUNLENDING_FARMER, ExtendedEntities.DUNLENDING_FARMHAND, ExtendedEntities.DUNLENDING_SMITH,
                ExtendedEntities.DUNLENDING_WARLORD, ExtendedEntities.DWARVEN_COMMANDER, ExtendedEntities.DWARVEN_MINER,
                ExtendedEntities.DWARVEN_SMITH, ExtendedEntities.ELROND, ExtendedEntities.GUNDABAD_ORC_CHIEFTAIN, ExtendedEntities.GUNDABAD_URUK,
                ExtendedEntities.GUNDABAD_URUK_ARCHER, ExtendedEntities.HIRED_BREE_GUARD, ExtendedEntities.HIRED_GUNDABAD_ORC,
                ExtendedEntities.HOBBIT_FARMHAND, ExtendedEntities.IMLADRIS_GUARD, ExtendedEntities.LINDON_FLORIST, ExtendedEntities.LINDON_LORD,
                ExtendedEntities.LINDON_SMITH, ExtendedEntities.LINDON_WEAVER, ExtendedEntities.RIVENDELL_CAPTAIN, ExtendedEntities.RIVENDELL_SMITH,
                ExtendedEntities.RIVENDELL_WEAVER, ExtendedEntities.TOLKIEN, ExtendedEntities.URUK_BERSERKER, ExtendedEntities.URUK_CAPTAIN,
                ExtendedEntities.URUK_SMITH, ExtendedEntities.URUK_SUPPLIER);
        // The hedgehog has its own model; the three entries below borrow the game's models with
        // the mod's textures.
        RenderingRegistry.registerEntityRenderingHandler(ExtendedEntities.HEDGEHOG.get(), model(ExtendedHedgehogModel::new, "hedgehog"));
        // The duck and the bird share the chicken model but read different textures.
        RenderingRegistry.registerEntityRenderingHandler(ExtendedEntities.DUCK.get(), model(ChickenModel::new, "duck"));
        RenderingRegistry.registerEntityRenderingHandler(ExtendedEntities.BIRD.get(), model(ChickenModel::new, "bird"));
        RenderingRegistry.registerEntityRenderingHandler(ExtendedEntities.HORSE_BOAR.get(), model(PigModel::new, "horse_boar"));
        // An anonymous subclass of the game's boat renderer keeps its drawing and replaces only
        // the texture lookup.
        RenderingRegistry.registerEntityRenderingHandler(ExtendedEntities.BOAT.get(), manager -> new BoatRenderer(manager) {
            @Override
            public ResourceLocation func_110775_a(BoatEntity boat) {
                // The cast holds because only entities of this type reach this renderer.
                // Locale.ROOT keeps the lowercasing the same in every locale, so a boat type named
                // X_Y always reads textures/entity/boat/x_y.png.
                return texture("boat/" + ((ExtendedBoatEntity) boat).getTypeExtended().name().toLowerCase(Locale.ROOT));
            }
        });
        // The thrown axe is drawn by the game's arrow renderer, with the axe texture in place of
        // the arrow's.
        RenderingRegistry.registerEntityRenderingHandler(ExtendedEntities.THROWABLE_AXE.get(), manager -> new ArrowRenderer<ExtendedThrowableAxeEntity>(manager) {
            @Override
            public ResourceLocation func_110775_a(ExtendedThrowableAxeEntity axe) {
                // The same texture is used for every thrown axe.
                return texture("throwable_axe");
            }
        });
        // The method reference fits the factory interface because invisible takes the manager and
        // returns a renderer.
        RenderingRegistry.registerEntityRenderingHandler(ExtendedEntities.CHAIR.get(), ExtendedEntityRenderers::invisible);
        RenderingRegistry.registerEntityRenderingHandler(ExtendedEntities.BANNER_HOLDER.get(), ExtendedEntityRenderers::invisible);
        RenderingRegistry.registerEntityRenderingHandler(ExtendedEntities.INVASION_SPAWNER.get(), ExtendedEntityRenderers::invisible);
    }

    /**
     * For example, texture("hedgehog") gives the mod's namespace with the path
     * textures/entity/hedgehog.png.
     */
    private static ResourceLocation texture(String name) {
        return new ResourceLocation(LotrExtendedMod.MODID, "textures/entity/" + name + ".png");
    }

    /**
     * The annotation is needed because a generic varargs array would otherwise warn about heap
     * pollution; it is allowed here because the method is private and static.
     */
    @SafeVarargs
    private static void humanoids(RegistryObject<? extends EntityType<? extends MobEntity>>... types) {
        for (RegistryObject<? extends EntityType<? extends MobEntity>> type : types) {
            // getId() is the registry name of the type, and its path part, without the namespace,
            // doubles as the texture name.
            humanoid(type.get(), type.getId().func_110623_a());
        }
    }

    /**
     * Binding T here lets the BipedModel<T> match the renderer's entity type, which the wildcard
     * types in humanoids cannot do.
     */
    private static <T extends MobEntity> void humanoid(EntityType<T> type, String name) {
        RenderingRegistry.registerEntityRenderingHandler(type, biped(() -> new BipedModel<T>(0.0F), name));
    }

    /** The game's humanoid renderer with this model. */
    private static <T extends MobEntity, M extends BipedModel<T>> IRenderFactory<T> biped(Supplier<M> model, String name) {
        // The location is built once and shared by every renderer this factory makes.
        ResourceLocation texture = texture(name);
        // The game's humanoid renderer with a shadow radius of 0.5. model.get() runs each time the
        // manager builds a renderer.
        return manager -> new BipedRenderer<T, M>(manager, model.get(), 0.5F) {
            @Override
            public ResourceLocation func_110775_a(T entity) {
                return texture;
            }
        };
    }

    /** Draws the model at the entity, turned to its yaw and stood upright as the game's living renderers stand theirs. */
    private static <T extends Entity> IRenderFactory<T> model(Supplier<? extends EntityModel<T>> model, String name) {
        ResourceLocation texture = texture(name);
        return manager -> new EntityRenderer<T>(manager) {
            // Built once per renderer and reused every frame.
            private final EntityModel<T> entityModel = model.get();

            @Override
            public void func_225623_a_(T entity, float entityYaw, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight) {
                // Push and pop bracket the model's transforms, so the name tag drawn by super sees
                // the untouched stack.
                matrixStack.func_227860_a_();
                // Turns the model about the vertical axis by 180 minus the yaw, so its front faces
                // the way the entity looks.
                matrixStack.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(180.0F - entityYaw));
                // Flips X and Y, because model boxes are laid out with Y growing downward.
                matrixStack.func_227862_a_(-1.0F, -1.0F, 1.0F);
                // Lifts the flipped model so its ground line, 24 model pixels (1.5 blocks) below
                // the pivot, meets the entity's feet. The extra 0.001 matches the offset the
                // game's living renderers use.
                matrixStack.func_227861_a_(0.0D, -1.501D, 0.0D);
                // Limb swing, head yaw and pitch are all zero; only the age in ticks plus partial
                // ticks moves the pose, so the model does not walk or look around.
                entityModel.func_225597_a_(entity, 0.0F, 0.0F, entity.field_70173_aa + partialTicks, 0.0F, 0.0F);
                // Drawn in the model's own render type for this texture, with no overlay (so no
                // hurt tint) and a white, fully opaque colour.
                entityModel.func_225598_a_(matrixStack, buffer.getBuffer(entityModel.func_228282_a_(texture)), packedLight, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
                matrixStack.func_227865_b_();
                // The base renderer draws the name tag where one applies.
                super.func_225623_a_(entity, entityYaw, partialTicks, matrixStack, buffer, packedLight);
            }

            @Override
            public ResourceLocation func_110775_a(T entity) {
                return texture;
            }
        };
    }

    /** For the entities no one sees (a seat, a banner's holder, an invasion's centre): draws nothing, not even a name. */
    private static <T extends Entity> EntityRenderer<T> invisible(EntityRendererManager manager) {
        // A new renderer each time the manager asks; it holds no state.
        return new EntityRenderer<T>(manager) {
            @Override
            public void func_225623_a_(T entity, float entityYaw, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight) {
            }

            @Override
            public ResourceLocation func_110775_a(T entity) {
                // Never bound, since nothing is drawn; a valid location is returned all the same.
                return AtlasTexture.field_110575_b;
            }
        };
    }
}
