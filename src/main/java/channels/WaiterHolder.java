/*
 * Boxes a Waiter in an immutable holder whose toString prints it as WaiterEB(waiter).
 */
package channels;

import kotlinx.coroutines.Waiter;

public final class WaiterHolder {

    public final Waiter waiter;

    public WaiterHolder(Waiter waiter) {
        this.waiter = waiter;
    }

    @Override
    public final String toString() {
        return "WaiterEB" + "(" + waiter + ")";
    }
}
