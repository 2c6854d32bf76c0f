/* Stand-in for Kotlin's DefaultConstructorMarker (only null is passed). */
package unnamed;

public final class DefaultConstructorMarker {
    private DefaultConstructorMarker() {}
}
