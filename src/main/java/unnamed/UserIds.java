package unnamed;

public final class UserIds {
    private UserIds() {}

    /** Null-safe exact equality of two user ids. */
    public static boolean isSameUser(String first, String second) {
        return ValueEquality.areEqual(first, second);
    }
}
