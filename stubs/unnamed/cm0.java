/* Stand-in for protobuf-lite's CodedInputStream: a source of bytes and the last tag a parser read from it. */
package unnamed;

import java.io.ByteArrayInputStream;

public abstract class cm0 {
    public int lastTag;

    /** newInstance over the first length bytes of buffer. */
    public static cm0 k(byte[] buffer, int length) {
        return new xb2(new ByteArrayInputStream(buffer, 0, length));
    }

    /** checkLastTagWas. */
    public void o(int value) throws xc2 {
        if (lastTag != value) throw new xc2("Protocol message end-group tag did not match expected tag.");
    }
}
