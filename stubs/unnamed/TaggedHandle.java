/* Stand-in for the Maps SDK's UiSettings (a merged class, kind 18): the map's UI settings delegate in target. */
package unnamed;

public final class TaggedHandle {
    public final int kind;
    public final Object target;

    public TaggedHandle(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
