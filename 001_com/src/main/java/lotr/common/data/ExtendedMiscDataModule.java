package lotr.common.data;

/**
 * A player's small settings kept with the host's player data.
 */
public class ExtendedMiscDataModule {
    /** Whether chat names are shown in their own colours rather than in plain yellow. */
    private boolean highContrastMessages = false;

    public boolean doHighContrastMessages() {
        return this.highContrastMessages;
    }
}
