/*
 * Wraps a Bundle of event parameters, giving typed reads of the "value" and "currency" keys,
 * read-only iteration over keys, and parceling of a copy of the bundle.
 */
package app.consent;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;

/** Datatype for handling a bunch of event parameters. */
public final class EventParams extends parcel.ParcelableBase implements Iterable<String> {

    public static final Parcelable.Creator<EventParams> CREATOR = new creator.ParcelCreator(7);

    public final Bundle bundle;

    public EventParams(Bundle bundle) {
        this.bundle = bundle;
    }

    /**
     * Iterator through parameter keys.
     */
    @Override
    public final Iterator<String> iterator() {
        // Each call returns a fresh iterator over the bundle's current keys.
        return new ParamIterator(this);
    }

    public final Double getValue() {
        // Bundle.getDouble returns a primitive double that is boxed here, so a missing "value" key
        // gives 0.0, never null.
        return this.bundle.getDouble("value");
    }

    public final Bundle copyBundle() {
        return new Bundle(this.bundle);
    }

    public final String getCurrency() {
        return this.bundle.getString("currency");
    }

    @Override
    public final String toString() {
        return this.bundle.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = androidx.fragment.app.D_2.Y(dest, 20293);
        // Writes a copy of the bundle under field 2 rather than the held instance.
        androidx.fragment.app.D_2.P(dest, 2, copyBundle());
        androidx.fragment.app.D_2.Z(dest, start);
    }
}
