// Stand-in for the host mod: lotr.common.fac.FactionPointers.
package lotr.common.fac;

import net.minecraft.util.ResourceLocation;

/** Pointers to the host's factions, by their ids in the "lotr" namespace. */
public class FactionPointers {
    /** Every pointer below, in order: the host's factions. */
    public static final java.util.List<FactionPointer> ALL = new java.util.ArrayList<>();

    public static final FactionPointer UNALIGNED = of("unaligned");
    public static final FactionPointer HOBBITS = of("hobbits");
    public static final FactionPointer BREE = of("bree");
    public static final FactionPointer DUNEDAIN_NORTH = of("dunedain_north");
    public static final FactionPointer LINDON = of("lindon");
    public static final FactionPointer RIVENDELL = of("rivendell");
    public static final FactionPointer BLUE_MOUNTAINS = of("blue_mountains");
    public static final FactionPointer DURINS_FOLK = of("durins_folk");
    public static final FactionPointer LOTHLORIEN = of("lothlorien");
    public static final FactionPointer WOODLAND_REALM = of("woodland_realm");
    public static final FactionPointer DALE = of("dale");
    public static final FactionPointer ROHAN = of("rohan");
    public static final FactionPointer GONDOR = of("gondor");
    public static final FactionPointer DORWINION = of("dorwinion");
    public static final FactionPointer DUNLAND = of("dunland");
    public static final FactionPointer ISENGARD = of("isengard");
    public static final FactionPointer MORDOR = of("mordor");
    public static final FactionPointer DOL_GULDUR = of("dol_guldur");
    public static final FactionPointer ANGMAR = of("angmar");
    public static final FactionPointer GUNDABAD = of("gundabad");
    public static final FactionPointer UMBAR = of("umbar");
    public static final FactionPointer HOSTILE = of("hostile");

    // more of the host factions the data generators name
    public static final FactionPointer FANGORN = of("fangorn");
    public static final FactionPointer HIGH_ELVES = of("high_elves");
    public static final FactionPointer LOSSOTH = of("lossoth");
    public static final FactionPointer NORTHERN_ORCS = of("northern_orcs");
    public static final FactionPointer RHUDEL = of("rhudel");

    private static FactionPointer of(String path) {
        FactionPointer pointer = FactionPointer.of(new ResourceLocation("lotr", path));
        ALL.add(pointer);
        return pointer;
    }
}
