/*
 * Chooses which chestnut tree feature a sapling grows. A one-in-ten roll picks the fancy shape and
 * the bees flag picks the bee variant, which gives four possible features. The party tree ignores
 * the random source and returns one fixed feature.
 */
package lotr.common.block.trees;

import java.util.Random;

import lotr.common.world.biome.ExtendedBiomeFeatures;

import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.feature.ConfiguredFeature;

public class ChestnutTree extends PartyableTree {
	@Override
	protected ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225546_b_(Random rand, boolean bees) {
		if (rand.nextInt(10) == 0) {
			return bees ? ExtendedBiomeFeatures.chestnutFancyBees() : ExtendedBiomeFeatures.chestnutFancy();
		}
		return bees ? ExtendedBiomeFeatures.chestnutBees() : ExtendedBiomeFeatures.chestnut();
	}

	@Override
	protected ConfiguredFeature<BaseTreeFeatureConfig, ?> getPartyTreeFeature(Random rand) {
		return ExtendedBiomeFeatures.chestnutParty();
	}
}
