/*
 * Holds one HelpStateHandler_Factory, created at class initialization and shared by all callers.
 */
package app.help;

import com.cymenex.zego.feature.help.HelpStateHandler_Factory;

public abstract class HelpStateHandlerFactories {
    public static final HelpStateHandler_Factory stateHandlerFactory = new HelpStateHandler_Factory();
}
