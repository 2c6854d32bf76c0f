package unnamed;

public final class PushUtils {
    public static void replyError(d10 callback, Throwable error) {
        callback.error(error);
    }
}
