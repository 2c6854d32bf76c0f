/* Stand-in for okio's Sink. */
package unnamed;

import java.io.IOException;

public interface ByteSink {
    void write(SegmentBuffer source, long byteCount) throws IOException;

    void close() throws IOException;
}
