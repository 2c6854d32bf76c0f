/*
 * Immutable holder for an int mode plus locked and compact booleans, fixed at construction.
 */
package unnamed;

public final class MapFlags {
  public final int mode;
  public final boolean locked;
  public final boolean compact;

  public MapFlags(int mode, boolean locked, boolean compact) {
    this.mode = mode;
    this.locked = locked;
    this.compact = compact;
  }
}
