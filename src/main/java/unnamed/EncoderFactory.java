package unnamed;

import java.util.Set;

public final class EncoderFactory implements TransportFactory {

  /**
   * Held by reference, not copied. Later changes to the set change what a accepts.
   */
  public final Set supportedEncodings;
  public final TransportContext bufferPool;
  public final TransportInternal config;

  public EncoderFactory(
      Set supportedEncodings, TransportContext bufferPool, TransportInternal config) {
    this.supportedEncodings = supportedEncodings;
    this.bufferPool = bufferPool;
    this.config = config;
  }

  /**
   * Creates an instance for a supported encoding.
   *
   * <p>In case the encoding is not supported, this method throws an {@link
   * IllegalArgumentException}
   *
   * @param mimeType name passed to the created instance
   * @param encoding encoding of the instance to create
   * @param encoderOptions options for the instance
   * @return the created instance
   */
  public final TransportImpl a(
      String mimeType, Encoding encoding, Transformer encoderOptions) {
    Set supportedEncodings = this.supportedEncodings;
    // Membership uses the set's equality for wx. An unsupported encoding throws before any
    // instance is built.
    if (!supportedEncodings.contains(encoding)) {
      throw new IllegalArgumentException(
          String.format(
              "%s is not supported byt this factory. Supported encodings are: %s.",
              encoding, supportedEncodings));
    }
    // Every instance shares this factory's bufferPool and config.
    return new TransportImpl(bufferPool, mimeType, encoding, encoderOptions, config, 8);
  }
}
