package unnamed;

/** Mutable counter. */
public final class RetryCounter {
  /**
   * Reads and writes are unsynchronized. Instances shared across threads need outside locking.
   */
  public int count;
}
