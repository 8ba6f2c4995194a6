// Stand-in for the game: net.minecraft.tileentity.TileEntity.
package net.minecraft.tileentity;

import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class TileEntity {
    private final TileEntityType<?> type;
    protected World field_145850_b;
    protected BlockPos field_174879_c = BlockPos.field_177992_a;
    protected boolean field_145846_f;
    private BlockState blockState;

    public TileEntity(TileEntityType<?> type) {
        this.type = type;
    }

    public TileEntityType<?> func_200662_C() {
        return type;
    }

    public World func_145831_w() {
        return field_145850_b;
    }

    public boolean func_145830_o() {
        return field_145850_b != null;
    }

    public BlockPos func_174877_v() {
        return field_174879_c;
    }

    public void func_226984_a_(World world, BlockPos pos) {
        this.field_145850_b = world;
        this.field_174879_c = pos.func_185334_h();
    }

    /** The block state at this block entity's place (or the one it was given). */
    public BlockState func_195044_w() {
        if (blockState == null && field_145850_b != null) {
            return field_145850_b.func_180495_p(field_174879_c);
        }
        return blockState;
    }

    public void func_230337_a_(BlockState state, CompoundNBT tag) {
        this.blockState = state;
        this.field_174879_c = new BlockPos(tag.func_74762_e("x"), tag.func_74762_e("y"), tag.func_74762_e("z"));
    }

    public CompoundNBT func_189515_b(CompoundNBT tag) {
        ResourceLocation id = type == null ? null : type.getRegistryName();
        if (id != null) {
            tag.func_74778_a("id", id.toString());
        }
        tag.func_74768_a("x", field_174879_c.func_177958_n());
        tag.func_74768_a("y", field_174879_c.func_177956_o());
        tag.func_74768_a("z", field_174879_c.func_177952_p());
        return tag;
    }

    public CompoundNBT func_189517_E_() {
        return func_189515_b(new CompoundNBT());
    }

    public void func_70296_d() {
    }

    public boolean func_145837_r() {
        return field_145846_f;
    }

    public void func_145843_s() {
        this.field_145846_f = true;
    }

    public void func_145829_t() {
        this.field_145846_f = false;
    }

    /** The loader's hook, called when the block entity is loaded into its world. */
    public void onLoad() {
    }

    /** getUpdatePacket: none by default. */
    public net.minecraft.network.play.server.SUpdateTileEntityPacket func_189518_D_() {
        return null;
    }

    /** The loader's hook for the tag a client gets with its chunk: loaded like saved data. */
    public void handleUpdateTag(BlockState state, CompoundNBT tag) {
        func_230337_a_(state, tag);
    }

    /** The loader's hook for an update packet arriving on the client. */
    public void onDataPacket(net.minecraft.network.NetworkManager net, net.minecraft.network.play.server.SUpdateTileEntityPacket packet) {
    }
    /** triggerEvent: a block event sent to this block entity; false when it has none of that id. */
    public boolean func_145842_c(int id, int param) {
        return false;
    }

    /** The loader's capability hooks: none here. */
    public <T> net.minecraftforge.common.util.LazyOptional<T> getCapability(net.minecraftforge.common.capabilities.Capability<T> capability, net.minecraft.util.Direction side) {
        return net.minecraftforge.common.util.LazyOptional.empty();
    }

    protected void invalidateCaps() {
    }
}
