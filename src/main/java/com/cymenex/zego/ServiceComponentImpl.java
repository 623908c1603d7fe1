/*
 * Injects Android services from providers on the application component; its one inject method sets
 * the logger field of FirebaseService.
 */
package com.cymenex.zego;

import com.cymenex.zego.feature.notifications.fcm.FirebaseService;
import com.cymenex.zego.logging.Taqueria;

public final class ServiceComponentImpl extends ZegoApp_HiltComponents.ServiceC {
    public final ZegoSingletonComponent applicationComponent;

    public ServiceComponentImpl(ZegoSingletonComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void injectFirebaseService(FirebaseService service) {
        // The logger is fetched through the provider on each injection, not stored in this
        // component.
        service.taqueria = (Taqueria) applicationComponent.loggerProvider.get();
    }
}
