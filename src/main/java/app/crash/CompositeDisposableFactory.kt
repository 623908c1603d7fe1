/*
 * Supplies a new IBGCompositeDisposable on every call, so no instance is shared.
 */
package app.crash

import com.instabug.library.core.eventbus.eventpublisher.IBGCompositeDisposable

val compositeDisposableFactory: () -> IBGCompositeDisposable = {
    IBGCompositeDisposable()
}
