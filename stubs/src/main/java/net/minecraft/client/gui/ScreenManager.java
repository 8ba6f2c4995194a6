// Stand-in for the game: net.minecraft.client.gui.ScreenManager.
package net.minecraft.client.gui;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.text.ITextComponent;

/** The screen factory of each menu type, and the client's opening of a menu the server opened. */
public class ScreenManager {
    private static final Map<ContainerType<?>, IScreenFactory<?, ?>> FACTORIES = new HashMap<>();

    /** registerFactory */
    public static <M extends Container, U extends Screen & IHasContainer<M>> void func_216911_a(ContainerType<? extends M> type, IScreenFactory<M, U> factory) {
        if (FACTORIES.put(type, factory) != null) {
            throw new IllegalStateException("Duplicate registration for " + type.getRegistryName());
        }
    }

    /** The loader's lookup of the factory for a menu type. */
    @SuppressWarnings("unchecked")
    public static <T extends Container> Optional<IScreenFactory<T, ?>> getScreenFactory(ContainerType<T> type, Minecraft minecraft, int windowId, ITextComponent title) {
        return Optional.ofNullable((IScreenFactory<T, ?>) FACTORIES.get(type));
    }

    /** openScreen: the menu made from its type alone (the game's open-window packet). */
    public static <T extends Container> void func_216909_a(ContainerType<T> type, Minecraft minecraft, int windowId, ITextComponent title) {
        openFromServer(type, windowId, title, null);
    }

    /**
     * The client's side of a menu the server opened: the client menu made from the type (with the extra data the
     * server wrote, when it wrote any), the registered screen made for it, the menu set as the player's open one
     * and the screen shown. Without a client player, or without a factory for the type, nothing opens.
     */
    public static <T extends Container> void openFromServer(ContainerType<T> type, int windowId, ITextComponent title, PacketBuffer extraData) {
        Minecraft minecraft = Minecraft.func_71410_x();
        if (minecraft == null || minecraft.field_71439_g == null) {
            return;
        }
        getScreenFactory(type, minecraft, windowId, title).ifPresent(factory -> {
            PlayerInventory inventory = minecraft.field_71439_g.field_71071_by;
            T menu = extraData == null ? type.func_221506_a(windowId, inventory) : type.create(windowId, inventory, extraData);
            Screen screen = (Screen) factory.create(menu, inventory, title);
            minecraft.field_71439_g.field_71070_bA = menu;
            minecraft.func_147108_a(screen);
        });
    }

    public interface IScreenFactory<T extends Container, U extends Screen & IHasContainer<T>> {
        U create(T menu, PlayerInventory inventory, ITextComponent title);
    }
}
