/*
 * Builds the language JSON for one mod and locale by merging the strings added by a subclass with
 * the lang file already on the classpath. func_200398_a calls addTranslations, which needs three
 * steps in order: addExistingLocalisationsToMap loads existingStrings, makeTranslations lets the
 * subclass fill newStrings, overrideStrings and removeStrings, and makeLocalisationsFile merges
 * them into dataHere. The merged keys are then sorted by name without digits and then by number.
 * saveHere writes the result with non-ASCII characters escaped, rewriting the file only when its
 * hash differs from the cached one or the file is missing.
 */
package com.github.belnetec.lotrrextended.common.datagen.language;

import com.github.belnetec.lotrrextended.ExtendedLog;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.DirectoryCache;
import net.minecraft.data.IDataProvider;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.util.text.LanguageMap;

import org.apache.commons.lang3.text.translate.JavaUnicodeEscaper;

public abstract class ExtendedLanguageHelper implements IDataProvider {
    private static final Gson GSON = (new GsonBuilder()).setPrettyPrinting().disableHtmlEscaping().create();
    /**
     * Final merged key-to-text map that is sorted and written; filled only by
     * makeLocalisationsFile.
     */
    private final Map<String, String> dataHere = new TreeMap<>();
    /**
     * Strings added through the add methods; the first value stored for a key is kept.
     */
    private final Map<String, String> newStrings = new TreeMap<>();
    /**
     * Values applied last in the merge, so they win over both new and existing strings.
     */
    private final Map<String, String> overrideStrings = new TreeMap<>();
    /**
     * Non-empty, non-excluded entries read from the lang file that is already bundled.
     */
    private final Map<String, String> existingStrings = new TreeMap<>();
    /**
     * Keys removed from dataHere after the merge, so a removal beats even an override.
     */
    private final List<String> removeStrings = new ArrayList<>();
    protected final DataGenerator genHere;
    protected final String modidHere;
    protected final String localeHere;

    public ExtendedLanguageHelper(DataGenerator generator, String modid, String locale) {
        this.genHere = generator;
        this.modidHere = modid;
        this.localeHere = locale;
    }

    @Override
    public void func_200398_a(DirectoryCache cache) throws IOException {
        this.addTranslations();
        // When nothing was gathered, no file is written and the cache records nothing for the
        // target.
        if (!this.dataHere.isEmpty()) {
            //Want to sort by an order i devise, alphabeticaly by name without the numbers included, then sort by number
            //Probably a more efficient way to do this, however k.i.s.s
            List<String> ll = new ArrayList<>(this.dataHere.keySet());
            ll.sort(new Comparator<String>() {
                @Override
                public int compare(String o1, String o2)
                {
                    // Keys are ordered by their name with digits removed, then by number, so "item_9"
                    // comes before "item_10", which plain string order would put first. Remaining
                    // ties fall back to string order.
                    int byName = o1.replaceAll("[0-9]", "").compareTo(o2.replaceAll("[0-9]", ""));
                    if(byName != 0) { //Compare key names without numbers first
                        return byName;
                    }
                    // queryValue joins all digits in the key, so "a1b2" gives 12. Digit runs that
                    // exceed Integer range make parseInt throw.
                    int byNumber = Integer.compare(queryValue(o1), queryValue(o2));
                    return byNumber != 0 ? byNumber : o1.compareTo(o2);
                }
                int queryValue(String key) {
                    String num = key.replaceAll("\\D", "");
                    return num.isEmpty() ? 0 : Integer.parseInt(num);
                }
            });
            // A LinkedHashMap keeps the custom sort order in the JSON, which a TreeMap would
            // re-sort alphabetically.
            Map<String, String> result = new LinkedHashMap<>();
            for(String key : ll){
                result.put(key,this.dataHere.getOrDefault(key,"MISSING VALUE ON SORT!"));
            }
            this.saveHere(cache, result, this.genHere.func_200391_b().resolve("assets/" + this.modidHere + "/lang/" + this.localeHere + ".json"));
        }
    }

    private void saveHere(DirectoryCache cache, Object object, Path target) throws IOException {
        String s = GSON.toJson(object);
        s = JavaUnicodeEscaper.outsideOf(0, 127).translate(s);
        String s2 = field_208307_a.hashString(s, StandardCharsets.UTF_8).toString();
        // The cached hash for the target is compared with the hash of the new text. A write
        // happens only if they differ or the file was deleted.
        if (!Objects.equals(cache.func_208323_a(target), s2) || !Files.exists(target)) {
            Files.createDirectories(target.getParent());
            BufferedWriter writer = Files.newBufferedWriter(target);

            // The writer is closed on both paths. A failure while closing after a write error is
            // attached as suppressed, so the write error is the one thrown.
            try {
                writer.write(s);
            } catch (Throwable writeError) {
                if (writer != null) {
                    try {
                        writer.close();
                    } catch (Throwable closeError) {
                        writeError.addSuppressed(closeError);
                    }
                }

                throw writeError;
            }

            if (writer != null) {
                writer.close();
            }
        }

        // The hash is recorded even when nothing was written, so the cache keeps tracking this
        // file.
        cache.func_208316_a(target, s2);
    }

    /**
     * Order matters: existing strings must be loaded before subclass additions are counted as
     * unused, and the merge needs all maps filled.
     */
    protected void addTranslations() {
        this.addExistingLocalisationsToMap();
        this.makeTranslations();
        this.makeLocalisationsFile();
    }

    protected abstract void makeTranslations();

    /**
     * Will override existing values in file
     * @param key String Key
     * @param name Localised Name
     */
    public void addOverride(String key, String name){
        // The override wins over any added or existing value for the same key.
        this.overrideStrings.put(key,name);
    }

    /**
     * The key is dropped from dataHere after merging, whichever map supplied it.
     */
    public void addOverrideRemove(String key){
        this.removeStrings.add(key);
    }

    /**
     * Block Add
     */
    public void addBlock(Supplier<? extends Block> key, String name) {
        this.add(key.get(), name);
    }

    /**
     * Block Add
     */
    public void add(Block key, String name) {
        this.addD(key.func_149739_a(), name);
    }

    /**
     * Item Add
     */
    public void addItem(Supplier<? extends Item> key, String name) {
        this.add(key.get(), name);
    }

    /**
     * Item Add
     */
    public void add(Item key, String name) {
        this.addD(key.func_77658_a(), name);
    }

    /**
     * ItemStack Add
     */
    public void addItemStack(Supplier<ItemStack> key, String name) {
        this.add(key.get(), name);
    }

    /**
     * ItemStack Add
     */
    public void add(ItemStack key, String name) {
        this.addD(key.func_77977_a(), name);
    }

    /**
     * Effect Add
     */
    public void addEffect(Supplier<? extends Effect> key, String name) {
        this.add(key.get(), name);
    }

    /**
     * Effect Add
     */
    public void add(Effect key, String name) {
        this.addD(key.func_76393_a(), name);
    }

    /**
     * Entity Add
     */
    public void addEntityType(Supplier<? extends EntityType<?>> key, String name) {
        this.add(key.get(), name);
    }

    /**
     * Entity Add
     */
    public void add(EntityType<?> key, String name) {
        this.addD(key.func_210760_d(), name);
    }

    public void addD(String key) {
        // Registers the key with empty text, so a later addD with real text for the same key is
        // discarded silently by the duplicate check.
        addD(key,"");
    }

    /**
     * For custom Strings that do not use typical languagey things
     * @param key String Key
     * @param name Localised Name (If Applicable)
     */
    public void addD(String key, String name) {
        // The first value wins. A duplicate with non-empty text is reported and dropped, while a
        // duplicate with empty text is ignored without a message.
        if(!newStrings.containsKey(key)) {
            this.newStrings.put(key, name);
        } else if(!name.isEmpty()) {
            System.out.println("Discarding Duplicate Key Found in Language Map With Initialised text: " + key);
        }
    }

    public void addExistingLocalisationsToMap() {
        ImmutableMap.Builder<String, String> codesToLanguagesBuilder = ImmutableMap.builder();
        BiConsumer<String, String> languageConsumer = codesToLanguagesBuilder::put;
        try {
            // The lang file is read as a classpath resource through LanguageMap's class loader,
            // from the same path the output is written to.
            InputStream is = LanguageMap.class.getResourceAsStream("/assets/" + modidHere + "/lang/" + localeHere + ".json");
            Throwable primaryError = null;
            try {
                LanguageMap.func_240593_a_(is, languageConsumer);
            } catch (Throwable readError) {
                primaryError = readError;
                throw readError;
            } finally {
                if (is != null) {
                    if (primaryError != null) {
                        try {
                            is.close();
                        } catch (Throwable closeError) {
                            primaryError.addSuppressed(closeError);
                        }
                    } else {
                        is.close();
                    }
                }

            }
        } catch (JsonParseException | NullPointerException | IOException exception) {
            ExtendedLog.error("Couldn't read strings from " + "/assets/" + modidHere + "/lang/" + localeHere + ".json");
            exception.printStackTrace();
            return;
        }
        Map<String, String> existingLang = new HashMap<>(codesToLanguagesBuilder.build());
        for (Map.Entry<String, String> entry : existingLang.entrySet()) {
            // Keeps only entries with non-empty text whose keys contain none of these substrings.
            // Keys in the excluded groups survive only if they are added again as new or override
            // strings.
            if (!entry.getValue().isEmpty() && !entry.getKey().contains("container.lotr") && !entry.getKey().contains("stat.lotrextended") && !entry.getKey().contains("config.lotrextended") && !entry.getKey().contains("subtitles.lotrextended") && !entry.getKey().contains("advancements.lotrextended") && !entry.getKey().contains("command.lotrextended") && !entry.getKey().contains("gui.lotrextended") && !entry.getKey().contains("chat.lotrextended") && !entry.getKey().contains("block.minecraft.banner") && !entry.getKey().contains("speechbank.") && !entry.getKey().contains("block.lotr.large_pot_") && !entry.getKey().contains("enchant.lotrextended") && !entry.getKey().contains("message.lotrextended") && !entry.getKey().contains("entity_shortname.lotrextended.") && !entry.getKey().contains("entity_unit_type.lotrextended.") && !entry.getKey().contains("entity_title.lotrextended.")) {
                this.existingStrings.put(entry.getKey(), entry.getValue());
            }
        }
    }

    public void makeLocalisationsFile() {
        // Counts existing keys that no new or override string supplies; those are still carried
        // into the output, only reported.
        long unUsed = this.existingStrings.keySet().stream().filter((key) -> !newStrings.containsKey(key) && !overrideStrings.containsKey(key)).count();
        if (unUsed > 0) System.out.println("Found " + unUsed + " unused lang entries");
        TreeMap<String, String> langMap = new TreeMap<>();
        // Later puts overwrite earlier ones, so the precedence is override, then existing, then
        // new. For example, if new gives "Foo" and existing gives "Bar" for one key, "Bar" is
        // written unless an override exists. Keys containing placeholder are dropped from all
        // three maps.
        this.newStrings.forEach((key, value) -> {
            if (!key.contains("placeholder")) langMap.put(key, value);
        });
        this.existingStrings.forEach((key, value) -> {
            if (!key.contains("placeholder")) langMap.put(key, value);
        });
        this.overrideStrings.forEach((key, value) -> {
            if (!key.contains("placeholder")) langMap.put(key, value);
        });
        langMap.forEach((key, value) -> {
            // dataHere must be empty at this point; a key left from an earlier call throws.
            if (this.dataHere.put(key, value) != null) {
                throw new IllegalStateException("Duplicate translation key " + key);
            }
        });
        this.removeStrings.forEach(this.dataHere::remove);
    }
}
