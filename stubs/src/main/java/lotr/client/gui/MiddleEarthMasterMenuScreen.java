// Stand-in for the host mod: lotr.client.gui.MiddleEarthMasterMenuScreen.
package lotr.client.gui;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.text.TranslationTextComponent;

/**
 * The host's Middle-earth menu: a button per menu entry (other mods may add entries), each
 * opening its page. It remembers the last page opened, which resetLastMenuScreen forgets.
 */
public class MiddleEarthMasterMenuScreen extends MiddleEarthMenuScreen {
    /** The entries: a name key and the page it opens. */
    public static final List<Entry> ENTRIES = new ArrayList<>();
    public static Class<?> lastMenuScreen;

    public MiddleEarthMasterMenuScreen() {
        super(new TranslationTextComponent("gui.lotr.menu"));
    }

    public static void resetLastMenuScreen() {
        lastMenuScreen = null;
    }

    @Override
    protected void func_231160_c_() {
        super.func_231160_c_();
        for (int i = 0; i < ENTRIES.size(); i++) {
            Entry entry = ENTRIES.get(i);
            func_230480_a_(new Button(guiLeft + 28, guiTop + 40 + i * 24, 200, 20, new TranslationTextComponent(entry.name), button -> {
                MiddleEarthMenuScreen page = entry.page.get();
                lastMenuScreen = page.getClass();
                field_230706_i_.func_147108_a(page);
            }));
        }
    }

    public static final class Entry {
        public final String name;
        public final Supplier<MiddleEarthMenuScreen> page;

        public Entry(String name, Supplier<MiddleEarthMenuScreen> page) {
            this.name = name;
            this.page = page;
        }
    }
}
