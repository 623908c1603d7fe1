/*
 * A deprecated callback base whose methods all have empty bodies, so a caller sees no effect
 * unless a subclass overrides the exact overload it invokes.
 */
package com.velrifen.core.interfaces;

import androidx.annotation.Nullable;

@Deprecated
public abstract class OperationCompleted {

    public void onCompleted(boolean success) {}

    public void onCompleted(boolean success, int numParams) { }

    public void onCompleted(boolean success, int numParams, @Nullable Throwable throwable) { }

    public void onCompletedWithValue(float value, boolean success) { }

    public void onCompleted() {}
}
