package com.velrifen.core.network;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Resolver that hands the completer to one of the owner's resolve methods, chosen by its kind.
 * It keeps a reference to the owner instance so that method can work on the owner's data.
 */
public final class CompleterResolver implements CallbackToFutureAdapter.Resolver {

    public final int kind; // 0 == Delete, 1 == Refresh, 2 == Fetch
    public final GcmTokenManager owner;

    public CompleterResolver(GcmTokenManager manager, int kind){
        this.kind = kind;
        this.owner = manager;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Any kind other than 0 or 1 falls through to fetch, so an unknown value fetches instead
        // of failing.
        switch (kind) {
            case (0):
                // The returned object is what CallbackToFutureAdapter uses as the future's debug
                // label.
                return GcmTokenManager.resolveDelete(owner, completer);
            case (1):
                return GcmTokenManager.resolveRefresh(owner, completer);
            default:
                return GcmTokenManager.resolveFetch(owner, completer);
        }
    }
}
