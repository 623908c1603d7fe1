/*
 * Keeps one PolicyDocumentsStateHandler factory, created once when the class initializes, in a
 * static final field for shared use.
 */
package app.policies.coroutines;

import com.cymenex.zego.feature.policies.presentation.viewmodel.PolicyDocumentsStateHandler_Factory;

public abstract class PolicyDocumentsStateHandlerHolder {

    public static final PolicyDocumentsStateHandler_Factory factory
        = new PolicyDocumentsStateHandler_Factory();
}
