/*
 * Hands the AbstractLogEventTree to Dagger by calling the module companion's no-argument provider
 * method. With no dependencies, create returns one shared factory from the holder class. get calls
 * the module method each time and throws a NullPointerException if it returns null.
 */
package com.velrifen.core.logger.di;

import com.velrifen.core.logger.AbstractLogEventTree;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TimberishModule_Companion_ProvideAbstractLogEventTreeFactory implements Factory<AbstractLogEventTree> {
  @Override
  public AbstractLogEventTree get() {
    return provideAbstractLogEventTree();
  }

  public static TimberishModule_Companion_ProvideAbstractLogEventTreeFactory create() {
    return InstanceHolder.getInstance();
  }

  public static AbstractLogEventTree provideAbstractLogEventTree() {
    return Preconditions.checkNotNullFromProvides(TimberishModule.Companion.provideAbstractLogEventTree());
  }

  public static final class InstanceHolder {
    /**
     * The JVM initializes this field once, on first use of InstanceHolder, so every caller of
     * create shares the same stateless factory.
     */
    private static final TimberishModule_Companion_ProvideAbstractLogEventTreeFactory INSTANCE = new TimberishModule_Companion_ProvideAbstractLogEventTreeFactory();

    public static TimberishModule_Companion_ProvideAbstractLogEventTreeFactory getInstance() {
      return INSTANCE;
    }
  }
}
