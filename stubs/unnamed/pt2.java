/* Stand-in for Flutter's KeyboardMap.PressingGoal: a meta-state mask and the keys that press it. */
package unnamed;

public final class pt2 {
    public final int mask;
    public final lh0[] keys;

    public pt2(int mask, lh0[] keys) {
        this.mask = mask;
        this.keys = keys;
    }
}
