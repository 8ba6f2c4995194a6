// Stand-in for the host mod: an NPC's personal traits (field NPCEntity.personalInfo).
package lotr.common.entity.npc.data;

/** An NPC's personal traits: here its gender. */
public class NPCPersonalInfo {
    private boolean male = true;

    public boolean isMale() {
        return male;
    }

    public void setMale(boolean male) {
        this.male = male;
    }

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
