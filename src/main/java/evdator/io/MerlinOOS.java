/*
 * Serializes model files, writing a fixed header as soon as the stream is built: the current IO
 * format number, the integer 19, then the revision string. The header comes before any model
 * object. The stream also exposes an in-memory property set; nothing in this class writes it to
 * the output.
 */
package evdator.io;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

import thunderheadeng.util.IPropertySet;
import thunderheadeng.util.PropertySet;

import evdator.Version;
import evdator.data.EvdatorData;

public class MerlinOOS extends ObjectOutputStream implements IPropertySet {

    private final PropertySet d_props = new PropertySet();

    public MerlinOOS(OutputStream out) throws IOException {
        super(out);
        // A reader must take the two ints and then the revision object, in this order, before
        // reading the model.
        writeInt(EvdatorIO.Version.curr().num);
        writeInt(19);
        writeObject(Version.REVISION);
    }

    /**
     * Writes the whole model graph in one writeObject call; it returns true unless an IOException
     * is thrown.
     */
    public boolean writeModel(EvdatorData md) throws IOException {
        writeObject(md);
        return true;
    }

    @Override
    public <T> void set(Prop<T> prop, T val) {
        d_props.set(prop, val);
    }

    @Override
    public <T> void remove(Prop<T> prop) {
        d_props.remove(prop);
    }

    @Override
    public <T> T get(Prop<T> prop) {
        return d_props.get(prop);
    }

    @Override
    public <T> boolean isDefined(Prop<T> prop) {
        return d_props.isDefined(prop);
    }
}
