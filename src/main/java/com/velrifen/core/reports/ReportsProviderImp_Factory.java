/*
 * Supplies ReportsProviderImpl instances for injection, built from an AbstractLogEventTree and a
 * TimeUtils. Both come from Providers captured at construction. get() resolves them and passes
 * them to the static newInstance, which calls the constructor with the tree first and TimeUtils
 * second.
 */
package com.velrifen.core.reports;

import com.velrifen.core.logger.AbstractLogEventTree;
import com.velrifen.core.utils.TimeUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReportsProviderImp_Factory implements Factory<ReportsProviderImpl> {
  private final Provider<AbstractLogEventTree> treeProvider;

  private final Provider<TimeUtils> timeUtilsProvider;

  public ReportsProviderImp_Factory(Provider<AbstractLogEventTree> treeProvider,
      Provider<TimeUtils> timeUtilsProvider) {
    this.treeProvider = treeProvider;
    this.timeUtilsProvider = timeUtilsProvider;
  }

  @Override
  public ReportsProviderImpl get() {
    // The tree Provider is queried before the TimeUtils Provider. A fresh ReportsProviderImpl is
    // returned on every call.
    return newInstance(treeProvider.get(), timeUtilsProvider.get());
  }

  public static ReportsProviderImp_Factory create(Provider<AbstractLogEventTree> treeProvider,
      Provider<TimeUtils> timeUtilsProvider) {
    return new ReportsProviderImp_Factory(treeProvider, timeUtilsProvider);
  }

  public static ReportsProviderImpl newInstance(AbstractLogEventTree tree, TimeUtils timeUtils) {
    // The argument order must match the constructor, tree then timeUtils. No null check is done
    // before the constructor receives them.
    return new ReportsProviderImpl(tree, timeUtils);
  }
}
