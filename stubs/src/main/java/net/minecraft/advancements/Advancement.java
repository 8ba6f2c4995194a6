// Stand-in for the game: net.minecraft.advancements.Advancement.
package net.minecraft.advancements;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import net.minecraft.loot.ConditionArrayParser;
import net.minecraft.loot.ConditionArraySerializer;
import net.minecraft.util.ResourceLocation;

public class Advancement {
    private final ResourceLocation id;
    private final Builder builder;

    public Advancement(ResourceLocation id) {
        // The game has no constructor that takes only an id; an advancement made this way in this
        // stub has no builder, so its criteria and requirements come back empty and func_192075_a
        // gives null.
        this(id, null);
    }

    private Advancement(ResourceLocation id, Builder builder) {
        this.id = id;
        this.builder = builder;
    }

    public ResourceLocation func_192067_g() {
        return id;
    }

    /** deconstruct: the builder it was made from (for writing its JSON). */
    public Builder func_192075_a() {
        // Gives back the very builder the advancement was built from, so later changes to that
        // builder still show through func_192073_f; the game's deconstruct makes a new builder
        // from the advancement's own fields.
        return builder;
    }

    /** getCriteria: each criterion's instance by its key. */
    public Map<String, ICriterionInstance> func_192073_f() {
        return builder == null ? Map.of() : builder.criteria;
    }

    /** getRequirements: groups of criterion keys; the advancement is done when each group has one granted. */
    public String[][] func_192074_h() {
        return builder == null ? new String[0][] : builder.requirements();
    }

    @Override
    public String toString() {
        return "Advancement{" + id + "}";
    }

    /** Gathers parent, display, criteria and requirements; save makes the advancement and hands it on. */
    public static class Builder {
        private ResourceLocation parentId;
        private DisplayInfo display;
        private final Map<String, ICriterionInstance> criteria = new LinkedHashMap<>();
        private IRequirementsStrategy requirementsStrategy = IRequirementsStrategy.field_223214_a_;
        /** The requirements read from JSON; null when they come from the strategy. */
        private String[][] requirements;

        /** advancement */
        public static Builder func_200278_a() {
            return new Builder();
        }

        /** parent */
        public Builder func_203905_a(Advancement parent) {
            this.parentId = parent.func_192067_g();
            return this;
        }

        /** display */
        public Builder func_203903_a(DisplayInfo display) {
            this.display = display;
            return this;
        }

        /** getCriteria */
        public Map<String, ICriterionInstance> func_200277_b() {
            return criteria;
        }

        /** addCriterion: each key once. */
        public Builder func_200275_a(String key, ICriterionInstance criterion) {
            if (criteria.containsKey(key)) {
                throw new IllegalArgumentException("Duplicate criterion " + key);
            }
            criteria.put(key, criterion);
            return this;
        }

        /** requirements */
        public Builder func_200270_a(IRequirementsStrategy strategy) {
            this.requirementsStrategy = strategy;
            return this;
        }

        /** fromJson: parent, criteria (each read by the trigger it names) and requirements (each criterion alone when none are given). */
        public static Builder func_241043_a_(JsonObject json, ConditionArrayParser parser) {
            Builder builder = new Builder();
            if (json.has("parent")) {
                builder.parentId = new ResourceLocation(json.get("parent").getAsString());
            }
            // This stub reads no display or rewards here and checks none of the following, all of
            // which the game's fromJson rejects: that the criteria are non-empty, that each
            // requirement group is non-empty, that it names only known criteria, and that every
            // criterion is required.
            for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject("criteria").entrySet()) {
                JsonObject criterion = entry.getValue().getAsJsonObject();
                ResourceLocation triggerId = new ResourceLocation(criterion.get("trigger").getAsString());
                ICriterionTrigger<?> trigger = CriteriaTriggers.func_192119_a(triggerId);
                if (trigger == null) {
                    throw new JsonSyntaxException("Invalid criterion trigger: " + triggerId);
                }
                JsonObject conditions = criterion.has("conditions") ? criterion.getAsJsonObject("conditions") : new JsonObject();
                builder.func_200275_a(entry.getKey(), trigger.func_230307_a_(conditions, parser));
            }
            JsonArray req = json.has("requirements") ? json.getAsJsonArray("requirements") : new JsonArray();
            if (req.size() > 0) {
                builder.requirements = new String[req.size()][];
                for (int i = 0; i < req.size(); i++) {
                    JsonArray any = req.get(i).getAsJsonArray();
                    builder.requirements[i] = new String[any.size()];
                    for (int j = 0; j < any.size(); j++) {
                        builder.requirements[i][j] = any.get(j).getAsString();
                    }
                }
            }
            return builder;
        }

        private String[][] requirements() {
            return requirements != null ? requirements : requirementsStrategy.createRequirements(criteria.keySet());
        }

        /** build(id) */
        public Advancement func_192056_a(ResourceLocation id) {
            if (criteria.isEmpty()) {
                throw new IllegalStateException("Advancement " + id + " has no criteria");
            }
            return new Advancement(id, this);
        }

        /** save(consumer, id) */
        public Advancement func_203904_a(Consumer<Advancement> consumer, String id) {
            Advancement advancement = func_192056_a(new ResourceLocation(id));
            consumer.accept(advancement);
            return advancement;
        }

        /** serializeToJson */
        public JsonObject func_200273_b() {
            JsonObject o = new JsonObject();
            if (parentId != null) {
                o.addProperty("parent", parentId.toString());
            }
            if (display != null) {
                o.add("display", display.func_192290_k());
            }
            JsonObject c = new JsonObject();
            criteria.forEach((key, criterion) -> {
                JsonObject cj = new JsonObject();
                cj.addProperty("trigger", criterion.func_192244_a().toString());
                // This stub writes conditions even when they are empty and never writes a rewards
                // key, unlike the game, which leaves out empty conditions and always writes
                // rewards.
                cj.add("conditions", criterion.func_230240_a_(ConditionArraySerializer.field_235679_a_));
                c.add(key, cj);
            });
            o.add("criteria", c);
            JsonArray req = new JsonArray();
            for (String[] any : requirements()) {
                JsonArray a = new JsonArray();
                for (String s : any) {
                    a.add(s);
                }
                req.add(a);
            }
            o.add("requirements", req);
            return o;
        }
    }
}
