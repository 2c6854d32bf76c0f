/* Stand-in for Flutter's KeyboardMap.PressingGoal: a meta-state mask and the keys that press it. */
package unnamed;

public final class PressingGoal {
    public final int mask;
    public final KeyPair[] keys;

    public PressingGoal(int mask, KeyPair[] keys) {
        this.mask = mask;
        this.keys = keys;
    }
}
