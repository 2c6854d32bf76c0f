/*
 * Stand-in for image_picker's Pigeon reply lambdas of pickImages (5), pickVideos (3) and pickMedia (4), merged by R8
 * into one class: they answer alike, the picked paths as [paths] and a failure as Pigeon's wrapError does.
 */
package unnamed;

import android.util.Log;

import java.util.Collections;
import java.util.List;

public final class PickResultReply {
    private final Reply reply;

    public PickResultReply(Reply reply, int kind) {
        this.reply = reply;
    }

    public void success(List<String> paths) {
        reply.reply(Collections.singletonList(paths));
    }

    /** [code, message, null] for a FlutterError; [class name, text, cause and stack trace] for anything else. */
    public void error(Throwable error) {
        reply.reply(error instanceof FlutterError ? ListUtil.listOf(new Object[] {((FlutterError) error).code, ((FlutterError) error).message, null})
                : ListUtil.listOf(new Object[] {error.getClass().getSimpleName(), error.toString(),
                        StringConcat.of("Cause: ", error.getCause(), ", Stacktrace: ", Log.getStackTraceString(error))}));
    }
}
