// Stand-in for the game: net.minecraft.util.SoundEvents.
package net.minecraft.util;

/**
 * The game registers each of its sounds in its sound registry; these are plain objects that are
 * never registered. Three of them, field_187689_f, field_187604_bf and field_187718_dS, have
 * locations spelled from the field name (minecraft:field_187689_f) and not any of the game's
 * dotted sound ids.
 */
public class SoundEvents {
    /** entity.item.break */
    public static final SoundEvent field_187737_v = new SoundEvent(new ResourceLocation("entity.arrow.shoot"));
    public static final SoundEvent field_187904_gd = new SoundEvent(new ResourceLocation("entity.tnt.primed"));
    public static final SoundEvent field_187561_bM = new SoundEvent(new ResourceLocation("entity.item.break"));
    public static final SoundEvent field_187638_cR = new SoundEvent(new ResourceLocation("entity.player.attack.nodamage"));
    /** Three sounds the staff-server tools play to players (which game sounds they are does not matter here). */
    public static final SoundEvent field_187689_f = new SoundEvent(new ResourceLocation("field_187689_f"));
    public static final SoundEvent field_187604_bf = new SoundEvent(new ResourceLocation("field_187604_bf"));
    public static final SoundEvent field_187718_dS = new SoundEvent(new ResourceLocation("field_187718_dS"));
    public static final SoundEvent field_187713_n = new SoundEvent(new ResourceLocation("block.wood.place"));
    /** entity.skeleton.shoot */
    public static final SoundEvent field_187866_fi = new SoundEvent(new ResourceLocation("entity.skeleton.shoot"));
    /** block.sweet_berry_bush.pick_berries */
    public static final SoundEvent field_219693_se = new SoundEvent(new ResourceLocation("block.sweet_berry_bush.pick_berries"));
    /** block.barrel.open / block.barrel.close */
    public static final SoundEvent field_219602_O = new SoundEvent(new ResourceLocation("block.barrel.open"));
    public static final SoundEvent field_219601_N = new SoundEvent(new ResourceLocation("block.barrel.close"));
    /** block.wooden_trapdoor.open / close */
    public static final SoundEvent field_187614_bV = new SoundEvent(new ResourceLocation("block.wooden_trapdoor.open"));
    public static final SoundEvent field_187612_bU = new SoundEvent(new ResourceLocation("block.wooden_trapdoor.close"));
    /** block.fire.extinguish */
    public static final SoundEvent field_187541_bC = new SoundEvent(new ResourceLocation("block.fire.extinguish"));
    /** entity.generic.eat */
    public static final SoundEvent field_187739_dZ = new SoundEvent(new ResourceLocation("entity.generic.eat"));
    /** item.armor.equip_generic */
    public static final SoundEvent field_187770_dm = new SoundEvent(new ResourceLocation("item.armor.equip_generic"));
    /** block.note_block.bass */
    public static final SoundEvent field_191263_gW = new SoundEvent(new ResourceLocation("block.note_block.bass"));
    /** block.growing_plant.crop */
    public static final SoundEvent field_232843_op_ = new SoundEvent(new ResourceLocation("block.growing_plant.crop"));
    /** farm sounds (composter emptied and filled, crop planted, berries picked) */
    public static final SoundEvent field_219620_bh = new SoundEvent(new ResourceLocation("block.composter.empty"));
    public static final SoundEvent field_219623_bk = new SoundEvent(new ResourceLocation("block.composter.ready"));
    public static final SoundEvent field_219626_bz = new SoundEvent(new ResourceLocation("item.crop.plant"));
    public static final SoundEvent field_219693_lB = new SoundEvent(new ResourceLocation("block.sweet_berry_bush.pick_berries"));
    /** bottle filled */
    public static final SoundEvent field_191241_J = new SoundEvent(new ResourceLocation("item.bottle.fill"));
    /** bell ringing */
    public static final SoundEvent field_219716_bS = new SoundEvent(new ResourceLocation("block.bell.use"));
}
