// Stand-in for the maker's library.
package thunderheadeng.util;

import java.util.*;

public class PropertySet implements IPropertySet {

    protected final HashMap<String, Object> d_values = new HashMap<>();

    public <T> void set(Prop<T> prop, T val) {
        d_values.put(prop.name, val);
    }

    public <T> void remove(Prop<T> prop) {
        d_values.remove(prop.name);
    }

    public <T> T get(Prop<T> prop) {
        return isDefined(prop) ? (T) d_values.get(prop.name) : prop.defaultValue;
    }

    public <T> boolean isDefined(Prop<T> prop) {
        return d_values.containsKey(prop.name);
    }
}
