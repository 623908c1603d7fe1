/*
 * Builds a service component for one Android Service. service(...) must be called with a non-null
 * Service before build(), which checks that requirement and then creates a ServiceComponentImpl
 * holding only the application component.
 */
package com.cymenex.zego;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.internal.Preconditions;

public final class ServiceComponentBuilderImpl implements ServiceComponentBuilder {

    public final ZegoSingletonComponent applicationComponent;

    public Service service;

    public ServiceComponentBuilderImpl(ZegoSingletonComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ServiceComponentBuilder service(Service service) {
      // Fails immediately on null, so build() can only see a service that was actually supplied.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ServiceComponent build() {
      // Throws if service(...) was never called; the service itself is not passed to the
      // component.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceComponentImpl(applicationComponent);
    }
  }
