/*
 * Builds and hands out world-generation settings for extra tree types, berry-bush patches, moss,
 * gem ores and remains spheres. setup reads default block states from ExtendedBlocks into static
 * fields, then builds tree configs and the bush-patch config from them. The public tree getters
 * wrap a stored config in Feature.field_236291_c_ on each call, and the add* methods append
 * configured features to a BiomeGenerationSettings.Builder. Everything lives in static fields, so
 * setup must run before any getter, addBushes, addOres or addRemains. The private builders combine
 * a log state, a leaves provider, a foliage placer and a trunk placer into a
 * BaseTreeFeatureConfig.
 */
package lotr.common.world.biome;

import com.github.belnetec.lotrrextended.common.block.ExtendedBerryBushBlock;
import com.github.belnetec.lotrrextended.common.world.gen.blockstateprovider.ExtendedListTypedBlockStateProvider;
import com.github.belnetec.lotrrextended.common.world.gen.feature.ExtendedFeature;
import com.github.belnetec.lotrrextended.common.world.gen.feature.ExtendedFeatures;
import com.github.belnetec.lotrrextended.common.world.gen.feature.ExtendedHoleySphereConfig;
import com.github.belnetec.lotrrextended.common.world.gen.tree.BananaFoliagePlacer;
import com.github.belnetec.lotrrextended.common.world.gen.tree.ExtendedFoilagePlacers;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.OptionalInt;

import lotr.common.init.ExtendedBlocks;
import lotr.common.world.gen.tree.ClusterFoliagePlacer;
import lotr.common.world.gen.tree.PartyTrunkPlacer;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.blockplacer.SimpleBlockPlacer;
import net.minecraft.world.gen.blockstateprovider.BlockStateProvider;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.blockstateprovider.WeightedBlockStateProvider;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.feature.BlockClusterFeatureConfig;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.FeatureSpread;
import net.minecraft.world.gen.feature.Features;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraft.world.gen.feature.TwoLayerFeature;
import net.minecraft.world.gen.foliageplacer.BlobFoliagePlacer;
import net.minecraft.world.gen.foliageplacer.FancyFoliagePlacer;
import net.minecraft.world.gen.foliageplacer.FoliagePlacer;
import net.minecraft.world.gen.placement.AtSurfaceWithExtraConfig;
import net.minecraft.world.gen.placement.ConfiguredPlacement;
import net.minecraft.world.gen.placement.IPlacementConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.treedecorator.LeaveVineTreeDecorator;
import net.minecraft.world.gen.treedecorator.TreeDecorator;
import net.minecraft.world.gen.treedecorator.TrunkVineTreeDecorator;
import net.minecraft.world.gen.trunkplacer.FancyTrunkPlacer;
import net.minecraft.world.gen.trunkplacer.StraightTrunkPlacer;
import net.minecraftforge.event.RegistryEvent;

/**
 * Every member is static, so instances hold no state and all callers share the fields below.
 */
public class ExtendedBiomeFeatures {
	/**
	 * Set on the first setup call so the foliage placers are registered once, even if setup runs
	 * again.
	 */
	private static boolean created = false;
	/**
	 * The block-state fields stay null until setup fills them from ExtendedBlocks, so anything
	 * reading them earlier gets null.
	 */
	private static BlockState CHESTNUT_LOG;
	private static BlockState CHESTNUT_WOOD;
	private static BlockState CHESTNUT_BRANCH;
	private static BlockState CHESTNUT_LEAVES;
	private static BlockState CHESTNUT_LEAVES_FRUIT;
	private static BlockState BANANA_LOG;
	private static BlockState BANANA_LEAVES;
	/**
	 * Public, unlike its neighbours, so code outside this class can read it, but it is only set
	 * inside setup.
	 */
	public static BlockState BANANA_FRUIT;
	private static BlockState PLUM_LOG;
	private static BlockState PLUM_WOOD;
	private static BlockState PLUM_BRANCH;
	private static BlockState PLUM_LEAVES;
	private static BlockState PLUM_LEAVES_FRUIT;
	private static BlockState EBONY_LOG;
	private static BlockState EBONY_LEAVES;
	private static BlockState AMETHYST_ORE;
	private static BlockState TOPAZ_ORE;
	private static BlockState AMBER_ORE;
	private static BlockState OPAL_ORE;
	private static BlockState SAPPHIRE_ORE;
	private static BlockState RUBY_ORE;
	private static BlockState EMERALD_ORE;
	private static BlockState DIAMOND_ORE;
	private static BlockState REMAINS_ORC;
	private static BlockState REMAINS_ELF;
	private static BlockState REMAINS_MAN;
	private static BlockState REMAINS_DWARF;
	/**
	 * Bush states are stored with AGE already set, not as default states.
	 */
	private static BlockState BLACKBERRYBUSH;
	private static BlockState BLUEBERRYBUSH;
	private static BlockState CRANBERRYBUSH;
	private static BlockState ELDERBERRYBUSH;
	private static BlockState RASPBERRYBUSH;
	private static BlockState WILDBERRYBUSH;
	/**
	 * One config shared by every biome that calls addBushes, so changing it changes all of them.
	 */
	private static BlockClusterFeatureConfig BUSH_PATCH_CONFIG;
	/**
	 * The same provider object is handed to all five chestnut configs, so they share one
	 * fruit-to-leaf mix.
	 */
	private static BlockStateProvider CHESTNUT_LEAVES_POOL;
	/**
	 * The tree configs are built once in setup and then wrapped again on every getter call.
	 */
	private static BaseTreeFeatureConfig CHESTNUT_TREE;
	private static BaseTreeFeatureConfig CHESTNUT_TREE_FANCY;
	private static BaseTreeFeatureConfig CHESTNUT_TREE_BEES;
	private static BaseTreeFeatureConfig CHESTNUT_TREE_FANCY_BEES;
	private static BaseTreeFeatureConfig CHESTNUT_PARTY;
	private static BlockStateProvider BANANA_LEAVES_POOL;
	private static BaseTreeFeatureConfig BANANA_TREE;
	private static BlockStateProvider PLUM_LEAVES_POOL;
	private static BaseTreeFeatureConfig PLUM_TREE;
	private static BaseTreeFeatureConfig PLUM_TREE_FANCY;
	private static BaseTreeFeatureConfig PLUM_TREE_BEES;
	private static BaseTreeFeatureConfig PLUM_TREE_FANCY_BEES;
	private static BaseTreeFeatureConfig PLUM_PARTY;
	private static BaseTreeFeatureConfig EBONY_TREE;
	private static BaseTreeFeatureConfig EBONY_TREE_FANCY;
	private static BaseTreeFeatureConfig EBONY_TREE_BEES;
	private static BaseTreeFeatureConfig EBONY_TREE_FANCY_BEES;
	
	/**
	 * Each getter wraps its stored config in a new configured tree feature per call. The config is
	 * only assigned in setup, so calling a getter first hands it a null config.
	 */
	public static ConfiguredFeature<BaseTreeFeatureConfig, ?> chestnut() {
		return Feature.field_236291_c_.func_225566_b_(CHESTNUT_TREE);
	}

	public static ConfiguredFeature<BaseTreeFeatureConfig, ?> chestnutFancy() {
		return Feature.field_236291_c_.func_225566_b_(CHESTNUT_TREE_FANCY);
	}

	public static ConfiguredFeature<BaseTreeFeatureConfig, ?> chestnutBees() {
		return Feature.field_236291_c_.func_225566_b_(CHESTNUT_TREE_BEES);
	}

	public static ConfiguredFeature<BaseTreeFeatureConfig, ?> chestnutFancyBees() {
		return Feature.field_236291_c_.func_225566_b_(CHESTNUT_TREE_FANCY_BEES);
	}

	/**
	 * The party variants use PartyTrunkPlacer with separate wood and branch states, built through
	 * buildNormalPartyTree.
	 */
	public static ConfiguredFeature<BaseTreeFeatureConfig, ?> chestnutParty() {
		return Feature.field_236291_c_.func_225566_b_(CHESTNUT_PARTY);
	}

	public static ConfiguredFeature<BaseTreeFeatureConfig, ?> banana() {
		return Feature.field_236291_c_.func_225566_b_(BANANA_TREE);
	}

	public static ConfiguredFeature<BaseTreeFeatureConfig, ?> plum() {
		return Feature.field_236291_c_.func_225566_b_(PLUM_TREE);
	}

	public static ConfiguredFeature<BaseTreeFeatureConfig, ?> plumFancy() {
		return Feature.field_236291_c_.func_225566_b_(PLUM_TREE_FANCY);
	}

	public static ConfiguredFeature<BaseTreeFeatureConfig, ?> plumBees() {
		return Feature.field_236291_c_.func_225566_b_(PLUM_TREE_BEES);
	}

	public static ConfiguredFeature<BaseTreeFeatureConfig, ?> plumFancyBees() {
		return Feature.field_236291_c_.func_225566_b_(PLUM_TREE_FANCY_BEES);
	}

	public static ConfiguredFeature<BaseTreeFeatureConfig, ?> plumParty() {
		return Feature.field_236291_c_.func_225566_b_(PLUM_PARTY);
	}

	/**
	 * Ebony has plain, fancy and bee variants but no party tree, because setup builds no ebony
	 * party config.
	 */
	public static ConfiguredFeature<BaseTreeFeatureConfig, ?> ebony() {
		return Feature.field_236291_c_.func_225566_b_(EBONY_TREE);
	}

	public static ConfiguredFeature<BaseTreeFeatureConfig, ?> ebonyFancy() {
		return Feature.field_236291_c_.func_225566_b_(EBONY_TREE_FANCY);
	}

	public static ConfiguredFeature<BaseTreeFeatureConfig, ?> ebonyBees() {
		return Feature.field_236291_c_.func_225566_b_(EBONY_TREE_BEES);
	}

	public static ConfiguredFeature<BaseTreeFeatureConfig, ?> ebonyFancyBees() {
		return Feature.field_236291_c_.func_225566_b_(EBONY_TREE_FANCY_BEES);
	}
	/**
	 * Reads the block states before building anything, because every builder below takes them as
	 * arguments. The event argument is not read, so the block registry event only sets when this
	 * runs.
	 */
	public static void setup(final RegistryEvent.Register<Block> event) {
		CHESTNUT_LOG = ExtendedBlocks.CHESTNUT_LOG.get().func_176223_P();
		CHESTNUT_WOOD = ExtendedBlocks.CHESTNUT_WOOD.get().func_176223_P();
		CHESTNUT_BRANCH = ExtendedBlocks.CHESTNUT_BRANCH.get().func_176223_P();
		CHESTNUT_LEAVES = ExtendedBlocks.CHESTNUT_LEAVES.get().func_176223_P();
		CHESTNUT_LEAVES_FRUIT = ExtendedBlocks.CHESTNUT_LEAVES_FRUIT.get().func_176223_P();
		BANANA_LOG = ExtendedBlocks.BANANA_LOG.get().func_176223_P();
		BANANA_LEAVES = ExtendedBlocks.BANANA_LEAVES.get().func_176223_P();
		BANANA_FRUIT = ExtendedBlocks.HANGING_BANANA.get().func_176223_P();
		PLUM_LOG = ExtendedBlocks.PLUM_LOG.get().func_176223_P();
		PLUM_WOOD = ExtendedBlocks.PLUM_WOOD.get().func_176223_P();
		PLUM_BRANCH = ExtendedBlocks.PLUM_BRANCH.get().func_176223_P();
		PLUM_LEAVES = ExtendedBlocks.PLUM_LEAVES.get().func_176223_P();
		PLUM_LEAVES_FRUIT = ExtendedBlocks.PLUM_LEAVES_FRUIT.get().func_176223_P();
		EBONY_LOG = ExtendedBlocks.EBONY_LOG.get().func_176223_P();
		EBONY_LEAVES = ExtendedBlocks.EBONY_LEAVES.get().func_176223_P();
		AMETHYST_ORE = ExtendedBlocks.AMETHYST_ORE.get().func_176223_P();
		TOPAZ_ORE = ExtendedBlocks.TOPAZ_ORE.get().func_176223_P();
		AMBER_ORE = ExtendedBlocks.AMBER_ORE.get().func_176223_P();
		OPAL_ORE = ExtendedBlocks.OPAL_ORE.get().func_176223_P();
		SAPPHIRE_ORE = ExtendedBlocks.SAPPHIRE_ORE.get().func_176223_P();
		RUBY_ORE = ExtendedBlocks.RUBY_ORE.get().func_176223_P();
		EMERALD_ORE = ExtendedBlocks.EMERALD_ORE.get().func_176223_P();
		DIAMOND_ORE = ExtendedBlocks.DIAMOND_ORE.get().func_176223_P();
		REMAINS_ORC = ExtendedBlocks.REMAINS_ORC.get().func_176223_P();
		REMAINS_ELF = ExtendedBlocks.REMAINS_ELF.get().func_176223_P();
		REMAINS_MAN = ExtendedBlocks.REMAINS_MAN.get().func_176223_P();
		REMAINS_DWARF = ExtendedBlocks.REMAINS_DWARF.get().func_176223_P();
		
		// The leaf builders register once. The states and configs below are rebuilt on every call,
		// replacing the earlier objects.
		if (!created) {
			created = true;
			ExtendedFoilagePlacers.registerLeafBuilders();
		}
		{
			// Weights 28 and 3 give a total of 31, so about 3 in 31 leaf blocks, or roughly 9.7%,
			// are the fruit variant.
			CHESTNUT_LEAVES_POOL = new WeightedBlockStateProvider().func_227407_a_(CHESTNUT_LEAVES, 28)
				.func_227407_a_(CHESTNUT_LEAVES_FRUIT, 3);
			// Trunk height passed as 4 plus a random 0 to 3, so a classic chestnut trunk runs from
			// 4 to 7 logs.
			CHESTNUT_TREE = buildClassicTree(CHESTNUT_LOG, CHESTNUT_LEAVES_POOL, 4, 3);
			CHESTNUT_TREE_BEES = buildClassicTreeWithBees(CHESTNUT_LOG, CHESTNUT_LEAVES_POOL, 4, 3);
			CHESTNUT_TREE_FANCY = buildFancyTree(CHESTNUT_LOG, CHESTNUT_LEAVES_POOL);
			CHESTNUT_TREE_FANCY_BEES = buildFancyTreeWithBees(CHESTNUT_LOG, CHESTNUT_LEAVES_POOL);
			// The party tree needs the separate wood and branch states along with the log.
			CHESTNUT_PARTY = buildNormalPartyTree(CHESTNUT_LOG, CHESTNUT_WOOD, CHESTNUT_BRANCH, CHESTNUT_LEAVES_POOL);
		}
		{
			BANANA_LEAVES_POOL = new SimpleBlockStateProvider(BANANA_LEAVES);
			// Banana skips the blob foliage and uses its own BananaFoliagePlacer. With a trunk of
			// 4 plus 0 to 2, it grows 4 to 6 logs, and both bees and vines are turned off.
			BANANA_TREE = buildTreeWithSpecifiedFoliageGivenTrunk(BANANA_LOG, BANANA_LEAVES_POOL, 4, 2,
					new BananaFoliagePlacer(FeatureSpread.func_242252_a(3), FeatureSpread.func_242252_a(0),
							FeatureSpread.func_242253_a(2, 2)),
					false, false);
		}
		{
			// Plum fruit weight is 4 of 32, which is 12.5%, a little more than chestnut's 3 of 31.
			PLUM_LEAVES_POOL = new WeightedBlockStateProvider().func_227407_a_(PLUM_LEAVES, 28)
					.func_227407_a_(PLUM_LEAVES_FRUIT, 4);
			PLUM_TREE = buildClassicTree(PLUM_LOG, PLUM_LEAVES_POOL, 4, 3);
			PLUM_TREE_BEES = buildClassicTreeWithBees(PLUM_LOG, PLUM_LEAVES_POOL, 4, 3);
			PLUM_TREE_FANCY = buildFancyTree(PLUM_LOG, PLUM_LEAVES_POOL);
			PLUM_TREE_FANCY_BEES = buildFancyTreeWithBees(PLUM_LOG, PLUM_LEAVES_POOL);
			PLUM_PARTY = buildNormalPartyTree(PLUM_LOG, PLUM_WOOD, PLUM_BRANCH, PLUM_LEAVES_POOL);
		}
		{
			// Ebony has no fruit, so its leaves are a single state; its trunk is one log taller.
			BlockStateProvider ebonyLeaves = new SimpleBlockStateProvider(EBONY_LEAVES);
			EBONY_TREE = buildClassicTree(EBONY_LOG, ebonyLeaves, 5, 3);
			EBONY_TREE_BEES = buildClassicTreeWithBees(EBONY_LOG, ebonyLeaves, 5, 3);
			EBONY_TREE_FANCY = buildFancyTree(EBONY_LOG, ebonyLeaves);
			EBONY_TREE_FANCY_BEES = buildFancyTreeWithBees(EBONY_LOG, ebonyLeaves);
		}
		{
			// Each bush state has AGE set to 3, so generated bushes start at that age and not at
			// the default.
			BLACKBERRYBUSH = ExtendedBlocks.BLACKBERRY_BUSH_PLANT.get().func_176223_P().func_206870_a(ExtendedBerryBushBlock.AGE, 3);
			BLUEBERRYBUSH = ExtendedBlocks.BLUEBERRY_BUSH_PLANT.get().func_176223_P().func_206870_a(ExtendedBerryBushBlock.AGE, 3);
			CRANBERRYBUSH = ExtendedBlocks.CRANBERRY_BUSH_PLANT.get().func_176223_P().func_206870_a(ExtendedBerryBushBlock.AGE, 3);
			ELDERBERRYBUSH = ExtendedBlocks.ELDERBERRY_BUSH_PLANT.get().func_176223_P().func_206870_a(ExtendedBerryBushBlock.AGE, 3);
			RASPBERRYBUSH = ExtendedBlocks.RASPBERRY_BUSH_PLANT.get().func_176223_P().func_206870_a(ExtendedBerryBushBlock.AGE, 3);
			WILDBERRYBUSH = ExtendedBlocks.WILDBERRY_BUSH_PLANT.get().func_176223_P().func_206870_a(ExtendedBerryBushBlock.AGE, 3);
			// The patch picks among the six bush states through
			// ExtendedListTypedBlockStateProvider, starting with blackberry. It passes 15 to
			// func_227315_a_ and a one-block set holding Blocks.field_196658_i to func_227316_a_
			// before building.
			BUSH_PATCH_CONFIG = new BlockClusterFeatureConfig.Builder(
					(new ExtendedListTypedBlockStateProvider(BLACKBERRYBUSH))
							.addBlock(BLUEBERRYBUSH)
							.addBlock(CRANBERRYBUSH)
							.addBlock(ELDERBERRYBUSH)
							.addBlock(RASPBERRYBUSH)
							.addBlock(WILDBERRYBUSH),
					new SimpleBlockPlacer())
							.func_227315_a_(15)
							.func_227316_a_(ImmutableSet.of(Blocks.field_196658_i.getBlock()))
							.func_227317_b_().func_227322_d_();
		}
	}
	
	/**
	 * Adds the shared bush patch during vegetal decoration. chance goes to the last step of
	 * placeHeightmapDoubleChance, and BUSH_PATCH_CONFIG must already be built by setup.
	 */
	public static void addBushes(BiomeGenerationSettings.Builder builder, int chance) {
		builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
				Feature.field_227248_z_
						.func_225566_b_(BUSH_PATCH_CONFIG)
						.func_227228_a_(placeHeightmapDoubleChance(chance)));
	}

	/**
	 * Unlike addBushes, ExtendedFeatures.MOSS_PATCH is already configured, so only a placement is
	 * attached. freq reaches placeHeightmapDoubleFreq.
	 */
	public static void addMoss(BiomeGenerationSettings.Builder builder, int freq) {
		builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
				ExtendedFeatures.MOSS_PATCH
						.func_227228_a_(placeHeightmapDoubleFreq(freq)));
	}
	 
	/**
	 * Adds eight ore features in the underground ore stage. Rarer gems get smaller numbers
	 * throughout: vein size drops from 6 to 4, the height number from 64 to 16, and the veins per
	 * chunk (averagePerChunk) from 2.0 to 0.5. The ore states come from setup, so this must run
	 * after it.
	 */
	@SuppressWarnings("deprecation")
	public static void addOres(BiomeGenerationSettings.Builder builder) {	
		// Each ore chain sets the vein state and size, passes the height number to func_242733_d,
		// applies func_242728_a, and then sets the per-chunk count. All eight use the same filler
		// type, field_241882_a.
		builder.func_242513_a(GenerationStage.Decoration.UNDERGROUND_ORES,
				Feature.field_202290_aj
						.func_225566_b_(new OreFeatureConfig(OreFeatureConfig.FillerBlockType.field_241882_a, AMETHYST_ORE,
								6))
						.func_242733_d(64)
						.func_242728_a()
						.func_227228_a_(averagePerChunk(2.0F)));
		builder.func_242513_a(GenerationStage.Decoration.UNDERGROUND_ORES,
				Feature.field_202290_aj
						.func_225566_b_(new OreFeatureConfig(OreFeatureConfig.FillerBlockType.field_241882_a, TOPAZ_ORE,
								6))
						.func_242733_d(64)
						.func_242728_a()
						.func_227228_a_(averagePerChunk(2.0F)));
		builder.func_242513_a(GenerationStage.Decoration.UNDERGROUND_ORES,
				Feature.field_202290_aj
						.func_225566_b_(
								new OreFeatureConfig(OreFeatureConfig.FillerBlockType.field_241882_a, AMBER_ORE, 5))
						.func_242733_d(48)
						.func_242728_a()
						.func_227228_a_(averagePerChunk(1.5F)));
		builder.func_242513_a(GenerationStage.Decoration.UNDERGROUND_ORES,
				Feature.field_202290_aj
						.func_225566_b_(
								new OreFeatureConfig(OreFeatureConfig.FillerBlockType.field_241882_a, OPAL_ORE, 5))
						.func_242733_d(48)
						.func_242728_a()
						.func_227228_a_(averagePerChunk(1.5F)));
		builder.func_242513_a(GenerationStage.Decoration.UNDERGROUND_ORES,
				Feature.field_202290_aj
						.func_225566_b_(
								new OreFeatureConfig(OreFeatureConfig.FillerBlockType.field_241882_a, SAPPHIRE_ORE, 4))
						.func_242733_d(32)
						.func_242728_a()
						.func_227228_a_(averagePerChunk(1.0F)));
		builder.func_242513_a(GenerationStage.Decoration.UNDERGROUND_ORES,
				Feature.field_202290_aj
						.func_225566_b_(
								new OreFeatureConfig(OreFeatureConfig.FillerBlockType.field_241882_a, RUBY_ORE, 4))
						.func_242733_d(32)
						.func_242728_a()
						.func_227228_a_(averagePerChunk(1.0F)));
		// 3/4 gives averagePerChunk a whole part of 0 and a chance of 0.75, so about a quarter of
		// chunks get no emerald vein at all.
		builder.func_242513_a(GenerationStage.Decoration.UNDERGROUND_ORES,
				Feature.field_202290_aj
						.func_225566_b_(
								new OreFeatureConfig(OreFeatureConfig.FillerBlockType.field_241882_a, EMERALD_ORE, 4))
						.func_242733_d(24)
						.func_242728_a()
						.func_227228_a_(averagePerChunk(3.0F / 4.0F)));
		// 0.5 truncates to 0 whole placements, so diamond veins appear in about half of chunks, at
		// most one each.
		builder.func_242513_a(GenerationStage.Decoration.UNDERGROUND_ORES,
				Feature.field_202290_aj
						.func_225566_b_(
								new OreFeatureConfig(OreFeatureConfig.FillerBlockType.field_241882_a, DIAMOND_ORE, 4))
						.func_242733_d(16)
						.func_242728_a()
						.func_227228_a_(averagePerChunk(0.5F)));
	}
	@SuppressWarnings("deprecation")
	public static void addRemains(BiomeGenerationSettings.Builder builder) {
		// Arrays.asList gives a fixed-size list of the four remains states, and that list goes
		// straight into the sphere config.
		List<BlockState> remainsTypes = Arrays.asList(REMAINS_ORC, REMAINS_ELF,
				REMAINS_MAN, REMAINS_DWARF);
		// The sphere config takes the remains list, FeatureSpread(2, 3), the number 4, a
		// one-element list with the default state of Blocks.field_150346_d, and 20.
		// averagePerChunk(5.0F) gives exactly 5 attempts per chunk, because the fraction is zero.
		builder.func_242513_a(GenerationStage.Decoration.TOP_LAYER_MODIFICATION,
				(ExtendedFeature.HOLEY_UNDERWATER_SPHERE.get()).func_225566_b_(
						new ExtendedHoleySphereConfig(remainsTypes, FeatureSpread.func_242253_a(2, 3), 4,
								ImmutableList.of(Blocks.field_150346_d.func_176223_P()), 20))
						.func_227228_a_(Features.Placements.field_244003_n)
						.func_227228_a_(averagePerChunk(5.0F)));
	}
	
	/**
	 * Shortcut for a classic tree with neither bees nor vines.
	 */
	private static BaseTreeFeatureConfig buildClassicTree(BlockState log, BlockStateProvider leavesPool,
			int baseHeight, int heightRandA) {
		return buildClassicTree(log, leavesPool, baseHeight, heightRandA, false, false);
	}

	/**
	 * Classic trees always use the same BlobFoliagePlacer (2, 0, 3), so only the log, leaves and
	 * trunk numbers change between species.
	 */
	private static BaseTreeFeatureConfig buildClassicTree(BlockState log, BlockStateProvider leavesPool,
			int baseHeight, int heightRandA, boolean bees, boolean vines) {
		return buildTreeWithSpecifiedFoliageGivenTrunk(log, leavesPool, baseHeight, heightRandA,
				new BlobFoliagePlacer(FeatureSpread.func_242252_a(2), FeatureSpread.func_242252_a(0), 3), bees, vines);
	}

	/**
	 * Same as the plain classic tree except for the bee decorator, which keeps the two variants
	 * identical in shape.
	 */
	private static BaseTreeFeatureConfig buildClassicTreeWithBees(BlockState log, BlockStateProvider leavesPool,
			int baseHeight, int heightRandA) {
		return buildClassicTree(log, leavesPool, baseHeight, heightRandA, true, false);
	}

	@SuppressWarnings("unused")
	private static BaseTreeFeatureConfig buildTreeWithSpecifiedFoliageGivenTrunk(BlockState log,
			BlockStateProvider leavesPool, int baseHeight, int heightRandA, FoliagePlacer foliage, boolean bees,
			boolean vines) {
		// Decorators are collected in this order: bees first, then trunk vines, then leaf vines.
		// With both flags false the list stays empty.
		List<TreeDecorator> decorators = new ArrayList<>();
		if (bees) {
			decorators.add(Features.Placements.field_243992_c);
		}
		if (vines) {
			decorators.add(TrunkVineTreeDecorator.field_236879_b_);
			decorators.add(LeaveVineTreeDecorator.field_236871_b_);
		}
		// StraightTrunkPlacer adds a random 0 to heightRandA to baseHeight, and the third number
		// is 0, so it adds nothing more. Ebony's 5 and 3 give 5 to 8 logs. ImmutableList.copyOf
		// stores a snapshot of the decorator list.
		return new BaseTreeFeatureConfig.Builder(new SimpleBlockStateProvider(log), leavesPool, foliage,
				new StraightTrunkPlacer(baseHeight, heightRandA, 0), new TwoLayerFeature(1, 0, 1)).func_236700_a_()
						.func_236703_a_(ImmutableList.copyOf(decorators)).func_225568_b_();
	}

	/**
	 * Fancy tree without bees.
	 */
	@SuppressWarnings("unused")
	private static BaseTreeFeatureConfig buildFancyTree(BlockState log, BlockStateProvider leavesPool) {
		return buildFancyTree(log, leavesPool, false);
	}

	/**
	 * Fancy tree with the bee decorator.
	 */
	@SuppressWarnings("unused")
	private static BaseTreeFeatureConfig buildFancyTreeWithBees(BlockState log, BlockStateProvider leavesPool) {
		return buildFancyTree(log, leavesPool, true);
	}

	/**
	 * Shape here is fixed and ignores the species, so chestnut, plum and ebony fancy trees differ
	 * only in their log and leaves.
	 */
	private static BaseTreeFeatureConfig buildFancyTree(BlockState log, BlockStateProvider leavesPool, boolean bees) {
		List<TreeDecorator> decorators = new ArrayList<>();
		if (bees) {
			decorators.add(Features.Placements.field_243992_c);
		}
		// FancyTrunkPlacer(3, 11, 0) gives 3 plus a random 0 to 11, so trunks of 3 to 14 logs.
		// Heightmap.Type.MOTION_BLOCKING is passed to func_236702_a_, which the straight-trunk
		// builders do not call.
		return new BaseTreeFeatureConfig.Builder(new SimpleBlockStateProvider(log), leavesPool,
				new FancyFoliagePlacer(FeatureSpread.func_242252_a(2), FeatureSpread.func_242252_a(4), 4),
				new FancyTrunkPlacer(3, 11, 0), new TwoLayerFeature(0, 0, 0, OptionalInt.of(4))).func_236700_a_()
						.func_236702_a_(Heightmap.Type.MOTION_BLOCKING).func_236703_a_(ImmutableList.copyOf(decorators))
						.func_225568_b_();
	}

	/**
	 * Party tree with a fixed ClusterFoliagePlacer (2, 0) and no decorators, so party trees never
	 * get bees.
	 */
	private static BaseTreeFeatureConfig buildNormalFoliagePartyTree(BlockState log, BlockState wood, BlockState branch,
			BlockStateProvider leavesPool, int baseHeight, int heightRandA) {
		return buildPartyTree(log, wood, branch, leavesPool, baseHeight, heightRandA,
				new ClusterFoliagePlacer(FeatureSpread.func_242252_a(2), FeatureSpread.func_242252_a(0)), ImmutableList.of());
	}

	/**
	 * Keeps the 10 and 14 height numbers but lets the caller supply the foliage placer.
	 */
	@SuppressWarnings("unused")
	private static BaseTreeFeatureConfig buildNormalHeightPartyTree(BlockState log, BlockState wood, BlockState branch, BlockStateProvider leavesPool, FoliagePlacer foliage) {
		return buildPartyTree(log, wood, branch, leavesPool, 10, 14, foliage, ImmutableList.of());
	}

	/**
	 * Entry point used by setup for party trees. It passes 10 and 14 to PartyTrunkPlacer through
	 * buildNormalFoliagePartyTree.
	 */
	private static BaseTreeFeatureConfig buildNormalPartyTree(BlockState log, BlockState wood, BlockState branch, BlockStateProvider leavesPool) {
		return buildNormalFoliagePartyTree(log, wood, branch, leavesPool, 10, 14);
	}

	/**
	 * Overload that fills in an empty decorator list.
	 */
	private static BaseTreeFeatureConfig buildPartyTree(BlockState log, BlockState wood, BlockState branch,
			BlockStateProvider leavesPool, int baseHeight, int heightRandA, FoliagePlacer foliage) {
		return buildPartyTree(log, wood, branch, leavesPool, baseHeight, heightRandA, foliage, ImmutableList.of());
	}

	private static BaseTreeFeatureConfig buildPartyTree(BlockState log, BlockState wood, BlockState branch,
			BlockStateProvider leavesPool, int baseHeight, int heightRandA, FoliagePlacer foliage,
			List<TreeDecorator> decorators) {
		// PartyTrunkPlacer receives the wood and branch states along with the height numbers. This
		// is the only builder that uses TwoLayerFeature(1, 1, 2).
		return new BaseTreeFeatureConfig.Builder(new SimpleBlockStateProvider(log), leavesPool, foliage,
				new PartyTrunkPlacer(baseHeight, heightRandA, 0, wood, branch), new TwoLayerFeature(1, 1, 2))
						.func_236700_a_().func_236703_a_(ImmutableList.copyOf(decorators)).func_225568_b_();
	}
	/**
	 * On average perChunk placements per chunk: the whole part always, and one more with the
	 * fraction as its chance (0.5 gives a placement in half the chunks).
	 */
	private static ConfiguredPlacement<?> averagePerChunk(float perChunk) {
		// The cast truncates, so 1.5 becomes 1 and leaves 0.5 as the extra chance.
		int whole = (int) perChunk;
		// For 1.5 this is AtSurfaceWithExtraConfig(1, 0.5, 1), meaning one placement always and a
		// second in about half the chunks.
		return Placement.field_242902_f.func_227446_a_(new AtSurfaceWithExtraConfig(whole, perChunk - whole, 1));
	}

	/**
	 * Shares its base with placeHeightmapDoubleFreq. Only the last call differs: here chance goes
	 * to func_242729_a.
	 */
	private static ConfiguredPlacement<?> placeHeightmapDoubleChance(int chance) {
		return Placement.field_242905_i.func_227446_a_(IPlacementConfig.field_202468_e).func_242728_a()
				.func_242729_a(chance);
	}

	/**
	 * Same chain, except freq goes to func_242731_b as the last step.
	 */
	private static ConfiguredPlacement<?> placeHeightmapDoubleFreq(int freq) {
		return Placement.field_242905_i.func_227446_a_(IPlacementConfig.field_202468_e).func_242728_a()
				.func_242731_b(freq);
	}
}
