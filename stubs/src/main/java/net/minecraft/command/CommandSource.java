// Stand-in for the game: net.minecraft.command.CommandSource.
package net.minecraft.command;

import java.util.UUID;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.server.ServerWorld;

/** Who runs a command, where, in which world and with which permission level (the console has 4). */
public class CommandSource {
    /**
     * func_197030_a below ignores allowLogging. The game, when it is set and the source informs
     * operators (func_195041_r_), also sends the message to the operators. Here only the source
     * itself gets it.
     */
    public static final SimpleCommandExceptionType field_197039_a = new SimpleCommandExceptionType(new LiteralMessage("A player is required to run this command here"));
    public static final SimpleCommandExceptionType field_197040_b = new SimpleCommandExceptionType(new LiteralMessage("An entity is required to run this command here"));
    private static final UUID NIL_UUID = new UUID(0L, 0L);

    private final ICommandSource source;
    private final Vector3d worldPosition;
    private final ServerWorld level;
    private final int permissionLevel;
    private final String textName;
    private final ITextComponent displayName;
    private final MinecraftServer server;
    private final Entity entity;

    public CommandSource(ICommandSource source, Vector3d worldPosition, ServerWorld level, int permissionLevel, String textName,
            ITextComponent displayName, MinecraftServer server, Entity entity) {
        this.source = source;
        this.worldPosition = worldPosition;
        this.level = level;
        this.permissionLevel = permissionLevel;
        this.textName = textName;
        this.displayName = displayName;
        this.server = server;
        this.entity = entity;
    }

    /** The same source in another world. */
    public CommandSource func_201003_a(ServerWorld newLevel) {
        return newLevel == level ? this
                : new CommandSource(source, worldPosition, newLevel, permissionLevel, textName, displayName, server, entity);
    }

    /** The same source with another permission level. */
    public CommandSource func_197033_a(int newPermissionLevel) {
        return newPermissionLevel == permissionLevel ? this
                : new CommandSource(source, worldPosition, level, newPermissionLevel, textName, displayName, server, entity);
    }

    public boolean func_197034_c(int level) {
        return permissionLevel >= level;
    }

    public Entity func_197022_f() {
        return entity;
    }

    public Entity func_197027_g() throws CommandSyntaxException {
        if (entity == null) {
            throw field_197040_b.create();
        }
        return entity;
    }

    public ServerPlayerEntity func_197035_h() throws CommandSyntaxException {
        if (!(entity instanceof ServerPlayerEntity)) {
            throw field_197039_a.create();
        }
        return (ServerPlayerEntity) entity;
    }

    public MinecraftServer func_197028_i() {
        return server;
    }

    public ServerWorld func_197023_e() {
        return level;
    }

    public Vector3d func_197036_d() {
        return worldPosition;
    }

    public String func_197037_c() {
        return textName;
    }

    public ITextComponent func_197019_b() {
        return displayName;
    }

    public void func_197030_a(ITextComponent message, boolean allowLogging) {
        if (source.func_195039_a()) {
            source.func_145747_a(message, NIL_UUID);
        }
    }

    public void func_197021_a(ITextComponent message) {
        // The game sends this failure message styled red. This stub passes the message on
        // unstyled.
        if (source.func_195040_b()) {
            source.func_145747_a(message, NIL_UUID);
        }
    }
}
