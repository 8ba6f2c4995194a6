/*
 * Acts as a redirect screen: on render it replaces itself with a settings screen chosen from the
 * static lastSettingScreen. If creating that screen by reflection fails, it stays open and draws
 * the stack trace instead. hasCheatsEnabled gates the server settings screen, so players without
 * cheats are sent to the client settings screen.
 */
package lotr.client.gui.menu;

import com.github.belnetec.lotrrextended.client.gui.screen.settings.AbstractExtendedOptionsScreen;
import com.github.belnetec.lotrrextended.client.gui.screen.settings.ExtendedClientOptionsScreen;
import com.github.belnetec.lotrrextended.client.gui.screen.settings.ExtendedServerOptionsScreen;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.io.PrintWriter;
import java.io.StringWriter;

import lotr.client.gui.MiddleEarthMasterMenuScreen;
import lotr.client.gui.MiddleEarthMenuScreen;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.util.text.StringTextComponent;

public class ExtendedAbstractOptionsScreen extends MiddleEarthMenuScreen {

	/**
	 * Shared by all instances; null means no settings screen has been recorded yet, and the screen
	 * then falls back to ExtendedClientOptionsScreen.
	 */
	public static Class<? extends AbstractExtendedOptionsScreen> lastSettingScreen = null;

	private String errorText = null;
	
	public ExtendedAbstractOptionsScreen() {
		super(new StringTextComponent("Options"));
	}

	
	@Override
	public void func_231175_as__() {
		super.func_231175_as__();
	}

	@Override
	public void func_231160_c_() {
		super.func_231160_c_();
	}

	
	@Override
	public void func_230430_a_(MatrixStack matStack, int mouseX, int mouseY, float tick) {
		func_230446_a_(matStack);
		
		// Once errorText is set, later frames only redraw it and never retry the reflective
		// creation.
		if (this.errorText != null) {
			int y = 20;
			// Each line of the trace is drawn 10 pixels lower than the last, starting at y 20, so
			// a three-line trace lands at 20, 30 and 40.
			for (String line : this.errorText.split("\n")) {
				field_230712_o_.func_238421_b_(matStack, line, 10F, y, 0xFF5555);
				y += 10;
			}
			MiddleEarthMasterMenuScreen.resetLastMenuScreen();
		}
		else {
			try {
				if (lastSettingScreen != null) {
					// newInstance needs an accessible no-argument constructor on the recorded
					// class; without one, the catch below stores the trace.
					if (lastSettingScreen.equals(ExtendedServerOptionsScreen.class) && !hasCheatsEnabled()) field_230706_i_.func_147108_a(ExtendedClientOptionsScreen.class.newInstance());
					else field_230706_i_.func_147108_a(lastSettingScreen.newInstance());
				} else { //If never visited a settings screen, go to the default
					field_230706_i_.func_147108_a(ExtendedClientOptionsScreen.class.newInstance());
				}
			} catch(InstantiationException | IllegalAccessException e) {
				this.errorText = getStackTrace(e);
			}
		}
	}

	private String getStackTrace(Throwable e) {
	    StringWriter sw = new StringWriter();
	    PrintWriter pw = new PrintWriter(sw);
	    e.printStackTrace(pw);
	    return sw.toString();
	}
	
	public boolean hasCheatsEnabled() {
		boolean hasCheatsEnabled = false;

		//Integrated server: owner with commands allowed, or cheats allowed for all players
		if(field_230706_i_.func_71401_C() != null) {
			// && binds tighter than ||, so this reads as (the first two calls are both true) or
			// (the last call is true).
			hasCheatsEnabled = field_230706_i_.func_71401_C().func_213199_b(field_230706_i_.field_71439_g.func_146103_bH()) && field_230706_i_.func_71401_C().func_240793_aU_().func_76086_u() ||
				field_230706_i_.func_71401_C().func_184103_al().func_206257_x();

		} else { //No integrated server: check the player's permission level
			hasCheatsEnabled = field_230706_i_.field_71439_g.func_211513_k(2);
		}
		return hasCheatsEnabled;
	}
}
