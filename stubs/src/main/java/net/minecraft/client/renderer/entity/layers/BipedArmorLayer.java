// Stand-in for the game: net.minecraft.client.renderer.entity.layers.BipedArmorLayer.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

/** Draws worn armour with an inner (legs) and an outer model. The stand-in's own pass draws nothing. */
public class BipedArmorLayer<T extends LivingEntity, M extends BipedModel<T>, A extends BipedModel<T>> extends LayerRenderer<T, M> {
    public BipedArmorLayer(IEntityRenderer<T, M> renderer, A innerModel, A outerModel) {
        super(renderer);
    }

    @Override
    public void func_225628_a_(MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight, T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
    }

    /** setPartVisibility: only the parts the slot covers are shown. */
    protected void func_188359_a(A model, EquipmentSlotType slot) {
        model.field_78116_c.field_78806_j = slot == EquipmentSlotType.HEAD;
        model.field_178720_f.field_78806_j = slot == EquipmentSlotType.HEAD;
        model.field_78115_e.field_78806_j = slot == EquipmentSlotType.CHEST || slot == EquipmentSlotType.LEGS;
        model.field_178723_h.field_78806_j = slot == EquipmentSlotType.CHEST;
        model.field_178724_i.field_78806_j = slot == EquipmentSlotType.CHEST;
        model.field_178721_j.field_78806_j = slot == EquipmentSlotType.LEGS || slot == EquipmentSlotType.FEET;
        model.field_178722_k.field_78806_j = slot == EquipmentSlotType.LEGS || slot == EquipmentSlotType.FEET;
    }

    /** The loader's hook for items with their own armour model: the default model here. */
    protected A getArmorModelHook(T entity, ItemStack itemStack, EquipmentSlotType slot, A model) {
        return model;
    }

    /** The loader's armour texture: textures/models/armor/<item>_layer_<1|2>[_type].png. */
    public ResourceLocation getArmorResource(Entity entity, ItemStack stack, EquipmentSlotType slot, String type) {
        ResourceLocation item = stack.func_77973_b().getRegistryName();
        String path = "textures/models/armor/" + (item == null ? "unknown" : item.func_110623_a()) + "_layer_" + (slot == EquipmentSlotType.LEGS ? 2 : 1) + (type == null ? "" : "_" + type) + ".png";
        return new ResourceLocation(item == null ? "minecraft" : item.func_110624_b(), path);
    }
}
