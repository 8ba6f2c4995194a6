// Stand-in for the game: net.minecraft.advancements.criterion.NBTPredicate.
package net.minecraft.advancements.criterion;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonPrimitive;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;

/** Matches when every key of the wanted tag is present with an equal value. */
public class NBTPredicate {
    public static final NBTPredicate field_193479_a = new NBTPredicate(null);

    private final CompoundNBT tag;

    public NBTPredicate(CompoundNBT tag) {
        this.tag = tag;
    }

    public boolean func_193478_a(ItemStack stack) {
        return this == field_193479_a || func_193477_a(stack.func_77978_p());
    }

    public boolean func_193477_a(INBT other) {
        if (tag == null) {
            return true;
        }
        if (!(other instanceof CompoundNBT)) {
            return false;
        }
        CompoundNBT o = (CompoundNBT) other;
        for (String k : tag.func_150296_c()) {
            // Plain equality here, so nested tags must match whole; the game's comparison lets
            // nested compounds and lists match partially.
            if (!tag.func_74781_a(k).equals(o.func_74781_a(k))) {
                return false;
            }
        }
        return true;
    }

    public JsonElement func_200322_a() {
        return this == field_193479_a || tag == null ? JsonNull.INSTANCE : new JsonPrimitive(tag.toString());
    }
}
