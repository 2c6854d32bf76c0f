/* Stand-in for the Maps SDK's Gap pattern item; the app's gap length was folded away, 10 px is used. */
package unnamed;

public final class SpacerElement extends PatternElement {
    public SpacerElement() {
        super(2, 10.0F);
    }
}
