/* Stand-in for the Maps SDK's Dash and Dot pattern items (merged): type 1 with no length is a dot. */
package unnamed;

public final class TypedPatternElement extends PatternElement {
    public TypedPatternElement(int type, Float length) {
        super(type, length);
    }
}
