/*
 * Stand-in for image_picker's Pigeon reply lambdas of pickImages (5), pickVideos (3) and pickMedia (4), merged by R8
 * into one class: they answer alike, the picked paths as [paths] and a failure as Pigeon's wrapError does.
 */
package unnamed;

import android.util.Log;

import java.util.Collections;
import java.util.List;

public final class d10 {
    private final c7 reply;

    public d10(c7 reply, int kind) {
        this.reply = reply;
    }

    public void success(List<String> paths) {
        reply.d(Collections.singletonList(paths));
    }

    /** [code, message, null] for a g40; [class name, text, cause and stack trace] for anything else. */
    public void error(Throwable error) {
        reply.d(error instanceof g40 ? ListUtil.listOf(new Object[] {((g40) error).j, ((g40) error).k, null})
                : ListUtil.listOf(new Object[] {error.getClass().getSimpleName(), error.toString(),
                        StringConcat.of("Cause: ", error.getCause(), ", Stacktrace: ", Log.getStackTraceString(error))}));
    }
}
