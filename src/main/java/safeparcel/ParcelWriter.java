/*
 * Writes the field-header layout: each field starts with an int header holding its id in the low
 * 16 bits; the high 16 bits are 0xFFFF and the next int holds the field's length in bytes. An
 * object is a field with the id OBJECT_HEADER around all its fields.
 */
package safeparcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelWriter {
    static final int OBJECT_HEADER = 0x4F45;
    static final int LONG_SIZE = 0xFFFF0000;

    private ParcelWriter() {
    }

    public static int beginObjectHeader(Parcel parcel) {
        return beginField(parcel, OBJECT_HEADER);
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        finishField(parcel, start);
    }

    /** A null value is written as an empty field when writeNull is set, and left out otherwise. */
    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        if (value == null) {
            if (writeNull) {
                parcel.writeInt(id);
            }
            return;
        }
        int start = beginField(parcel, id);
        value.writeToParcel(parcel, flags);
        finishField(parcel, start);
    }

    private static int beginField(Parcel parcel, int id) {
        parcel.writeInt(LONG_SIZE | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    private static void finishField(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
