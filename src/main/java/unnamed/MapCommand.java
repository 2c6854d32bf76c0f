/*
 * Immutable value bundling a command target, its payload and an index, fixed at construction.
 */
package unnamed;

public final class MapCommand {
  public final CommandTarget target;
  public final CommandPayload payload;
  public final int index;

  public MapCommand(CommandTarget target, CommandPayload payload, int index) {
    this.target = target;
    this.payload = payload;
    this.index = index;
  }
}
