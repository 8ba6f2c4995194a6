/*
 * A block that copies another block's properties and links to an alternate block. When an entity
 * places it, it replaces itself with the alternate block's default state, with ALTERNATITE set
 * true. When a player uses it, the client shows a chat message and plays a sound, and the server
 * spawns ten particles above it.
 */
package lotr.common.block;

import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.state.Property;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.RegistryObject;

public class ExtendedTwoTypeDummyBlock extends Block {
	/**
	 * Resolved with get() only at placement, so the registered alternate block need not exist yet
	 * when this block is constructed.
	 */
	private final RegistryObject<Block> altBlock;

	public ExtendedTwoTypeDummyBlock(Supplier<Block> blockSupplier, RegistryObject<Block> alt) {
		// The supplier is called once, here, and the properties of the block it returns are
		// copied.
		super(AbstractBlock.Properties.func_200950_a(blockSupplier.get()));
		this.altBlock = alt;
	}

	public RegistryObject<Block> getAltBlock() {
		return this.altBlock;
	}

	public void func_180633_a(World world, BlockPos pos, BlockState state, @Nullable LivingEntity entity,
			ItemStack stack) {
		// Overwrites this position with the alternate's default state, with ALTERNATITE forced to
		// true; flag 2 sends the change to clients without a neighbour update.
		world.func_180501_a(pos,
				this.altBlock.get().func_176223_P()
						.func_206870_a((Property) ExtendedTwoTypeCraftingTableBlock.ALTERNATITE, true),
				2);
	}

	public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand,
			BlockRayTraceResult trace) {
		// Client side only: the message and the sound are produced locally, and the server branch
		// below never runs on this side.
		if (world.field_72995_K) {
			player.func_146105_b(new StringTextComponent(
					"This is a gliched crafting table block, break and re-place to fix"), false);
			world.func_184134_a(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
					SoundEvents.field_191263_gW, SoundCategory.BLOCKS, 1.0F, 1.0F, false);
			return ActionResultType.SUCCESS;
		}
		ServerWorld serverWorld = (ServerWorld) world;
		// Ten particles, each at a random x and z inside the block and one block above its base;
		// for pos (4, 64, -2) and random values 0.3 and 0.7, one lands at (4.3, 65, -1.3).
		for (int l = 0; l < 10; l++) {
			double x = pos.func_177958_n() + world.field_73012_v.nextFloat();
			double y = pos.func_177956_o() + 1;
			double z = pos.func_177952_p() + world.field_73012_v.nextFloat();

			serverWorld.func_195598_a(ParticleTypes.field_197604_O, x, y, z, 1, 0.0D, 0.0D, 0.0D, 0.0D);
		}
		return ActionResultType.SUCCESS;
	}
}
