/*
 * Exposes one state handler factory, created when the class initialises, through a static field.
 */
package app.di.tracking;

import com.cymenex.zego.feature.trackinginfo.abc.viewmodel.ExtraFeedbackStateHandler_Factory;

public abstract class ExtraFeedbackStateHandlerFactoryHolder {
    public static final ExtraFeedbackStateHandler_Factory FACTORY = new ExtraFeedbackStateHandler_Factory();
}
