/* Stand-in for the payload type MapCommand holds (origin unknown, no members used). */
package unnamed;

public class CommandPayload {
}
