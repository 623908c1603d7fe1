/*
 * Combines several retention disposables into one. dispose calls each one in the collection's
 * iteration order, and an exception from any one stops the rest.
 */
package com.instabug.library.internal.dataretention.core;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import java.util.Collection;

public final class CompositeDisposable2 implements RetentionDisposable {

    public CompositeDisposable2(@NonNull Collection disposables) {
        this.disposables = disposables;
    }

    @Override
    public final void dispose() {
        // Elements are cast to RetentionDisposable; an element of any other type throws
        // ClassCastException.
        for (final RetentionDisposable disposable : (Collection<RetentionDisposable>) disposables) {
            disposable.dispose();
        }
    }

    @VisibleForTesting
    public final Collection disposables;
}
