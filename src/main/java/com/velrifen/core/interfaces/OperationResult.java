/*
 * A deprecated generic callback for results of type T, with completion and error overloads that
 * take or leave out status codes and messages. Every method is empty, so a subclass overrides only
 * the variants its caller uses and the rest stay silent.
 */
package com.velrifen.core.interfaces;

import androidx.annotation.Nullable;

import java.util.ArrayList;

@Deprecated
public abstract class OperationResult<T> {

    public void onCompleted(T result) {
    }

    public void onCompleted() {
    }

    public void onCompleted(@Nullable T result, boolean resultOk, int numStatus) { }

    public void onError(int numStatus) { }

    public void onError(int numStatus, String message) { }

    public void onCompleted(@Nullable T result, boolean resultOk, int numStatus, String message) { }

    public void onError() { }

    public void onError(Exception e) { }

    public void onError(Exception e, String message) { }

    /**
     * @param list Current entries list
     * @param entry Current entry
     */
    public void onReadEntry(ArrayList<T> list, T entry){ }
}
