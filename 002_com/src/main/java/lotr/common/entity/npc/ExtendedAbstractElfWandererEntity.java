package lotr.common.entity.npc;

import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

/**
 * A wandering elf trader with a cloak: the cloak's position trails the elf (for drawing it), and
 * each kind names its cloak texture.
 */
public abstract class ExtendedAbstractElfWandererEntity extends ElfEntity {
	public double xCloakO;
	public double yCloakO;
	public double zCloakO;
	public double xCloak;
	public double yCloak;
	public double zCloak;

	protected ExtendedAbstractElfWandererEntity(EntityType<? extends ExtendedAbstractElfWandererEntity> type, World world) {
		super(type, world);
	}

	public abstract ResourceLocation getCloakTextureLocation();

	/** The cloak closes a quarter of its distance to the elf each tick, and jumps to it when more than 10 blocks behind. */
	public void moveCloak() {
		this.xCloakO = this.xCloak;
		this.yCloakO = this.yCloak;
		this.zCloakO = this.zCloak;
		this.xCloak = trail(this.xCloak, func_226277_ct_());
		this.yCloak = trail(this.yCloak, func_226278_cu_());
		this.zCloak = trail(this.zCloak, func_226281_cx_());
	}

	private static double trail(double cloak, double position) {
		double gap = position - cloak;
		return Math.abs(gap) > 10.0D ? position : cloak + gap * 0.25D;
	}
}
