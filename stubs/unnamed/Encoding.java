/* Stand-in for Google datatransport's Encoding: a named value. */
package unnamed;

public final class Encoding {
    public final String name;

    /**
     * Takes any name, null included, unlike the library's Encoding.of, which rejects null.
     */
    public Encoding(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Encoding && name.equals(((Encoding) other).name);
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
