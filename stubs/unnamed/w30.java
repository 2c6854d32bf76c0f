/* Stand-in for Flutter's KeyboardMap tables (an R8-merged HashMap subclass): keeps what is put into it. */
package unnamed;

import java.util.HashMap;

public final class w30 extends HashMap<Long, Long> {
    public w30() {
    }

    public w30(int kind) {
    }
}
