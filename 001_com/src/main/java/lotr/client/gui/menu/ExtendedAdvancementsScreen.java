/*
 * Draws the background, resets the last menu screen and then opens the vanilla AdvancementsScreen
 * in its place on the first render. init is left empty, so this screen adds no widgets of its own.
 */
package lotr.client.gui.menu;

import com.mojang.blaze3d.matrix.MatrixStack;

import lotr.client.gui.MiddleEarthMasterMenuScreen;
import lotr.client.gui.MiddleEarthMenuScreen;

import net.minecraft.client.gui.advancements.AdvancementsScreen;
import net.minecraft.util.text.StringTextComponent;

public class ExtendedAdvancementsScreen extends MiddleEarthMenuScreen {
		
	public ExtendedAdvancementsScreen() {
		super(new StringTextComponent("ADVANCEMENTS"));
	}
	
	
	@Override
	public void func_231160_c_() {}
	
	@Override
	public void func_230430_a_(MatrixStack matStack, int mouseX, int mouseY, float tick) {
		func_230446_a_(matStack);

		MiddleEarthMasterMenuScreen.resetLastMenuScreen();
        field_230706_i_.func_147108_a(new AdvancementsScreen(field_230706_i_.field_71439_g.field_71174_a.func_191982_f()));
	}
}
