package lotr.common.entity.npc;

import java.util.Optional;
import java.util.UUID;

import lotr.common.util.ExtendedCaptainHelper;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

/**
 * A captain NPC: a player's right-click opens its hire screen (ExtendedCaptainHelper), one player
 * at a time.
 */
public class ExtendedCaptainEntity extends NPCEntity implements ExtendedICaptainEntity {
	private UUID playerInteractingWith;

	public ExtendedCaptainEntity(EntityType<? extends ExtendedCaptainEntity> type, World world) {
		super(type, world);
	}

	@Override
	public Optional<UUID> getPlayerInteractingWith() {
		return Optional.ofNullable(this.playerInteractingWith);
	}

	@Override
	public void updatePlayerInteractingWith(UUID uuid) {
		this.playerInteractingWith = uuid;
	}

	@Override
	public ActionResultType func_230254_b_(PlayerEntity player, Hand hand) {
		return ExtendedCaptainHelper.mobInteract(this, this, player, hand);
	}
}
