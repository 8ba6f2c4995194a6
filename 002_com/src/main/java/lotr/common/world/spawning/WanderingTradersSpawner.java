/*
 * Spawns a wandering trader with escorts near a given player by sampling up to 16 random surface
 * positions around them. For each sample, the biome name is mapped to a trader id by
 * WanderingTradersList, and getTraderFromName turns that id into an entity type. The first spot
 * that passes the height and block checks gets the trader, its escorts and chat notices. The
 * method stops after the first spawn or after any type failure, and world must be a ServerWorld
 * because it is cast to one.
 */
package lotr.common.world.spawning;

import com.github.belnetec.lotrrextended.ExtendedLog;

import lotr.common.entity.npc.ExtendedTraderEntity;
import lotr.common.entity.npc.NPCEntity;
import lotr.common.init.ExtendedEntities;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Util;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3i;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.server.ServerWorld;

public class WanderingTradersSpawner {
	public static void spawn(World world, PlayerEntity player) {
		// A sample costs one attempt, or three when its biome has no trader; if every sample lands
		// in such a biome, i runs 0, 3, 6, 9, 12, 15 and only six positions are tried.
		for (int i = 0; i < 16; ++i) {
			float angle = world.field_73012_v.nextFloat() * 360.0F;
			// Offsets scale from 24 to 43 blocks per axis, since nextInt(20) yields 0 to 19.
			float xDistance = 24 + world.field_73012_v.nextInt(20);
			float zDistance = 24 + world.field_73012_v.nextInt(20);
			int x = MathHelper.func_76128_c(player.func_226277_ct_()) + MathHelper.func_76141_d(xDistance * MathHelper.func_76126_a(angle));
			int z = MathHelper.func_76128_c(player.func_226281_cx_()) + MathHelper.func_76141_d(zDistance * MathHelper.func_76134_b(angle));
			int y = world.func_201676_a(Heightmap.Type.WORLD_SURFACE, x, z);
			BlockPos pos = new BlockPos(x, y, z);
			String biomeString = world.func_242406_i(pos).toString();
			String entity = null;
			try {
				// An IllegalArgumentException is logged and leaves entity null, so the sample is
				// handled like a biome without traders.
				entity = WanderingTradersList.pickTraderFromBiomeName(world, biomeString);
			} catch (IllegalArgumentException e) {
				ExtendedLog.error("Issue while determining LOTR when spawning a wandering trader", e);
			}
			if (entity == null) {
				ExtendedLog.info(
						"Got null entity when determining if a wandering trader could spawn at " +
								pos +
								". This biome likely doesn't support wandering traders."
				);
				// Biome has no wandering traders, so use up extra attempts
				i += 2;
			} else {
				EntityType<?> trader = getTraderFromName(entity);
				if (trader == null) {
					ExtendedLog.error("Got null EntityType when attempting to parse " + entity);
					// An id with no matching type ends the whole spawn instead of trying another
					// position.
					return;
				}
				BlockPos abovePos = new BlockPos(x, y + 1, z);
				// Spots at y 62 or below, or where the ground block or the one above passes the
				// block-state check, are skipped and the loop moves on.
				if (y > 62 && !world.func_180495_p(pos).func_229980_m_(world, pos) && !world.func_180495_p(
						abovePos).func_229980_m_(world, abovePos)) {
					BlockPos spawnPos = pos.func_177971_a(new Vector3i(0.5,0,0.5));
					Entity traderEntity = trader.func_220331_a((ServerWorld)world, (ItemStack)null, (PlayerEntity)null, spawnPos, SpawnReason.SPAWN_EGG, true, true);
					if (traderEntity instanceof ExtendedTraderEntity) {
						float degrees = world.field_73012_v.nextFloat() * 360.0F;
						traderEntity.func_181013_g(degrees);
						traderEntity.func_70034_d(degrees);
						((ExtendedTraderEntity)traderEntity).setWanderingTraderTicksLeft(24000);
						((ExtendedTraderEntity)traderEntity).setWanderingTrader(true);
						((NPCEntity)traderEntity).func_213390_a(pos, 5);
						// Two to four escorts are requested, but any escort that createEscort
						// returns as null is skipped, so fewer may appear.
						int count = world.field_73012_v.nextInt(3) + 2;
						for (int j = 0; j < count; ++j) {
							NPCEntity companion = ((ExtendedTraderEntity)traderEntity).createEscort();
							if (companion != null) {
								companion.func_110163_bv();
								BlockPos blockPos = new BlockPos(traderEntity.func_226277_ct_(), traderEntity.func_226278_cu_(), traderEntity.func_226281_cx_());
								companion.func_213386_a((IServerWorld)world, world.func_175649_E(blockPos), SpawnReason.EVENT, (ILivingEntityData)null, (CompoundNBT)null);
								// Each escort is placed at the trader's position, and the trader
								// records it by UUID.
								companion.func_70107_b(traderEntity.func_226277_ct_(), traderEntity.func_226278_cu_(), traderEntity.func_226281_cx_());
								world.func_217376_c(companion);
								companion.func_213390_a(blockPos, 8);
								((ExtendedTraderEntity)traderEntity).addEscort(companion.func_110124_au());
							}
						}
						player.func_145747_a(new TranslationTextComponent("chat.wandering_trader.arrive_near_you",traderEntity.func_200200_C_().func_230532_e_().func_240699_a_(TextFormatting.YELLOW)), Util.field_240973_b_);
						for (PlayerEntity playerEntity : world.func_217369_A()) {
							// Players are compared by UUID, so the spawning player gets only the
							// arrive_near_you message and every other player gets the message that
							// names them.
							if (!playerEntity.func_110124_au().equals(player.func_110124_au())) {
								playerEntity.func_145747_a(new TranslationTextComponent("chat.wandering_trader.arrive_near_player",traderEntity.func_200200_C_().func_230532_e_().func_240699_a_(TextFormatting.YELLOW),player.func_200200_C_()), Util.field_240973_b_);
							}
						}
						return;
					} else {
						// A result that is not an ExtendedTraderEntity, including a null spawn
						// result, ends the attempt without retrying.
						ExtendedLog.error("Error attempting to set trader options when spawning wandering trader. Does " + trader + " extend ExtendedTraderEntity?");
						return;
					}
				}
			}
		}
	}

	/**
	 * Maps a trader id to its registered entity type by exact, case-sensitive string match; any
	 * other id yields null.
	 */
	private static EntityType<?> getTraderFromName(String name) {
		if(name.equals("lotr:galadhrim_wanderer")) {
			return ExtendedEntities.GALADHRIM_WANDERER.get();
		}
		if(name.equals("lotr:rivendell_wanderer")) {
			return ExtendedEntities.RIVENDELL_WANDERER.get();
		}
		if(name.equals("lotr:oddment_collector")) {
			return ExtendedEntities.ODDMENT_COLLECTOR.get();
		}
		if(name.equals("lotr:blue_mountains_merchant")) {
			return ExtendedEntities.BLUE_MOUNTAINS_MERCHANT.get();
		}
		if(name.equals("lotr:bree_merchant")) {
			return ExtendedEntities.BREE_MERCHANT.get();
		}
		return null;
	}
}
