/* Stand-in for Google datatransport's Encoding: a named value. */
package unnamed;

public final class wx {
    public final String name;

    public wx(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof wx && name.equals(((wx) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return "Encoding{name=\"" + name + "\"}";
    }
}
