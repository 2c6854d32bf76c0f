/* Stand-in for Guava's MoreObjects.ToStringHelper. */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ToStringHelper {
    private final String className;
    private final List<Object[]> values = new ArrayList<>();
    public boolean omitNullValues;

    public ToStringHelper(String className) {
        this.className = className;
    }

    /** Guava's add(name, value), with its arguments the other way round. */
    public ToStringHelper add(Object value, String name) {
        values.add(new Object[] {name, value});
        return this;
    }

    public ToStringHelper add(String name, boolean value) {
        return add(value, name);
    }

    @Override
    public String toString() {
        final StringBuilder text = new StringBuilder(className).append('{');
        String separator = "";
        for (Object[] value : values) {
            if (omitNullValues && value[1] == null) continue;
            // An array value prints as its identity string here; Guava prints its elements
            // instead.
            text.append(separator).append(value[0]).append('=').append(value[1]);
            separator = ", ";
        }
        return text.append('}').toString();
    }
}
