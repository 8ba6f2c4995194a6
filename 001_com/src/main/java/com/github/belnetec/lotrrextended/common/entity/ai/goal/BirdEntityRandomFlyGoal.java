/*
 * Flying wander goal for ExtendedBirdEntity. func_75250_a rolls a 1 in 8 chance and picks a random
 * open air target. func_75246_d then counts ticks, re-targets on arrival or when navigation
 * finishes, and after 250 ticks switches to looking for solid ground to land on. The target fields
 * are shared by both finder methods and the tick. The goal lasts while the bird reports isFlying,
 * so stopFlying on landing ends it, and func_75251_c then starts the flying cooldown.
 */
package com.github.belnetec.lotrrextended.common.entity.ai.goal;

import com.github.belnetec.lotrrextended.common.entity.passive.ExtendedBirdEntity;

import java.util.EnumSet;
import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.Heightmap;

public class BirdEntityRandomFlyGoal extends Goal
{
    private final ExtendedBirdEntity bird;

    private final Random random;
    private double targetX, targetY, targetZ;
    private int flightTime;
    /**
     * Once true, arrival and finished paths pick landing spots instead of air targets.
     */
    private boolean landing;

    public BirdEntityRandomFlyGoal(ExtendedBirdEntity bird)
    {
        this.bird = bird;
        this.random = bird.func_70681_au();

        this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
    }

    @Override
    public boolean func_75250_a()
    {
        // No flight while func_184218_aH or func_184207_aI holds, while already flying, or during
        // the cooldown set in func_75251_c.
        if(this.bird.func_184218_aH() || this.bird.func_184207_aI())
        {
            return false;
        }
        else if(bird.isFlying())
        {
            return false;
        }
        else if(bird.flyingOnCooldown())
        {
            return false;
        }
        else
        {
            if(this.random.nextInt(8) != 0) return false;

            return findAirTarget();
        }
    }

    @Override
    public void func_75249_e()
    {
        this.bird.startFlying();

        this.bird.func_70661_as().func_75492_a(targetX, targetY, targetZ, 1D);
        this.bird.func_70605_aq().func_75642_a(targetX, targetY, targetZ, 1D);

        this.landing = false;
        this.flightTime = 0;
    }

    @Override
    public void func_75246_d()
    {
        this.flightTime++;

        //Determine time to land
        if(!this.landing && this.flightTime >= 250)
        {
            if(findLandingTarget())
            {
                this.landing = true;
            }
            //Landing failed, keep flying and retry next tick
            else this.flightTime = 249;
        }

        double dist = this.bird.func_70092_e(this.targetX, this.targetY, this.targetZ);

        if(dist < 4.0D)
        {
            if(landing)
            {
                // On a landing run, flying ends only once func_233570_aj_ holds. Until then the
                // path to the landing spot is reissued on each tick spent within 4.0 of it.
                if(bird.func_233570_aj_()) bird.stopFlying();
            }
            else findAirTarget();

            this.bird.func_70661_as().func_75492_a(targetX, targetY, targetZ, 1D);
            this.bird.func_70605_aq().func_75642_a(targetX, targetY, targetZ, 1D);
        }

        if(this.bird.func_70661_as().func_75500_f())
        {
            if(landing)
            {
                findLandingTarget();
            }
            else findAirTarget();

            this.bird.func_70661_as().func_75492_a(targetX, targetY, targetZ, 1D);
            this.bird.func_70605_aq().func_75642_a(targetX, targetY, targetZ, 1D);
        }
    }

    @Override
    public boolean func_75253_b()
    {
        return bird.isFlying();
    }

    @Override
    public void func_75251_c()
    {
        this.bird.func_70661_as().func_75499_g();
        bird.startFlyingCooldown();
    }

    private boolean findAirTarget()
    {
        for(int i = 0; i < 15; i++)
        {
            // nextInt(25) - 12 gives an offset of -12 to 12 on x and z; y rises 3 to 10 above the
            // bird.
            double x = this.bird.func_226277_ct_() + this.random.nextInt(25) - 12;
            double z = this.bird.func_226281_cx_() + this.random.nextInt(25) - 12;
            double y = this.bird.func_226278_cu_() + 3 + this.random.nextInt(8);

            //Limit to 12 blocks above the terrain and to the world height
            double max = Math.min(this.bird.field_70170_p.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (int) x, (int) z) + 12, this.bird.field_70170_p.func_217301_I());
            y = Math.min(y, max);

            BlockPos pos = new BlockPos(x, y, z);
            if(this.bird.field_70170_p.func_175623_d(pos))
            {
                this.targetX = x;
                this.targetY = y;
                this.targetZ = z;

                return true;
            }
        }

        return false;
    }

    private boolean findLandingTarget()
    {
        for(int i = 0; i < 30; i++)
        {
            int x = this.bird.func_233580_cy_().func_177958_n() + this.random.nextInt(41) - 20;
            int z = this.bird.func_233580_cy_().func_177952_p() + this.random.nextInt(41) - 20;
            // One below the heightmap value. A spot counts if that block passes func_224755_d on
            // its UP face and the block above it has a material passing func_76222_j.
            int y = this.bird.field_70170_p.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, x, z) - 1;
            BlockPos ground = new BlockPos(x,y,z);

            BlockState groundState = this.bird.field_70170_p.func_180495_p(ground);
            BlockState above = this.bird.field_70170_p.func_180495_p(ground.func_177984_a());

            if(groundState.func_224755_d(this.bird.field_70170_p, ground, Direction.UP) && above.func_185904_a().func_76222_j())
            {
                this.targetX = x + 0.25D;
                this.targetY = y;
                this.targetZ = z + 0.25D;

                return true;
            }
        }

        return false;
    }
}
