/*
 * Provides a Block subclass with three ways to set its properties: copying them from a supplied
 * block, taking them as given, or building them from material field_151576_e with a chosen map
 * colour and func_200948_a(1.5f, 6.0f).
 */
package lotr.common.block;

import java.util.function.Supplier;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;

public class ExtendedStoneBlock extends Block {

	public ExtendedStoneBlock(Supplier<Block> block) {
		this(AbstractBlock.Properties.func_200950_a(block.get()));
	}
	
	public ExtendedStoneBlock(AbstractBlock.Properties props) {
		super(props);
	}

	public ExtendedStoneBlock(MaterialColor color) {
		this(AbstractBlock.Properties.func_200949_a(Material.field_151576_e, color).func_235861_h_().func_200948_a(1.5f, 6.0f));
	}
}
