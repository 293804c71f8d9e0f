/*
 * Rebuilds a DefaultLazyKey from a parcel by reading a single int, so the writing side must have
 * written exactly that one int.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

// Parcelable.Creator of DefaultLazyKey (tag 6): reads back the one int that writeToParcel wrote.
public final class ParcelCreator implements Parcelable.Creator<DefaultLazyKey> {
    public final int tag;

    public ParcelCreator(byte tag) {
        this.tag = tag;
    }

    @Override
    public final DefaultLazyKey createFromParcel(Parcel source) {
        return new DefaultLazyKey(source.readInt());
    }

    @Override
    public final DefaultLazyKey[] newArray(int size) {
        // Returns an array of nulls of the requested size, as Parcelable.Creator requires.
        return new DefaultLazyKey[size];
    }
}
