// Stand-in for the maker's library.
package thunderheadeng.util;

import java.io.*;
import java.util.*;

public class TeciProps extends PropertySet {

    private final File d_file;

    public TeciProps(File file) {
        d_file = file;
        if (file.exists()) {
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                d_values.putAll((Map<String, Object>) in.readObject());
            } catch (IOException | ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public <T> void set(Prop<T> prop, T val) {
        super.set(prop, val);
        save();
    }

    public <T> void remove(Prop<T> prop) {
        super.remove(prop);
        save();
    }

    private void save() {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(d_file))) {
            out.writeObject(d_values);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
