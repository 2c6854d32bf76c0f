/* Stand-in for protobuf-lite's CodedInputStream.StreamDecoder: a CodedInputStream reading an InputStream. */
package unnamed;

import java.io.InputStream;

public final class StreamDecoder extends CodedInputStream {
    public final InputStream input;

    public StreamDecoder(InputStream input) {
        this.input = input;
    }
}
