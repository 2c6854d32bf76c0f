/* Stand-in for protobuf-lite's CodedInputStream.StreamDecoder: a CodedInputStream reading an InputStream. */
package unnamed;

import java.io.InputStream;

public final class xb2 extends cm0 {
    public final InputStream input;

    public xb2(InputStream input) {
        this.input = input;
    }
}
