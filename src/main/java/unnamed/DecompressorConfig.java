package unnamed;

/**
 * Pairs a decompressor with a boolean flag.
 */
public final class DecompressorConfig {
  public final Decompressor decompressor;
  public final boolean enabled;

  /**
   * The constructor.
   *
   * @param decompressor the decompressor, must not be null.
   * @param enabled the flag stored alongside the decompressor.
   */
  public DecompressorConfig(Decompressor decompressor, boolean enabled) {
    // Runs before the fields are set, so a failing check leaves nothing assigned.
    Checks.checkNotNull(decompressor, "decompressor");
    this.decompressor = decompressor;
    this.enabled = enabled;
  }

}
