package lotr.common.entity.npc;

import java.util.Optional;
import java.util.UUID;

import lotr.common.util.ExtendedCaptainHelper;
import lotr.common.util.ExtendedInteractableHelper;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

/**
 * A captain NPC: a player's right-click opens its hire screen (ExtendedCaptainHelper), one player
 * at a time. As with the traders, the player is held in synced data and let go when the screen
 * closes, on hiring, or once no longer in the world.
 */
public class ExtendedCaptainEntity extends NPCEntity implements ExtendedICaptainEntity {
	private static final DataParameter<Optional<UUID>> PLAYER_INTERACTING_WITH = EntityDataManager.func_187226_a(ExtendedCaptainEntity.class, DataSerializers.field_187203_m);

	public ExtendedCaptainEntity(EntityType<? extends ExtendedCaptainEntity> type, World world) {
		super(type, world);
	}

	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		this.field_70180_af.func_187214_a(PLAYER_INTERACTING_WITH, Optional.empty());
	}

	@Override
	public Optional<UUID> getPlayerInteractingWith() {
		return this.field_70180_af.func_187225_a(PLAYER_INTERACTING_WITH);
	}

	@Override
	public void updatePlayerInteractingWith(UUID uuid) {
		this.field_70180_af.func_187227_b(PLAYER_INTERACTING_WITH, Optional.ofNullable(uuid));
	}

	@Override
	public void removePlayerFromInteracting(PlayerEntity player) {
		ExtendedInteractableHelper.removePlayerFromInteracting(player, this.field_70180_af, PLAYER_INTERACTING_WITH);
	}

	@Override
	public ActionResultType func_230254_b_(PlayerEntity player, Hand hand) {
		return ExtendedCaptainHelper.mobInteract(this, this, player, hand);
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		// Every 100 ticks on the server, as the traders do: a player no longer in the world is let go.
		if (!this.field_70170_p.field_72995_K && this.field_70173_aa % 100 == 0 && this.getPlayerInteractingWith().map(id -> this.field_70170_p.func_217371_b(id) == null).orElse(false)) {
			this.updatePlayerInteractingWith(null);
		}
	}
}
