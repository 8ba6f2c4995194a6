// Stand-in for the game: net.minecraft.world.BossInfo.
package net.minecraft.world;

import java.util.UUID;

import net.minecraft.util.text.ITextComponent;

/** A boss bar: its name, colour, style and how full it is (0..1). */
public abstract class BossInfo {
    /**
     * The id is a fresh random UUID, while the game's constructor takes the UUID as an argument.
     */
    private final UUID id = UUID.randomUUID();
    protected ITextComponent field_186749_b;
    protected float field_186750_c = 1.0F;
    protected Color field_186751_d;
    protected Overlay field_186752_e;

    public BossInfo(ITextComponent name, Color color, Overlay overlay) {
        this.field_186749_b = name;
        this.field_186751_d = color;
        this.field_186752_e = overlay;
    }

    public UUID func_186737_d() {
        return id;
    }

    public ITextComponent func_186744_e() {
        return field_186749_b;
    }

    public void func_186739_a(ITextComponent name) {
        this.field_186749_b = name;
    }

    public float func_186738_f() {
        return field_186750_c;
    }

    public void func_186735_a(float percent) {
        this.field_186750_c = percent;
    }

    private boolean visible = true;

    public boolean isVisible() {
        return visible;
    }

    /** setVisible */
    public void func_186758_d(boolean visible) {
        this.visible = visible;
    }

    public enum Color {
        PINK, BLUE, RED, GREEN, YELLOW, PURPLE, WHITE
    }

    public enum Overlay {
        PROGRESS, NOTCHED_6, NOTCHED_10, NOTCHED_12, NOTCHED_20
    }
}
