/* Stand-in for emoji2's EmojiCompat with no emoji font: loaded at once, it has no emoji to replace, so the text passes. */
package unnamed;

public final class EmojiReplacer {
    public static final int LOAD_STATE_SUCCEEDED = 1;
    private static final EmojiReplacer INSTANCE = new EmojiReplacer();

    private EmojiReplacer() {}

    public static EmojiReplacer get() {
        return INSTANCE;
    }

    public int getLoadState() {
        return LOAD_STATE_SUCCEEDED;
    }

    public CharSequence process(CharSequence text, int start, int end) {
        return text;
    }
}
