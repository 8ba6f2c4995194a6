/*
 * Holds, read-only on the client, the hiring details of one hired-unit profile: the id, whether
 * strings are translated, the entity unit type name, the cost, the pledge and alignment
 * requirements, and the combat type. The data comes from a server-side profile by one of two
 * routes. One is a packet buffer, where toNetwork writes the fields in a fixed sequence and
 * fromNetwork reads them back in that same sequence. The other is an NBT compound, where each
 * field goes under a named key. In both routes the combat type is sent as its operation type name
 * and turned back into a value with ExtendedUnitCombatTypes.byName.
 */
package com.github.belnetec.lotrrextended.client.hiredunits;

import com.github.belnetec.lotrrextended.common.hiredunits.ExtendedServerHiredUnitProfile;
import com.github.belnetec.lotrrextended.common.hiredunits.ExtendedUnitCombatTypes;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;

/**
 * Every field is final and set once in the constructor, so an instance never changes after it is
 * decoded.
 */
public class ExtendedClientHiredUnitProfile {
    private final ResourceLocation id;
    private final boolean translateStrings;
    private final String entity_unit_type;
    private final int hiringCost;
    private final boolean hiringRequiresPledge;
    private final int hiringAlignmentRequired;
    private final ExtendedUnitCombatTypes attackType;

    public ExtendedClientHiredUnitProfile(ResourceLocation id, boolean translateStrings, String entity_unit_type, int hiringCost,boolean hiringRequiresPledge, int hiringAlignmentRequired, ExtendedUnitCombatTypes attackType) {
        this.id = id;
        this.translateStrings = translateStrings;
        this.entity_unit_type = entity_unit_type;

        this.hiringCost = hiringCost;
        this.hiringRequiresPledge = hiringRequiresPledge;
        this.hiringAlignmentRequired = hiringAlignmentRequired;
        this.attackType = attackType;
    }

    public ResourceLocation getId() {
        return this.id;
    }

    public boolean stringsAreTranslated() {
        return this.translateStrings;
    }

    public String getEntityUnitTypeName() {
        return this.entity_unit_type;
    }

    public int getHiringCost() {
        return this.hiringCost;
    }

    public boolean isHiringRequiresPledge() {
        return this.hiringRequiresPledge;
    }

    public int getHiringAlignmentRequired() {
        return this.hiringAlignmentRequired;
    }

    /**
     * Returns the combat type, which is held in the attackType field despite this getter's name.
     */
    public ExtendedUnitCombatTypes getUnitType() {
        return this.attackType;
    }

    /**
     * The reads must match toNetwork(ExtendedServerHiredUnitProfile, PacketBuffer) exactly in
     * order and type: id, boolean, string, int, boolean, int, string. Adding, removing or
     * reordering a field on one side only shifts every later read onto the wrong bytes.
     */
    public static ExtendedClientHiredUnitProfile fromNetwork(PacketBuffer buf) {
        ResourceLocation id = buf.func_192575_l();
        boolean translateStrings = buf.readBoolean();
        String entity_unit_type = buf.func_218666_n();

        int hiringCost = buf.readInt();
        boolean hiringRequiresPledge = buf.readBoolean();
        int hiringAlignmentRequired = buf.readInt();
        // The combat type goes over the wire as its operation type name, so that name must be one
        // that byName accepts.
        ExtendedUnitCombatTypes attackType = ExtendedUnitCombatTypes.byName(buf.func_218666_n());
        return new ExtendedClientHiredUnitProfile(id, translateStrings, entity_unit_type,hiringCost,
                hiringRequiresPledge,hiringAlignmentRequired,attackType);
    }

    /**
     * Writes the values from the server profile, not from a client profile, in the order that
     * fromNetwork(PacketBuffer) reads them. Any new field has to be added at the same position in
     * both methods.
     */
    public static void toNetwork(ExtendedServerHiredUnitProfile serverProfile, PacketBuffer buf) {
        buf.func_192572_a(serverProfile.getId());
        buf.writeBoolean(serverProfile.stringsAreTranslated());
        buf.func_180714_a(serverProfile.getEntityUnitTypeName());
        buf.writeInt(serverProfile.getHiringCost());
        buf.writeBoolean(serverProfile.isHiringRequiresPledge());
        buf.writeInt(serverProfile.getHiringAlignmentRequired());
        buf.func_180714_a(serverProfile.getUnitType().getOperationTypeName());

    }

    /**
     * Despite its name, this reads from an NBT compound rather than a packet. Each field is found
     * by its key, so the order of the reads does not matter, but every key must match the one
     * written by toNetwork(ExtendedServerHiredUnitProfile, CompoundNBT).
     */
    public static ExtendedClientHiredUnitProfile fromNetwork(CompoundNBT nbt) {
        // The id is stored as its string form and parsed back here into a ResourceLocation.
        ResourceLocation id = new ResourceLocation(nbt.func_74779_i("id"));
        boolean translateStrings = nbt.func_74767_n("translateStrings");
        String entity_unit_type = nbt.func_74779_i("entity_unit_type");
        int hiringCost = nbt.func_74762_e("hiringCost");
        boolean hiringRequiresPledge = nbt.func_74767_n("hiringRequiresPledge");
        int hiringAlignmentRequired = nbt.func_74762_e("hiringAlignmentRequired");
        // The key here is "attack_type", not the field name attackType, and it must stay the same
        // as the key used by the writer below.
        ExtendedUnitCombatTypes attackType = ExtendedUnitCombatTypes.byName(nbt.func_74779_i("attack_type"));

        return new ExtendedClientHiredUnitProfile(id, translateStrings, entity_unit_type,hiringCost,
                hiringRequiresPledge,hiringAlignmentRequired,attackType);
    }

    /**
     * Each value is written under the same key that fromNetwork(CompoundNBT) reads. The id is
     * stored through its toString form so that the reader can rebuild it with new
     * ResourceLocation.
     */
    public static void toNetwork(ExtendedServerHiredUnitProfile serverProfile, CompoundNBT nbt) {
        nbt.func_74778_a("id", serverProfile.getId().toString());
        nbt.func_74757_a("translateStrings", serverProfile.stringsAreTranslated());
        nbt.func_74778_a("entity_unit_type", serverProfile.getEntityUnitTypeName());
        nbt.func_74768_a("hiringCost", serverProfile.getHiringCost());
        nbt.func_74757_a("hiringRequiresPledge", serverProfile.isHiringRequiresPledge());
        nbt.func_74768_a("hiringAlignmentRequired", serverProfile.getHiringAlignmentRequired());
        nbt.func_74778_a("attack_type", serverProfile.getUnitType().getOperationTypeName());

    }
}
