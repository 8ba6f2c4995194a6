// Stand-in for the game: net.minecraft.entity.IEquipable.
package net.minecraft.entity;

import net.minecraft.util.SoundCategory;

/** A mount that can wear a saddle. */
public interface IEquipable {
    /** isSaddleable */
    boolean func_230264_L__();

    /** equipSaddle: puts a saddle on, playing its sound in the category when one is given. */
    void func_230266_a_(SoundCategory category);

    /** isSaddled */
    boolean func_110257_ck();
}
