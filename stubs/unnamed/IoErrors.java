/* Stand-in for the library's rethrow helper: an IOException leaves as an unchecked exception. */
package unnamed;

import java.io.IOException;

public final class IoErrors {
    private IoErrors() {}

    public static void rethrow(IOException e) {
        throw new RuntimeException(e);
    }
}
