// Stand-in for the host mod: the shared form of the host's eating and drinking goals.
package lotr.common.entity.npc.ai.goal;

import java.util.EnumSet;

import lotr.common.entity.npc.NPCEntity;
import lotr.common.entity.npc.data.NPCFoodPool;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;

/**
 * Without a target, an NPC now and then (about once in {@code chanceOneIn} tries, every try while hurt) takes an
 * item from its pool, holds it for 32 ticks and consumes it: it heals 2 points and takes back its held item.
 */
public abstract class NPCConsumeGoal extends Goal {
    protected final NPCEntity npc;
    private final NPCFoodPool pool;
    private final int chanceOneIn;
    private ItemStack previousHeld = ItemStack.field_190927_a;
    private int ticksLeft;

    protected NPCConsumeGoal(NPCEntity npc, NPCFoodPool pool, int chanceOneIn) {
        this.npc = npc;
        this.pool = pool;
        this.chanceOneIn = Math.max(1, chanceOneIn);
        this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
    }

    @Override
    public boolean func_75250_a() {
        if (pool == null || npc.func_70638_az() != null) {
            return false;
        }
        boolean hurt = npc.func_110143_aJ() < npc.func_110138_aP();
        return hurt || npc.func_70681_au().nextInt(chanceOneIn) == 0;
    }

    @Override
    public void func_75249_e() {
        previousHeld = npc.func_184582_a(EquipmentSlotType.MAINHAND).func_77946_l();
        npc.func_184201_a(EquipmentSlotType.MAINHAND, pool.getRandomFood(npc.func_70681_au()));
        ticksLeft = 32;
    }

    @Override
    public boolean func_75253_b() {
        return ticksLeft > 0 && npc.func_70638_az() == null;
    }

    @Override
    public void func_75246_d() {
        ticksLeft--;
        if (ticksLeft == 0) {
            npc.func_70691_i(2.0F);
        }
    }

    @Override
    public void func_75251_c() {
        npc.func_184201_a(EquipmentSlotType.MAINHAND, previousHeld);
        ticksLeft = 0;
    }
}
