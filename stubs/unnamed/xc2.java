/* Stand-in for protobuf-lite's InvalidProtocolBufferException. */
package unnamed;

import java.io.IOException;

public class xc2 extends IOException {
    public xc2(String message) {
        super(message);
    }
}
