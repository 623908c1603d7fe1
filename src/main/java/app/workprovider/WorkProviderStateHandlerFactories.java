/*
 * Keeps one WorkProviderStateHandler_Factory instance, created at class load, in a public static
 * constant.
 */
package app.workprovider;

import com.cymenex.zego.feature.workprovider.viewmodel.WorkProviderStateHandler_Factory;

public abstract class WorkProviderStateHandlerFactories {
    public static final WorkProviderStateHandler_Factory factory = new WorkProviderStateHandler_Factory();
}
