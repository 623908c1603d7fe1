/*
 * Builds AccountErrorMapper objects, which need no dependencies, through one shared factory kept
 * in InstanceHolder.
 */
package com.velrifen.core.account.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginErrorMapper_Factory implements Factory<AccountErrorMapper> {
  @Override
  public AccountErrorMapper get() {
    // The factory is shared but the mapper is not: each get creates a new AccountErrorMapper
    // through newInstance.
    return newInstance();
  }

  public static LoginErrorMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static AccountErrorMapper newInstance() {
    return new AccountErrorMapper();
  }

  public static final class InstanceHolder {
    /**
     * Created the first time getInstance is called, and then returned to every later caller of
     * create.
     */
    private static final LoginErrorMapper_Factory INSTANCE = new LoginErrorMapper_Factory();

    public static LoginErrorMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
