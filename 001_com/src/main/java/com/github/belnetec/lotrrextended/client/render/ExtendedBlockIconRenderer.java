/*
 * Renders item stacks offscreen into one reused framebuffer and saves each result as a transparent
 * PNG under the game directory. exportItemsBatch passes each stack to exportSingleItem. That
 * method draws the item on the calling thread with an orthographic projection, reads the pixels
 * back, flips the rows into a BufferedImage, and hands the file write to a thread pool. On every
 * path, the shared completion counter goes up by one for each stack in the list, and failures are
 * collected in a concurrent queue that any thread may add to. The GL work requires the thread that
 * holds the GL context, and close releases the pool and the framebuffer.
 */
package com.github.belnetec.lotrrextended.client.render;

import com.github.belnetec.lotrrextended.ExtendedLog;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.model.IBakedModel;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.client.renderer.model.ModelResourceLocation;
import net.minecraft.client.renderer.texture.AtlasTexture;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.shader.Framebuffer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

/**
 * Owns a thread pool and a framebuffer, so close() should be called when exporting is done.
 */
public class ExtendedBlockIconRenderer implements AutoCloseable {
    private final int textureSize;
    private final File exportDirectory;
    private final Minecraft client;
    private final ExecutorService fileWriteExecutor;
    private final ConcurrentLinkedQueue<ItemStack> failedExports;
    private final Framebuffer framebuffer;

    public ExtendedBlockIconRenderer(int textureSize) {
        this.textureSize = textureSize;
        this.client = Minecraft.func_71410_x();
        this.exportDirectory = new File(client.field_71412_D, "lotrextended_item_images");

        // Pre-create thread pool for file operations
        int coreCount = Runtime.getRuntime().availableProcessors();
        // The pool has at least two threads: 8 cores give 4 threads, while 2 cores give max(2, 1)
        // = 2.
        this.fileWriteExecutor = Executors.newFixedThreadPool(Math.max(2, coreCount / 2));
        this.failedExports = new ConcurrentLinkedQueue<>();

        // Create export directory immediately during initialization
        try {
            if (!exportDirectory.exists()) {
                exportDirectory.mkdirs();
            }
            ExtendedLog.info("Created export directory: {}", exportDirectory.getAbsolutePath());
        } catch (Exception e) {
            ExtendedLog.error("Failed to create export directory: {}", exportDirectory.getAbsolutePath(), e);
            // If the directory step throws, construction fails and no framebuffer or further state
            // is set up.
            throw new RuntimeException("Failed to create export directory", e);
        }

        // Create framebuffer once and reuse it
        this.framebuffer = new Framebuffer(textureSize, textureSize, true, false);
        this.framebuffer.func_147604_a(0.0F, 0.0F, 0.0F, 0.0F);
    }

    /**
     * Export a batch of items with progress tracking
     */
    public void exportItemsBatch(List<ItemStack> stacks, AtomicInteger completionCounter) {
        // Returns without touching the counter when the list is null or empty.
        if (stacks == null || stacks.isEmpty()) {
            return;
        }

        for (ItemStack stack : stacks) {
            if (stack == null || stack.func_190926_b()) {
                // Null or empty stacks still count as done, so the counter can reach the list
                // size.
                completionCounter.incrementAndGet();
                continue;
            }

            exportSingleItem(stack, completionCounter);
        }
    }

    /**
     * Adds exactly one to the counter on every path: on a missing id, on a render failure, on any
     * other exception, or in the write task's finally block once the file work ends. So when the
     * counter equals the batch size, the writes have finished too.
     */
    private void exportSingleItem(ItemStack stack, AtomicInteger completionCounter) {
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(stack.func_77973_b());
        if (id == null) {
            ExtendedLog.warn("Could not get registry name for item: {}", stack.func_77973_b());
            failedExports.add(stack);
            completionCounter.incrementAndGet();
            return;
        }

        try {
            // This bind is undone by the func_147609_e call in the outer finally, including after
            // the early return below.
            framebuffer.func_147610_a(true);

            // Properly configure viewport and clear conditions for transparency
            RenderSystem.viewport(0, 0, textureSize, textureSize);
            RenderSystem.clearColor(0.0F, 0.0F, 0.0F, 0.0F);
            RenderSystem.clear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT, false);

            // Enable proper blending for transparency
            RenderSystem.enableDepthTest();
            RenderSystem.enableBlend();
            RenderSystem.blendFunc(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);

            // Setup projection matrix with the Y axis flipped
            RenderSystem.matrixMode(GL11.GL_PROJECTION);
            RenderSystem.pushMatrix();
            RenderSystem.loadIdentity();
            // Flip Y by swapping top and bottom parameters
            RenderSystem.ortho(0, textureSize, textureSize, 0, -1000, 1000);
            RenderSystem.matrixMode(GL11.GL_MODELVIEW);
            // Both the projection and modelview matrices are pushed here and popped in the finally
            // block below. The pops switch back to modelview last, so the caller gets back the
            // matrix mode it started with.
            RenderSystem.pushMatrix();
            RenderSystem.loadIdentity();

            try {
                renderGuiItem(stack);
            } catch (Exception e) {
                ExtendedLog.warn("Failed to render item {}: {}", id, e.getMessage());
                failedExports.add(stack);
                completionCounter.incrementAndGet();
                // Returns before the pixel read, so nothing is saved for a stack that failed to
                // draw.
                return;
            } finally {
                // Restore matrices, after a failed render too
                RenderSystem.popMatrix();
                RenderSystem.matrixMode(GL11.GL_PROJECTION);
                RenderSystem.popMatrix();
                RenderSystem.matrixMode(GL11.GL_MODELVIEW);
            }

            // Read pixels immediately while framebuffer is still bound
            ByteBuffer buffer = BufferUtils.createByteBuffer(textureSize * textureSize * 4);
            GL11.glReadPixels(0, 0, textureSize, textureSize, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, buffer);

            // Convert the OpenGL-read pixels to BufferedImage with correct pixel order
            BufferedImage image = new BufferedImage(textureSize, textureSize, BufferedImage.TYPE_INT_ARGB);

            for (int y = 0; y < textureSize; y++) {
                for (int x = 0; x < textureSize; x++) {
                    // For example, with textureSize 32, pixel x = 1, y = 2 starts at byte (2 × 32
                    // + 1) × 4 = 260.
                    int index = (y * textureSize + x) * 4;

                    // Correct channel order for ARGB
                    int r = buffer.get(index) & 0xFF;          // Red
                    int g = buffer.get(index + 1) & 0xFF;      // Green
                    int b = buffer.get(index + 2) & 0xFF;      // Blue
                    int a = buffer.get(index + 3) & 0xFF;      // Alpha

                    // Pack as AARRGGBB
                    int argb = (a << 24) | (r << 16) | (g << 8) | b;

                    // OpenGL reads y=0 as bottom-left, but Java images use top-left as (0,0)
                    image.setRGB(x, textureSize - y - 1, argb);
                }
            }

            // Only the finished image, id and stack are captured by the task, so the GL buffer is
            // never touched off this thread. Writes can finish after this method returns.
            fileWriteExecutor.execute(() -> {
                try {
                    File filePath = new File(new File(exportDirectory, id.func_110624_b() + "_" + textureSize),
                            id.func_110623_a() + ".png");
                    // Creates a folder for each id's func_110624_b() value combined with the
                    // texture size, so icons rendered at different sizes do not overwrite each
                    // other.
                    filePath.getParentFile().mkdirs();

                    ImageIO.write(image, "PNG", filePath);
                } catch (IOException ioException) {
                    ExtendedLog.error("Failed to save exported item image: {}", id, ioException);
                    failedExports.add(stack);
                } finally {
                    completionCounter.incrementAndGet();
                }
            });
        } catch (Exception e) {
            ExtendedLog.error("Failed to export item: {}", id, e);
            failedExports.add(stack);
            completionCounter.incrementAndGet();
        } finally {
            // Unbound on every path, the failed render's early return included.
            framebuffer.func_147609_e();
        }
    }

    /**
     * Resolves the stack's model. The one item compared by identity gets a fixed model location,
     * and every other item gets its model through func_178089_a. The result is then passed through
     * the model's func_188617_f() handler, and a null from that falls back to the model manager's
     * func_174951_a() model.
     */
    public IBakedModel getModel(ItemStack stack) {
        Minecraft minecraft = Minecraft.func_71410_x();
        IBakedModel ibakedmodel;
        Item item = stack.func_77973_b();
        if (item == Items.field_203184_eO) {
            ibakedmodel = minecraft.func_175599_af().field_175059_m.func_178083_a().func_174953_a(new ModelResourceLocation("minecraft:trident_in_hand#inventory"));
        } else {
            ibakedmodel = minecraft.func_175599_af().field_175059_m.func_178089_a(stack);
        }

        IBakedModel model = ibakedmodel.func_188617_f().func_239290_a_(ibakedmodel, stack, null, null);
        return model == null ? minecraft.func_175599_af().field_175059_m.func_178083_a().func_174951_a() : model;
    }

    // Renders the item's GUI model into the currently bound framebuffer
    protected void renderGuiItem(ItemStack stack) {
        IBakedModel bakedModel = this.getModel(stack);
        Minecraft mc = Minecraft.func_71410_x();
        // Pushed once here and popped at the end of the method. This keeps the translate and scale
        // calls from leaking into the modelview matrix of exportSingleItem.
        RenderSystem.pushMatrix();
        mc.func_175599_af().field_175057_n.func_110577_a(AtlasTexture.field_110575_b);
        mc.func_175599_af().field_175057_n.func_229267_b_(AtlasTexture.field_110575_b).func_174937_a(false, false);
        RenderSystem.enableRescaleNormal();
        RenderSystem.enableAlphaTest();
        RenderSystem.defaultAlphaFunc();
        RenderSystem.enableBlend();
        RenderSystem.blendFunc(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
        RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);
        // Moves the origin to the middle of the texture, for example pixel (32, 32) when the size
        // is 64, at a depth of 100 within the -1000 to 1000 ortho range.
        RenderSystem.translatef((float) textureSize / 2f, (float) textureSize / 2f, 100 + 0.0F);
        RenderSystem.scalef(1.0F, -1.0F, 1.0F);
        // Scales so that one model unit spans the full textureSize in pixels, which makes a
        // one-unit GUI model fill the canvas.
        RenderSystem.scalef((float) textureSize, (float) textureSize, (float) (textureSize));
        MatrixStack matrixstack = new MatrixStack();
        IRenderTypeBuffer.Impl irendertypebuffer$impl = Minecraft.func_71410_x().func_228019_au_().func_228487_b_();

        // When func_230044_c_() is false, RenderHelper's func_227783_c_ runs before the draw and
        // func_227784_d_ runs after it.
        boolean flag = !bakedModel.func_230044_c_();
        if (flag) {
            RenderHelper.func_227783_c_();
        }

        mc.func_175599_af().func_229111_a_(stack, ItemCameraTransforms.TransformType.GUI, false, matrixstack, irendertypebuffer$impl, 15728880, OverlayTexture.field_229196_a_, bakedModel);
        // Flushes the buffered geometry while this method's GL state is still in place, before
        // that state is turned off below.
        irendertypebuffer$impl.func_228461_a_();
        RenderSystem.enableDepthTest();
        if (flag) {
            RenderHelper.func_227784_d_();
        }

        RenderSystem.disableAlphaTest();
        RenderSystem.disableRescaleNormal();
        RenderSystem.popMatrix();
    }

    public List<ItemStack> getFailedExports() {
        // Returns a copy, because write threads may still be adding failures after this is called.
        return new ArrayList<>(failedExports);
    }

    public void close() {
        // shutdown does not wait, so writes already queued keep running after close returns.
        fileWriteExecutor.shutdown();
        if (framebuffer != null) {
            framebuffer.func_147608_a();
        }
    }
}
