/*
 * Singleton key object identifying one entry in CreationExtras lookups.
 */
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class m0_2 implements CreationExtras.Key {

    public static final m0_2 a = new m0_2();
}
