/*
 * Dagger-generated factory that produces a HeaderInterceptor, not a type named after its own
 * Velrifen prefix, from seven injected providers. The providers are captured once in the
 * constructor. Each get call asks all seven for a value and passes them to newInstance, which
 * calls the HeaderInterceptor constructor. Whether those values are shared or fresh depends on how
 * each provider is bound, but the interceptor itself is new on every call.
 */
package com.velrifen.core.network.interceptors;

import android.content.Context;

import com.velrifen.core.logger.AbstractLogEventTree;
import com.velrifen.core.network.AccessTokenRepository;
import com.velrifen.core.utils.BuildUtils;
import com.velrifen.core.utils.TimeUtils;
import com.velrifen.core.utils.Utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VelrifenHeaderInterceptor_Factory implements Factory<HeaderInterceptor> {
  private final Provider<BuildUtils> buildUtilsProvider;

  private final Provider<Context> contextProvider;

  private final Provider<TimeUtils> timeUtilsProvider;

  private final Provider<AbstractLogEventTree> logTreeProvider;

  private final Provider<Utils> utilsProvider;

  private final Provider<HeaderDataFactory> headerDataFactoryProvider;

  private final Provider<AccessTokenRepository> tokenRepositoryProvider;

  public VelrifenHeaderInterceptor_Factory(Provider<BuildUtils> buildUtilsProvider,
      Provider<Context> contextProvider, Provider<TimeUtils> timeUtilsProvider,
      Provider<AbstractLogEventTree> logTreeProvider, Provider<Utils> utilsProvider,
      Provider<HeaderDataFactory> headerDataFactoryProvider,
      Provider<AccessTokenRepository> tokenRepositoryProvider) {
    this.buildUtilsProvider = buildUtilsProvider;
    this.contextProvider = contextProvider;
    this.timeUtilsProvider = timeUtilsProvider;
    this.logTreeProvider = logTreeProvider;
    this.utilsProvider = utilsProvider;
    this.headerDataFactoryProvider = headerDataFactoryProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
  }

  /**
   * Resolves every provider on each call, in constructor-parameter order, so nothing is cached
   * here; an exception from any provider propagates out of get.
   */
  @Override
  public HeaderInterceptor get() {
    return newInstance(buildUtilsProvider.get(), contextProvider.get(), timeUtilsProvider.get(), logTreeProvider.get(), utilsProvider.get(), headerDataFactoryProvider.get(), tokenRepositoryProvider.get());
  }

  /**
   * Builds a new factory around the given providers on each call; none of them is invoked until
   * get runs.
   */
  public static VelrifenHeaderInterceptor_Factory create(Provider<BuildUtils> buildUtilsProvider,
      Provider<Context> contextProvider, Provider<TimeUtils> timeUtilsProvider,
      Provider<AbstractLogEventTree> logTreeProvider, Provider<Utils> utilsProvider,
      Provider<HeaderDataFactory> headerDataFactoryProvider,
      Provider<AccessTokenRepository> tokenRepositoryProvider) {
    return new VelrifenHeaderInterceptor_Factory(buildUtilsProvider, contextProvider, timeUtilsProvider, logTreeProvider, utilsProvider, headerDataFactoryProvider, tokenRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold the dependencies; the argument order
   * mirrors the HeaderInterceptor constructor.
   */
  public static HeaderInterceptor newInstance(BuildUtils buildUtils, Context context,
      TimeUtils timeUtils, AbstractLogEventTree logTree, Utils utils,
      HeaderDataFactory headerDataFactory, AccessTokenRepository tokenRepository) {
    return new HeaderInterceptor(buildUtils, context, timeUtils, logTree, utils, headerDataFactory, tokenRepository);
  }
}
