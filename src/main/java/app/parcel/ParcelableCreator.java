/*
 * Serves three saved-state types from one creator class, picked by the kind passed to the
 * constructor. Kind 0 is AbsSavedState's empty state, kind 1 is ParcelableSparseArray, and any
 * other kind hands off to ExtendableSavedState's creator. Both createFromParcel overloads and
 * newArray switch on the same final kind, so an instance always reads and sizes arrays of a single
 * type.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

import com.google.android.material.internal.ParcelableSparseArray;
import com.google.android.material.stateful.ExtendableSavedState;

public final class ParcelableCreator implements Parcelable.ClassLoaderCreator {
    /**
     * Set only in the constructor, and chooses the branch in each method.
     */
    public final int kind;

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        switch (this.kind) {
            case 0:
                // Kind 0 accepts only a parcel whose nested parcelable is null and then returns
                // the shared EMPTY_STATE singleton; a non-null super state throws instead.
                Parcelable readParcelable = parcel.readParcelable(classLoader);
                if (readParcelable == null) {
                    return AbsSavedState.EMPTY_STATE;
                }
                throw new IllegalStateException("superState must be null");
            case 1:
                return new ParcelableSparseArray(parcel, classLoader);
            default:
                // Passes the caller's class loader on to ExtendableSavedState's own creator.
                return ((Parcelable.ClassLoaderCreator) ExtendableSavedState.CREATOR).createFromParcel(parcel, classLoader);
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0:
                // Follows the same branches as the class-loader overload, reading with a null
                // loader.
                Parcelable readParcelable = parcel.readParcelable(null);
                if (readParcelable == null) {
                    return AbsSavedState.EMPTY_STATE;
                }
                throw new IllegalStateException("superState must be null");
            case 1:
                return new ParcelableSparseArray(parcel, null);
            default:
                return ((Parcelable.ClassLoaderCreator) ExtendableSavedState.CREATOR).createFromParcel(parcel, null);
        }
    }

    public ParcelableCreator(int i) {
        this.kind = i;
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 0:
                // The array type follows kind; for example, kind 1 with i = 3 gives a
                // ParcelableSparseArray[3].
                return new AbsSavedState[i];
            case 1:
                return new ParcelableSparseArray[i];
            default:
                return new ExtendableSavedState[i];
        }
    }
}
