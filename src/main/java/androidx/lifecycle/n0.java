/*
 * Another singleton CreationExtras key, separate from m0_2, for its own entry.
 */
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class n0 implements CreationExtras.Key {

    public static final n0 a = new n0();
}
