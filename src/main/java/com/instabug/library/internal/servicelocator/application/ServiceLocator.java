/*
 * Exposes one process-wide service locator, which is created once when this class is first
 * initialized.
 */
package com.instabug.library.internal.servicelocator.application;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import locators.DefaultServiceLocator;

import com.instabug.library.internal.servicelocator.CoreServiceLocator;
import com.instabug.library.internal.servicelocator.ServiceLocatorInitializer;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public abstract class ServiceLocator {

    public static final DefaultServiceLocator locator;

    static {
        // The initializer is constructed before the locator is built and is not kept; only
        // constructing it matters here.
        new ServiceLocatorInitializer();
        locator = new DefaultServiceLocator();
    }

    /**
     * This method will return the internal instance of service locator.
     *
     * @return the non-null {@link CoreServiceLocator} instance.
     */
    @NonNull
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public static CoreServiceLocator getLocator() {
        // Returns the single DefaultServiceLocator, typed as a CoreServiceLocator.
        return locator;
    }
}
