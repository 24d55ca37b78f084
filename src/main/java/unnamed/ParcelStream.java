/*
 * Writes and reads numbered fields in an android Parcel, each laid out as a size int, a
 * field-number int and the payload. startField reserves the size slot, and finishField, also
 * called by the next startField, goes back to fill it with the field's full length. When reading,
 * seekToField walks these size links to find a field. Nested writers share the parcel and the
 * method and class caches, and the value methods map straight onto Parcel calls.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import java.lang.reflect.Method;

public class ParcelStream extends ParcelStreamBase {

    public final Parcel parcel;
    public final int start;
    public final int end;

    public int position;
    public final String prefix;
    /**
     * Field number to the parcel offset of its size slot; a repeated field number overwrites the
     * earlier offset.
     */
    public final SparseIntArray offsets = new SparseIntArray();

    /**
     * Field whose size slot still holds 0 and waits for finishField; -1 means none.
     */
    public int pendingField = -1;
    /**
     * Field number from the last header read by seekToField; -1 before any read.
     */
    public int currentField = -1;

    public ParcelStream(Parcel parcel) {
        // Covers the parcel from its current data position to its data size, with an empty prefix
        // and fresh caches.
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new MethodCacheMap<String, Method>(), new MethodCacheMap<String, Method>(),
                new MethodCacheMap<String, Class>());
    }

    public ParcelStream(Parcel parcel, int start, int end, String prefix, MethodCacheMap<String, Method> writeMethods,
            MethodCacheMap<String, Method> readMethods, MethodCacheMap<String, Class> classes) {
        super(writeMethods, readMethods, classes);
        this.parcel = parcel;
        this.start = start;
        this.end = end;
        position = start;
        this.prefix = prefix;
    }

    @Override
    public boolean seekToField(int field) {
        // Each step reads a header at position and jumps by its size. For example, a field at 100
        // holding one int has size 12, so the next header is at 112, and the parcel is left at
        // 108, the start of the payload.
        while (position < end) {
            if (currentField == field) {
                return true;
            }

            // Stops early when the current field's decimal text sorts after the requested one's,
            // e.g. current 5 and requested 3.
            if (String.valueOf(currentField).compareTo(String.valueOf(field)) > 0) {
                return false;
            }

            // Seek to next field
            parcel.setDataPosition(position);
            int size = parcel.readInt();
            currentField = parcel.readInt();
            position += size;
        }

        return currentField == field;
    }

    @Override
    public void finishField() {
        if (pendingField >= 0) {
            int startPosition = offsets.get(pendingField);
            int endPosition = parcel.dataPosition();

            parcel.setDataPosition(startPosition);
            // The size spans header and payload: a field started at 100 and ended at 112 stores
            // 12.
            parcel.writeInt(endPosition - startPosition);
            parcel.setDataPosition(endPosition);
        }
    }

    @Override
    public ParcelStreamBase createNestedWriter() {
        // The nested stream begins at the parcel's current position and gets two more spaces of
        // prefix.
        return new ParcelStream(parcel, parcel.dataPosition(), position == start ? end : position, prefix + "  ",
                writeMethodCache, readMethodCache, classCache);
    }

    @Override
    public void startField(int fieldNumber) {
        finishField();
        pendingField = fieldNumber;

        // Don't seek back to write size. Keep track of position so it can be written out later.
        offsets.put(fieldNumber, parcel.dataPosition());

        // Write out empty length
        writeInt(0);

        // Write out field number
        writeInt(fieldNumber);
    }

    @Override
    public int readInt() {
        return parcel.readInt();
    }

    @Override
    public CharSequence readCharSequence() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
    }

    @Override
    public boolean readBoolean() {
        // Any nonzero int reads as true; writeBoolean stores 1 or 0.
        return parcel.readInt() != 0;
    }

    @Override
    public byte[] readByteArray() {
        int count = parcel.readInt();
        // A count of -1 is how writeByteArray marks a null array.
        if (count < 0) {
            return null;
        }

        byte[] result = new byte[count];
        parcel.readByteArray(result);
        return result;
    }

    @Override
    public <T extends Parcelable> T readParcelable() {
        // Uses the class loader that loaded this stream's class.
        return parcel.readParcelable(getClass().getClassLoader());
    }

    @Override
    public String readString() {
        return parcel.readString();
    }

    @Override
    public void writeBoolean(boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }

    @Override
    public void writeByteArray(byte[] value) {
        if (value != null) {
            parcel.writeInt(value.length);
            parcel.writeByteArray(value);
        } else {
            parcel.writeInt(-1);
        }
    }

    @Override
    public void writeCharSequence(CharSequence value) {
        // Pairs with readCharSequence, which reads the same format back through
        // TextUtils.CHAR_SEQUENCE_CREATOR.
        TextUtils.writeToParcel(value, parcel, 0);
    }

    @Override
    public void writeInt(int value) {
        parcel.writeInt(value);
    }

    @Override
    public void writeParcelable(Parcelable value) {
        parcel.writeParcelable(value, 0);
    }

    @Override
    public void writeString(String value) {
        parcel.writeString(value);
    }
}
