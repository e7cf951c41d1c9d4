// Stand-in for Google's parcel helper: it writes a token of the object.
package adinternal;

import android.os.Parcel;

public final class ParcelHelper {
    public static void writeObject(Parcel parcel, Object object) {
        parcel.writeString(String.valueOf(object));
    }
}
