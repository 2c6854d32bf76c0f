/* Stand-in for protobuf-lite's CodedInputStream: a source of bytes and the last tag a parser read from it. */
package unnamed;

import java.io.ByteArrayInputStream;

public abstract class CodedInputStream {
    public int lastTag;

    /** Reads the first length bytes of buffer. */
    public static CodedInputStream newInstance(byte[] buffer, int length) {
        return new StreamDecoder(new ByteArrayInputStream(buffer, 0, length));
    }

    /** checkLastTagWas. */
    public void o(int value) throws InvalidProtocolBufferException {
        if (lastTag != value) throw new InvalidProtocolBufferException("Protocol message end-group tag did not match expected tag.");
    }
}
