// Stand-in for the maker's library.
package thunderheadeng.util;

public interface IPropertySet {

    <T> void set(Prop<T> prop, T val);

    <T> void remove(Prop<T> prop);

    <T> T get(Prop<T> prop);

    <T> boolean isDefined(Prop<T> prop);

    final class Prop<T> {
        public final String name;
        public final T defaultValue;

        public Prop(String name, T defaultValue) {
            this.name = name;
            this.defaultValue = defaultValue;
        }
    }
}
