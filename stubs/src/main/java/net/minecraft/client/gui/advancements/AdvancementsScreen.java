// Stand-in for the game: net.minecraft.client.gui.advancements.AdvancementsScreen.
package net.minecraft.client.gui.advancements;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.multiplayer.ClientAdvancementManager;
import net.minecraft.util.text.TranslationTextComponent;

/** The game's advancements screen over the client's advancements. */
public class AdvancementsScreen extends Screen {
    public final ClientAdvancementManager advancements;

    public AdvancementsScreen(ClientAdvancementManager advancements) {
        super(new TranslationTextComponent("gui.advancements"));
        this.advancements = advancements;
    }
}
