/*
 * Supplies DashboardViewModel instances to Dagger by gathering fourteen dependencies from
 * providers. These are MibeLor fetching and preference storage, the location-permission request
 * and permission lookup, the DashboardStateHandler, analytics, the user provider, banner storage,
 * deep-link navigation, the dashboard tiles and renewal forecast use cases, Taqueria, the user
 * data store and the insights-enabled check. The constructor and create only store the providers.
 * get resolves each one in a fixed order and hands the results to newInstance, which calls the
 * view model constructor, so every get builds a fresh view model.
 */
package com.cymenex.zego.feature.dashboard.viewmodel;

import com.cymenex.zego.coreui.deeplinks.DeepLinksNavigationHelper;
import com.cymenex.zego.data.UserDataStore;
import com.cymenex.zego.domain.permissions.GetPermissionsUseCase;
import com.cymenex.zego.domain.permissions.RequestLocationPermissionUseCase;
import com.cymenex.zego.feature.dashboard.analytics.DashboardAnalyticsHandler;
import com.cymenex.zego.feature.dashboard.data.BannersStorage;
import com.cymenex.zego.feature.mibelor.data.MibeLorPrefStorage;
import com.cymenex.zego.feature.mibelor.domain.FetchMibeLorUseCase;
import com.cymenex.zego.feature.mibelor.domain.InsightsEnabledUseCase;
import com.cymenex.zego.feature.insights.renewal_forecast.FetchRenewalForecastUseCase;
import com.cymenex.zego.infrastructure.session.UserProvider;
import com.cymenex.zego.logging.Taqueria;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  public final Provider<FetchMibeLorUseCase> fetchMibeLorUseCaseProvider;

  public final Provider<MibeLorPrefStorage> mibeLorPrefStorageProvider;

  public final Provider<RequestLocationPermissionUseCase> requestLocationPermissionUseCaseProvider;

  public final Provider<GetPermissionsUseCase> getPermissionsUseCaseProvider;

  /**
   * If this binding is unscoped, each view model gets its own state handler; sharing one handler
   * requires scoping that binding.
   */
  public final Provider<DashboardStateHandler> dashboardStateHandlerProvider;

  public final Provider<DashboardAnalyticsHandler> dashboardAnalyticsHandlerProvider;

  public final Provider<UserProvider> userProviderProvider;

  /**
   * BannersStorage, Taqueria and UserDataStore are also inputs of DashboardStateHandler, so
   * whether the view model and its handler see the same instances depends on how those bindings
   * are scoped.
   */
  public final Provider<BannersStorage> bannersStorageProvider;

  public final Provider<DeepLinksNavigationHelper> deepLinksNavigationHelperProvider;

  /**
   * When this provider is backed by FetchDashboardTilesUseCase_Factory, getting a tiles use case
   * also resolves the MibeLor repository, user data store, timestamp provider and feature flag.
   */
  public final Provider<FetchDashboardTilesUseCase> fetchDashboardTilesUseCaseProvider;

  public final Provider<FetchRenewalForecastUseCase> fetchRenewalForecastUseCaseProvider;

  public final Provider<Taqueria> taqueriaProvider;

  public final Provider<UserDataStore> userDataStoreProvider;

  public final Provider<InsightsEnabledUseCase> insightsEnabledUseCaseProvider;

  /**
   * The fourteen parameter types are all different, so a mismatched order against create,
   * newInstance or the view model constructor fails to compile rather than silently swapping
   * arguments.
   */
  public DashboardViewModel_Factory(
      Provider<FetchMibeLorUseCase> fetchMibeLorUseCaseProvider,
      Provider<MibeLorPrefStorage> mibeLorPrefStorageProvider,
      Provider<RequestLocationPermissionUseCase> requestLocationPermissionUseCaseProvider,
      Provider<GetPermissionsUseCase> getPermissionsUseCaseProvider,
      Provider<DashboardStateHandler> dashboardStateHandlerProvider,
      Provider<DashboardAnalyticsHandler> dashboardAnalyticsHandlerProvider,
      Provider<UserProvider> userProviderProvider,
      Provider<BannersStorage> bannersStorageProvider,
      Provider<DeepLinksNavigationHelper> deepLinksNavigationHelperProvider,
      Provider<FetchDashboardTilesUseCase> fetchDashboardTilesUseCaseProvider,
      Provider<FetchRenewalForecastUseCase> fetchRenewalForecastUseCaseProvider,
      Provider<Taqueria> taqueriaProvider, Provider<UserDataStore> userDataStoreProvider,
      Provider<InsightsEnabledUseCase> insightsEnabledUseCaseProvider) {
    // The provider fields are final, so one factory stays tied to one set of bindings for its
    // whole life.
    this.fetchMibeLorUseCaseProvider = fetchMibeLorUseCaseProvider;
    this.mibeLorPrefStorageProvider = mibeLorPrefStorageProvider;
    this.requestLocationPermissionUseCaseProvider = requestLocationPermissionUseCaseProvider;
    this.getPermissionsUseCaseProvider = getPermissionsUseCaseProvider;
    this.dashboardStateHandlerProvider = dashboardStateHandlerProvider;
    this.dashboardAnalyticsHandlerProvider = dashboardAnalyticsHandlerProvider;
    this.userProviderProvider = userProviderProvider;
    this.bannersStorageProvider = bannersStorageProvider;
    this.deepLinksNavigationHelperProvider = deepLinksNavigationHelperProvider;
    this.fetchDashboardTilesUseCaseProvider = fetchDashboardTilesUseCaseProvider;
    this.fetchRenewalForecastUseCaseProvider = fetchRenewalForecastUseCaseProvider;
    this.taqueriaProvider = taqueriaProvider;
    this.userDataStoreProvider = userDataStoreProvider;
    this.insightsEnabledUseCaseProvider = insightsEnabledUseCaseProvider;
  }

  @Override
  public final DashboardViewModel get() {
    // Providers are called left to right in constructor order. If one throws, the build stops
    // before the view model is constructed and nothing is returned.
    return newInstance(fetchMibeLorUseCaseProvider.get(), mibeLorPrefStorageProvider.get(), requestLocationPermissionUseCaseProvider.get(), getPermissionsUseCaseProvider.get(), dashboardStateHandlerProvider.get(), dashboardAnalyticsHandlerProvider.get(), userProviderProvider.get(), bannersStorageProvider.get(), deepLinksNavigationHelperProvider.get(), fetchDashboardTilesUseCaseProvider.get(), fetchRenewalForecastUseCaseProvider.get(), taqueriaProvider.get(), userDataStoreProvider.get(), insightsEnabledUseCaseProvider.get());
  }

  public static DashboardViewModel_Factory create(
      Provider<FetchMibeLorUseCase> fetchMibeLorUseCaseProvider,
      Provider<MibeLorPrefStorage> mibeLorPrefStorageProvider,
      Provider<RequestLocationPermissionUseCase> requestLocationPermissionUseCaseProvider,
      Provider<GetPermissionsUseCase> getPermissionsUseCaseProvider,
      Provider<DashboardStateHandler> dashboardStateHandlerProvider,
      Provider<DashboardAnalyticsHandler> dashboardAnalyticsHandlerProvider,
      Provider<UserProvider> userProviderProvider,
      Provider<BannersStorage> bannersStorageProvider,
      Provider<DeepLinksNavigationHelper> deepLinksNavigationHelperProvider,
      Provider<FetchDashboardTilesUseCase> fetchDashboardTilesUseCaseProvider,
      Provider<FetchRenewalForecastUseCase> fetchRenewalForecastUseCaseProvider,
      Provider<Taqueria> taqueriaProvider, Provider<UserDataStore> userDataStoreProvider,
      Provider<InsightsEnabledUseCase> insightsEnabledUseCaseProvider) {
    // Performs no resolution, so it can be called before any dependency is ready to build.
    return new DashboardViewModel_Factory(fetchMibeLorUseCaseProvider, mibeLorPrefStorageProvider, requestLocationPermissionUseCaseProvider, getPermissionsUseCaseProvider, dashboardStateHandlerProvider, dashboardAnalyticsHandlerProvider, userProviderProvider, bannersStorageProvider, deepLinksNavigationHelperProvider, fetchDashboardTilesUseCaseProvider, fetchRenewalForecastUseCaseProvider, taqueriaProvider, userDataStoreProvider, insightsEnabledUseCaseProvider);
  }

  public static DashboardViewModel newInstance(FetchMibeLorUseCase fetchMibeLorUseCase,
      MibeLorPrefStorage mibeLorPrefStorage,
      RequestLocationPermissionUseCase requestLocationPermissionUseCase,
      GetPermissionsUseCase getPermissionsUseCase, DashboardStateHandler dashboardStateHandler,
      DashboardAnalyticsHandler dashboardAnalyticsHandler, UserProvider userProvider,
      BannersStorage bannersStorage, DeepLinksNavigationHelper deepLinksNavigationHelper,
      FetchDashboardTilesUseCase fetchDashboardTilesUseCase,
      FetchRenewalForecastUseCase fetchRenewalForecastUseCase, Taqueria taqueria,
      UserDataStore userDataStore, InsightsEnabledUseCase insightsEnabledUseCase) {
    // get delegates here, so any change to how the view model is constructed belongs in this one
    // place.
    return new DashboardViewModel(fetchMibeLorUseCase, mibeLorPrefStorage, requestLocationPermissionUseCase, getPermissionsUseCase, dashboardStateHandler, dashboardAnalyticsHandler, userProvider, bannersStorage, deepLinksNavigationHelper, fetchDashboardTilesUseCase, fetchRenewalForecastUseCase, taqueria, userDataStore, insightsEnabledUseCase);
  }
}
