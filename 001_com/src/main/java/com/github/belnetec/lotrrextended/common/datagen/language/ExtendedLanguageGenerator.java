package com.github.belnetec.lotrrextended.common.datagen.language;

import com.github.belnetec.lotrrextended.ExtendedLog;
import com.github.belnetec.lotrrextended.common.datagen.DataGenValueHolder;

import java.io.IOException;
import java.io.InputStream;

import net.minecraft.data.DataGenerator;
import net.minecraft.util.text.LanguageMap;

/**
 * The mod's language file: the texts of the generated advancements (left by the advancement
 * provider, which runs first), and every entry of the hand-written file, so that the key
 * families the helper does not carry over are declared again here.
 */
public class ExtendedLanguageGenerator extends ExtendedLanguageHelper {

    public ExtendedLanguageGenerator(DataGenerator generator, String modid, String locale) {
        super(generator, modid, locale);
    }

    @Override
    protected void makeTranslations() {
        DataGenValueHolder.advancementHolder.forEach(this::addD);
        try (InputStream in = ExtendedLanguageGenerator.class.getResourceAsStream("/assets/" + modidHere + "/lang/" + localeHere + ".json")) {
            if (in != null) {
                LanguageMap.func_240593_a_(in, this::addD);
            }
        } catch (IOException e) {
            ExtendedLog.error("Couldn't read the language file of %s", modidHere);
        }
    }

    @Override
    public String func_200397_b() {
        return "Extended Renewed Language (" + localeHere + ")";
    }
}
