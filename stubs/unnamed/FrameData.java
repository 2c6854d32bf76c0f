/* Stand-in for the spilled locals of a compiled Kotlin suspend function. */
package unnamed;

public final class FrameData {
}
