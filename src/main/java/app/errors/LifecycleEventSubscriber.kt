/*
 * Adapts one of two listener objects to the event bus Subscriber interface for activity lifecycle
 * events, and the variant picks which. onNewEvent casts the held object and forwards each event to
 * it. getFunctionDelegate builds a matching function reference, so equality and hashing follow the
 * target receiver and method rather than this wrapper. The variant must match the object's real
 * type, or the cast throws when an event arrives or a delegate is built.
 */
package app.errors

import com.instabug.library.core.eventbus.ActivityLifecycleSubscriberImpl
import com.instabug.library.core.eventbus.eventpublisher.Subscriber
import com.instabug.library.tracking.ActivityLifeCycleEvent
import com.instabug.terminations.j0_2
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

// Variant 0 forwards to ActivityLifecycleSubscriberImpl.handleEvent, any other variant to j0_2.onActivityEvent.
class LifecycleEventSubscriber(private val subscriber: Any, private val variant: Int) :
    Subscriber<ActivityLifeCycleEvent>, FunctionAdapter {
    override fun onNewEvent(event: ActivityLifeCycleEvent?) {
        when (variant) {
            0 -> {
                (subscriber as ActivityLifecycleSubscriberImpl).handleEvent(event)
            }

            else -> {
                (subscriber as j0_2).onActivityEvent(event)
            }
        }
    }

    /**
     * Arity 1 and the JVM signature string describe the single-argument void method that
     * onNewEvent calls for the same variant.
     */
    override fun getFunctionDelegate(): Function<*> = when (variant) {
        0 -> FunctionReferenceImpl(
            1,
            subscriber as ActivityLifecycleSubscriberImpl,
            ActivityLifecycleSubscriberImpl::class.java,
            "handleEvent",
            "handleEvent(Lcom/instabug/library/tracking/ActivityLifeCycleEvent;)V",
            0
        )

        else -> FunctionReferenceImpl(
            1,
            subscriber as j0_2,
            j0_2::class.java,
            "onActivityEvent",
            "onActivityEvent(Lcom/instabug/library/tracking/ActivityLifeCycleEvent;)V",
            0
        )
    }

    /**
     * Two distinct wrappers around the same receiver and method compare equal; any other kind of
     * object gives false.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Subscriber<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
