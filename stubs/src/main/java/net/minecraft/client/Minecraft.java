// Stand-in for the game: net.minecraft.client.Minecraft.
package net.minecraft.client;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.IngameGui;
import net.minecraft.client.particle.ParticleManager;
import net.minecraft.client.renderer.FirstPersonRenderer;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.RenderTypeBuffers;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.resources.ResourcePackList;
import net.minecraft.util.Session;

/**
 * The client. There is one, made by whoever starts the client (the launcher in client mode); until
 * then func_71410_x() returns null, as on a server.
 */
public class Minecraft {
    private static Minecraft instance;

    /** options */
    public final GameSettings field_71474_y = new GameSettings();
    /** gui: the in-game overlay with the chat box. */
    public final IngameGui field_71456_v = new IngameGui();
    /** particleEngine */
    public final ParticleManager field_71452_i = new ParticleManager();
    /** player: the local player, null until a world is joined. */
    public ClientPlayerEntity field_71439_g;
    /** level: the client world, null until a world is joined. */
    public ClientWorld field_71441_e;

    private final net.minecraft.client.renderer.color.BlockColors blockColors = new net.minecraft.client.renderer.color.BlockColors();
    private final net.minecraft.client.renderer.color.ItemColors itemColors = new net.minecraft.client.renderer.color.ItemColors();

    /** The block tints (filled by the colour handler event at start). */
    public net.minecraft.client.renderer.color.BlockColors getBlockColors() {
        return blockColors;
    }

    /** The item tints (filled by the colour handler event at start). */
    public net.minecraft.client.renderer.color.ItemColors getItemColors() {
        return itemColors;
    }

    /** keyboardHandler */
    public final KeyboardListener field_195559_v = new KeyboardListener();

    /** screen: the open screen, or null. */
    public net.minecraft.client.gui.screen.Screen field_71462_r;
    /** font */
    public final net.minecraft.client.gui.FontRenderer field_71466_p = new net.minecraft.client.gui.FontRenderer();
    private final net.minecraft.client.renderer.texture.TextureManager textureManager = new net.minecraft.client.renderer.texture.TextureManager();

    private final Session user;
    private final ResourcePackList resourcePackRepository;
    private final RenderTypeBuffers renderBuffers = new RenderTypeBuffers();
    private final EntityRendererManager entityRenderDispatcher = new EntityRendererManager();
    private final ItemRenderer itemRenderer = new ItemRenderer(textureManager);
    /** gameDirectory */
    public java.io.File field_71412_D = new java.io.File(".");

    /** Makes the client for a signed-in user and its resource pack list; it becomes the instance. */
    public Minecraft(Session user, ResourcePackList resourcePackRepository) {
        this.user = user;
        this.resourcePackRepository = resourcePackRepository;
        instance = this;
    }

    /** getInstance */
    public static Minecraft func_71410_x() {
        return instance;
    }

    /** setScreen: the old screen is removed and the new one sized to the window (427 by 240) and built. */
    public void func_147108_a(net.minecraft.client.gui.screen.Screen screen) {
        if (field_71462_r != null) {
            field_71462_r.func_231164_f_();
        }
        field_71462_r = screen;
        if (screen != null) {
            screen.func_231158_b_(this, 427, 240);
        }
    }

    /** getTextureManager */
    public net.minecraft.client.renderer.texture.TextureManager func_110434_K() {
        return textureManager;
    }

    /** getUser */
    public Session func_110432_I() {
        return user;
    }

    /** getResourcePackRepository */
    public ResourcePackList func_195548_H() {
        return resourcePackRepository;
    }

    /** renderBuffers */
    public RenderTypeBuffers func_228019_au_() {
        return renderBuffers;
    }

    /** getEntityRenderDispatcher */
    public EntityRendererManager func_175598_ae() {
        return entityRenderDispatcher;
    }

    private final FirstPersonRenderer itemInHandRenderer = new FirstPersonRenderer(this);

    /** getItemInHandRenderer */
    public FirstPersonRenderer func_175597_ag() {
        return itemInHandRenderer;
    }

    /** singleplayerServer: the integrated server, null when playing on a remote one. */
    public net.minecraft.server.integrated.IntegratedServer field_71437_Z;

    /** getSingleplayerServer */
    public net.minecraft.server.integrated.IntegratedServer func_71401_C() {
        return field_71437_Z;
    }

    /** getItemRenderer */
    public ItemRenderer func_175599_af() {
        return itemRenderer;
    }
}
