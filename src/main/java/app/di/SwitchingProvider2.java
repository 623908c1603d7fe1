/*
 * Builds the singleton-component dependencies on demand. Each instance is bound to one integer ID
 * when it is created, and get() switches on that ID to produce the matching object. That object's
 * own dependencies come from other providers, accessor methods and module factory methods reached
 * through the shared ZegoSingletonComponent. Each case that starts with new builds a fresh
 * top-level object on every call to get(). Cases that return a factory or module result leave that
 * choice to the factory. IDs outside 0 to 42 end in an AssertionError.
 */
package app.di;

import com.cymenex.zego.analytics.AnalyticsManagerImp;
import com.cymenex.zego.analytics.GetLoginStatusUseCase;
import com.cymenex.zego.auth.MagicEmailTransformUseCase;
import com.cymenex.zego.auth.TokensProvider;
import com.cymenex.zego.auth.UniversalAuthClient;
import com.cymenex.zego.auth.UniversalCredentialsProvider;
import com.cymenex.zego.auth.ZegoAuthChallengeIntentProcessor;
import com.cymenex.zego.auth.di.AuthStorageModule_ProvideEncryptedSharedPreferencesFactory;
import com.cymenex.zego.auth0.Auth0AuthClient;
import com.cymenex.zego.auth0.Auth0CredentialsMigration;
import com.cymenex.zego.auth0.Auth0CredentialsProvider;
import com.cymenex.zego.auth0.di.Auth0Module_ProvideAuth0ConfigFactory;
import com.cymenex.zego.auth0.di.Auth0Module_ProvideAuthenticationAPIClientFactory;
import com.cymenex.zego.auth0.di.Auth0Module_ProvidesAuth0CredentialsManagerFactory;
import com.cymenex.zego.auth0.di.Auth0Module_ProvidesAuth0SharedPreferencesFactory;
import com.cymenex.zego.base.AppInitialisation;
import com.cymenex.zego.base.authentication.ZegoAuthInterceptor;
import com.cymenex.zego.base.authentication.ZegoMonolithAuthInterceptor;
import com.cymenex.zego.base.authentication.ZegoVersioningInterceptor;
import com.cymenex.zego.base.log.ConfigureFirebaseCustomKeysUseCase;
import com.cymenex.zego.base.log.DebugLogger;
import com.cymenex.zego.base.log.FirebaseLogger;
import com.cymenex.zego.base.log.SentryLogger;
import com.cymenex.zego.chat.inapp.RalneVikCoreConfigurationMapper;
import com.cymenex.zego.chat.inapp.RalneVikManager;
import com.cymenex.zego.cognito.CognitoAuthClient;
import com.cymenex.zego.cognito.CognitoCredentialsProvider;
import com.cymenex.zego.cognito.EnsureAmplifyInitialized;
import com.cymenex.zego.cognito.di.CognitoModule_ProvideCognitoConfigFactory;
import com.cymenex.zego.coreui.base.NetworkMonitor;
import com.cymenex.zego.coreui.deeplinks.DeepLinksNavigationHelper;
import com.cymenex.zego.data.UserDataStore;
import com.cymenex.zego.data.WorkProviderStore;
import com.cymenex.zego.di.AuthModule_ProvideZegoAuthClientFactory;
import com.cymenex.zego.di.AuthModule_ProvideZegoCredentialsProviderFactory;
import com.cymenex.zego.di.CoroutinesModule_IoCoroutineContextFactory;
import com.cymenex.zego.di.CoroutinesModule_MainCoroutineContextFactory;
import com.cymenex.zego.di.VelrifenModule_ProvidePermissionsManagerFactory;
import com.cymenex.zego.di.FirebaseModule_ProvideCrashlyticsFactory;
import com.cymenex.zego.di.JobsModule_ProvideAfterLoginJobsFactory;
import com.cymenex.zego.di.JobsModule_ProvideBeforeLoginJobsFactory;
import com.cymenex.zego.di.JobsModule_ProvideJobManagerFactory;
import com.cymenex.zego.di.LoggingModule_ProvidesLoggerFactory;
import com.cymenex.zego.di.SharedPreferencesModule_ProvideMibeLorSharedPreferencesFactory;
import com.cymenex.zego.di.SharedPreferencesModule_ProvidePermanentSharedPreferencesFactory;
import com.cymenex.zego.di.SharedPreferencesModule_ProvideSharedPreferencesFactory;
import com.cymenex.zego.di.TimeModule_ProvideTimestampProviderFactory;
import com.cymenex.zego.domain.featureflag.di.FeatureFlagManagerModule_BindAmplitudeManagerFactory;
import com.cymenex.zego.domain.featureflag.domain.manager.AmplitudeClientWrapper;
import com.cymenex.zego.domain.featureflag.domain.manager.AmplitudeFeatureFlagManager;
import com.cymenex.zego.domain.featureflag.domain.manager.RemoteFeatureFlagManager;
import com.cymenex.zego.feature.mibelor.api.MibeLorRepository;
import com.cymenex.zego.feature.mibelor.data.MibeLorStorage;
import com.cymenex.zego.feature.mibelor.domain.MibeLorMapper;
import com.cymenex.zego.feature.mibelor.domain.RenewalForecastStorage;
import com.cymenex.zego.feature.home.presentation.viewmodel.MainEventChannel;
import com.cymenex.zego.feature.mta.common.data.PayAppTransactionUrlRepository;
import com.cymenex.zego.feature.onboarding.presentation.viewmodel.LoginIntoSdkUseCase;
import com.cymenex.zego.feature.policies.domain.usecases.GetPolicesUseCase;
import com.cymenex.zego.feature.startup.data.UserPolicyTypeMapper;
import com.cymenex.zego.feature.startup.data.UserPolicyTypeRepository;
import com.cymenex.zego.feature.startup.domain.FetchPrimaryPolicyProductTypeUseCase;
import com.cymenex.zego.feature.startup.domain.FetchUserInfoUseCase;
import com.cymenex.zego.feature.startup.domain.RemoteFlagClientRunIdentifyUseCase;
import com.cymenex.zego.feature.startup.job.AddUserIdOnInstabugJob;
import com.cymenex.zego.feature.startup.job.CheckUserPolicyJob;
import com.cymenex.zego.feature.startup.job.FetchScoreJob;
import com.cymenex.zego.feature.startup.job.FetchUserStatusJob;
import com.cymenex.zego.feature.startup.job.IdentifyUserWithVanAndBranchJob;
import com.cymenex.zego.feature.startup.job.InitialisedRemoteFlagClientJob;
import com.cymenex.zego.feature.startup.job.LoginIntoSdkJob;
import com.cymenex.zego.ZegoSingletonComponent;
import com.cymenex.zego.infrastructure.session.AppSession;
import com.cymenex.zego.infrastructure.session.MyZegoAccessTokenProvider;
import com.cymenex.zego.infrastructure.session.UserProvider;
import com.cymenex.zego.network.di.BffModule_ProvideSenseBffOkHttpClientFactory;
import com.cymenex.zego.network.di.NetworkInterceptorsModule_ProvidesLoggingInterceptorFactory;
import com.cymenex.zego.network.di.NetworkInterceptorsModule_ProvidesRetryInterceptorFactory;
import com.cymenex.zego.network.di.PostcodesModule_ProvideIdealPostcodeApiFactory;
import com.cymenex.zego.network.di.PostcodesModule_RetrofitOkHttpClientFactory;
import com.cymenex.zego.network.di.SenseBffApiModule_ProvideSenseBffApiFactory;
import com.cymenex.zego.network.di.SerializationModule_ProvideJsonFactory;
import com.cymenex.zego.network.error.ApolloErrorParser;
import com.cymenex.zego.network.interceptors.NoConnectionInterceptor;
import com.cymenex.zego.network.interceptors.SenseBffErrorInterceptor;
import com.cymenex.zego.ui.bottomsheet.events.BottomSheetEventsChannel;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import javax.inject.Provider;

/**
 * A single javax.inject.Provider class serves many bindings, told apart only by providerID. One
 * instance is created per binding, so a caller holding a Provider<T> never sees which case runs.
 */
public final class SwitchingProvider2<T> implements Provider<T> {

  /**
   * This is the only route to every dependency the cases need. Each case reads its inputs from
   * this component's fields and methods at the moment get() runs, not when the provider is
   * constructed.
   */
  public final ZegoSingletonComponent component;

  /**
   * Fixed for the life of the provider and chosen by whoever constructs it. For example, an
   * instance built with 23 hands out a new BottomSheetEventsChannel on each get().
   */
  public final int providerID;

  /**
   * Stores the component and ID without doing anything else, so building a provider has no side
   * effects. Any missing dependency only shows up later, when get() is called.
   */
  public SwitchingProvider2(ZegoSingletonComponent component, int providerID) {
    this.component = component;
    this.providerID = providerID;
  }

  /**
   * The cast to T is unchecked, so the returned object is only as correct as the pairing between
   * providerID and the caller's T. A mismatched ID gives a ClassCastException at the caller's use
   * site, not here.
   */
  @SuppressWarnings("improper.cast")
  @Override
  public final T get() {
    // Only the one branch matching providerID runs, so each call touches just that case's
    // dependencies. The others stay unresolved.
    switch (providerID) {
      case 0:
      // Takes the application Context from the context module, and the current flag value from
      // component.featureFlag(). It also wraps the shared Apollo client in a new
      // GetLoginStatusUseCase for this manager alone.
      return (T) new AnalyticsManagerImp(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule), component.featureFlag(), component.userProviderSource.get(), new GetLoginStatusUseCase(component.bffApolloClientProvider.get()), component.loggerProvider.get());

      case 1:
      return (T) new AmplitudeClientWrapper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule), component.loggerProvider.get());

      case 2:
      // Three logger back ends are created here and handed to the logging module, which combines
      // them into the single logger. That logger is what loggerProvider supplies to most other
      // cases.
      return (T) LoggingModule_ProvidesLoggerFactory.providesLogger(component.loggingModule, new DebugLogger(), new FirebaseLogger(component.contextProvider.get()), new SentryLogger());

      case 3:
      return (T) FirebaseModule_ProvideCrashlyticsFactory.provideCrashlytics(component.firebaseModule);

      case 4:
      // Depends on the preferences, user data store and logger providers, so those must be
      // resolvable before this case can build.
      return (T) new UserProvider(component.preferencesProvider.get(), component.userDataStoreProvider.get(), component.loggerProvider.get());

      case 5:
      return (T) SharedPreferencesModule_ProvidePermanentSharedPreferencesFactory.providePermanentSharedPreferences(component.sharedPreferencesModule, ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));

      case 6:
      return (T) new UserDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule), component.okHttpClientProvider.get(), component.loggerProvider.get());

      case 7:
      return (T) SerializationModule_ProvideJsonFactory.provideJson(component.serializationModule);

      case 8:
      // Two credential providers are built and wrapped in UniversalCredentialsProvider, which the
      // auth module then exposes as the credentials provider. The Auth0 branch calls
      // fetchUserStatusUseCaseProvider.get() twice, once directly and once inside
      // Auth0CredentialsMigration. The Cognito branch takes its manager from
      // velrifenManagerProvider.
      return (T) AuthModule_ProvideZegoCredentialsProviderFactory.provideZegoCredentialsProvider(component.authModule, new UniversalCredentialsProvider(new Auth0CredentialsProvider(component.fetchUserStatusUseCaseProvider.get(), new Auth0CredentialsMigration(component.fetchUserStatusUseCaseProvider.get(), component.featureFlagProvider.get()), component.coroutineContextProvider.get(), component.loggerProvider.get()), new CognitoCredentialsProvider(component.velrifenManagerProvider.get(), component.coroutineContextProvider.get(), component.loggerProvider.get())));

      case 9:
      // The Auth0 module receives the context plus the monolith service and user-info repository
      // providers' results, and decides how they form the credentials manager.
      return (T) Auth0Module_ProvidesAuth0CredentialsManagerFactory.providesAuth0CredentialsManager(component.auth0Module, ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule), component.monolithServiceProvider.get(), component.userInfoRepositoryProvider.get());

      case 10:
      return (T) Auth0Module_ProvidesAuth0SharedPreferencesFactory.providesAuth0SharedPreferences(component.auth0Module, ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));

      case 11:
      // Only the policies repository is passed in besides the module itself.
      return (T) Auth0Module_ProvideAuthenticationAPIClientFactory.provideAuthenticationAPIClient(component.auth0Module, component.policiesRepositoryProvider.get());

      case 12:
      return (T) Auth0Module_ProvideAuth0ConfigFactory.provideAuth0Config(component.auth0Module, ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));

      case 13:
      return (T) AuthStorageModule_ProvideEncryptedSharedPreferencesFactory.provideEncryptedSharedPreferences(component.authStorageModule, ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));

      case 14:
      return (T) CoroutinesModule_IoCoroutineContextFactory.ioCoroutineContext(component.coroutinesModule);

      case 15:
      // A new EnsureAmplifyInitialized comes from context, coroutine context, logger and the
      // documents repository on each call.
      return (T) new EnsureAmplifyInitialized(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule), component.coroutineContextProvider.get(), component.loggerProvider.get(), component.documentsRepositoryProvider.get());

      case 16:
      return (T) CognitoModule_ProvideCognitoConfigFactory.provideCognitoConfig(component.cognitoModule, ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));

      case 17:
      // AppSession joins the authentication repository with the analytics manager. Both are read
      // through their component providers.
      return (T) new AppSession(component.authenticationRepositoryProvider.get(), component.analyticsManagerProvider.get());

      case 18:
      return (T) SharedPreferencesModule_ProvideSharedPreferencesFactory.provideSharedPreferences(component.sharedPreferencesModule, ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));

      case 19:
      return (T) new DeepLinksNavigationHelper(component.loggerProvider.get(), component.analyticsManagerProvider.get());

      case 20:
      return (T) new NetworkMonitor(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule), component.loggerProvider.get());

      case 21:
      // Only the module is passed in, so the permissions manager depends on nothing else in the
      // component.
      return (T) VelrifenModule_ProvidePermissionsManagerFactory.providePermissionsManager(component.velrifenModule);

      case 22:
      // Reads both the Apollo client and the feature-flag provider, so both must resolve first.
      return (T) new TokensProvider(component.bffApolloClientProvider.get(), component.featureFlagProvider.get());

      case 23:
      return (T) new BottomSheetEventsChannel();

      case 24:
      // Builds a dedicated OkHttp client for the BFF API from six interceptor arguments, given in
      // this order: the auth interceptor, a new SenseBffErrorInterceptor, a retry interceptor from
      // the module, a new NoConnectionInterceptor, the logging interceptor, and
      // retryInterceptorProvider's result. The factory decides how they are chained. The shared
      // okHttpClientProvider result is passed again to the API factory alongside the new client.
      return (T) SenseBffApiModule_ProvideSenseBffApiFactory.provideSenseBffApi(component.senseBffApiModule, BffModule_ProvideSenseBffOkHttpClientFactory.provideSenseBffOkHttpClient(component.bffModule, component.authInterceptorProvider.get(), new SenseBffErrorInterceptor(component.okHttpClientProvider.get(), component.loggerProvider.get()), NetworkInterceptorsModule_ProvidesRetryInterceptorFactory.providesRetryInterceptor(component.networkInterceptorsModule), new NoConnectionInterceptor(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule)), NetworkInterceptorsModule_ProvidesLoggingInterceptorFactory.providesLoggingInterceptor(component.networkInterceptorsModule), component.retryInterceptorProvider.get()), component.okHttpClientProvider.get());

      case 25:
      // The interceptor reads the Apollo client from the component, so the client must be
      // resolvable whenever this case runs.
      return (T) new ZegoAuthInterceptor(component.bffApolloClientProvider.get());

      case 26:
      return (T) new ZegoVersioningInterceptor();

      case 27:
      // Uses the same SharedPreferences module as cases 5 and 18 but a separate factory method, so
      // that module decides which store each one gets.
      return (T) SharedPreferencesModule_ProvideMibeLorSharedPreferencesFactory.provideMibeLorSharedPreferences(component.sharedPreferencesModule, ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));

      case 28:
      // A second, separate OkHttp client for the postcode API. Unlike case 24, it gets only the
      // retry, no-connection and logging interceptors, with no auth or error interceptor. Its
      // Retrofit API is then built with the shared client.
      return (T) PostcodesModule_ProvideIdealPostcodeApiFactory.provideIdealPostcodeApi(component.postcodesModule, PostcodesModule_RetrofitOkHttpClientFactory.retrofitOkHttpClient(component.postcodesModule, NetworkInterceptorsModule_ProvidesRetryInterceptorFactory.providesRetryInterceptor(component.networkInterceptorsModule), new NoConnectionInterceptor(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule)), NetworkInterceptorsModule_ProvidesLoggingInterceptorFactory.providesLoggingInterceptor(component.networkInterceptorsModule)), component.okHttpClientProvider.get());

      case 29:
      // The configuration comes from component.configProvider() and is mapped by a new
      // RalneVikCoreConfigurationMapper created for this manager alone.
      return (T) new RalneVikManager(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule), component.configProvider(), component.loggerProvider.get(), new RalneVikCoreConfigurationMapper());

      case 30:
      // Wraps the tokens provider so monolith requests can draw on it.
      return (T) new ZegoMonolithAuthInterceptor(component.tokensProvider.get());

      case 31:
      // Builds the whole start-up pipeline in one expression. It makes a job manager, a
      // before-login list holding only InitialisedRemoteFlagClientJob, and an after-login list of
      // five jobs. Those five are LoginIntoSdkJob, CheckUserPolicyJob,
      // IdentifyUserWithVanAndBranchJob, AddUserIdOnInstabugJob and FetchScoreJob.
      // FetchUserStatusJob is not in the list; it is nested as an argument of CheckUserPolicyJob.
      // Every use case, repository and storage object in the chain is newly built on each call.
      // This includes the two timestamp providers fetched for MibeLorStorage and MibeLorMapper.
      return (T) new AppInitialisation(JobsModule_ProvideJobManagerFactory.provideJobManager(component.jobsModule, component.firebaseSdkLoggerProvider.get(), component.coroutineContextProvider.get()), component.authenticationRepository(), JobsModule_ProvideBeforeLoginJobsFactory.provideBeforeLoginJobs(component.jobsModule, new InitialisedRemoteFlagClientJob(component.initSdkLoggingProvider.get(), component.loggerProvider.get())), JobsModule_ProvideAfterLoginJobsFactory.provideAfterLoginJobs(component.jobsModule, new LoginIntoSdkJob(new LoginIntoSdkUseCase(component.velrifenManager(), component.analyticsManagerProvider.get(), component.loggerProvider.get()), component.loggerProvider.get()), new CheckUserPolicyJob(component.userProviderSource.get(), component.tokensProvider.get(), new GetPolicesUseCase(component.policiesRepository()), new FetchPrimaryPolicyProductTypeUseCase(component.policiesRepository(), component.loggerProvider.get(), component.coroutineContextProvider.get()), new UserPolicyTypeRepository(component.bffService(), new UserPolicyTypeMapper(), component.loggerProvider.get(), component.userDataStoreProvider.get()), new FetchUserStatusJob(component.fetchUserStatusUseCase(), component.loggerProvider.get()), component.loggerProvider.get()), new IdentifyUserWithVanAndBranchJob(new RemoteFlagClientRunIdentifyUseCase(component.initSdkLoggingProvider.get(), component.userInfoRepository(), component.analyticsManagerProvider.get(), new ConfigureFirebaseCustomKeysUseCase(component.contextProvider.get(), new GetLoginStatusUseCase(component.bffApolloClientProvider.get()), component.bffApolloClientProvider.get(), component.coroutineContextProvider.get()), component.loggerProvider.get()), component.loggerProvider.get()), new AddUserIdOnInstabugJob(new FetchUserInfoUseCase(component.userInfoRepository(), component.loggerProvider.get()), component.loggerProvider.get()), new FetchScoreJob(new MibeLorRepository(component.bffService(), new MibeLorStorage(component.mapActivePoliciesProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule), TimeModule_ProvideTimestampProviderFactory.provideTimestampProvider(component.timeModule), component.okHttpClientProvider.get(), component.loggerProvider.get()), new MibeLorMapper(TimeModule_ProvideTimestampProviderFactory.provideTimestampProvider(component.timeModule)), new RenewalForecastStorage(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule), component.okHttpClientProvider.get(), component.loggerProvider.get()), new ApolloErrorParser(), component.authenticationRepository(), component.loggerProvider.get()), component.loggerProvider.get())));

      case 32:
      return (T) CoroutinesModule_MainCoroutineContextFactory.mainCoroutineContext(component.coroutinesModule);

      case 33:
      // The Amplitude-backed manager is derived from analyticsProvider's result by the module's
      // bind method, then wrapped in RemoteFeatureFlagManager.
      return (T) new RemoteFeatureFlagManager(FeatureFlagManagerModule_BindAmplitudeManagerFactory.bindAmplitudeManager(component.analyticsProvider.get()));

      case 34:
      // Depends on the client wrapper, user provider, app session and current feature flag. Each
      // of those is resolved through the component before construction.
      return (T) new AmplitudeFeatureFlagManager(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule), component.amplitudeClientWrapperProvider.get(), component.userProviderSource.get(), component.appSessionProvider.get(), component.featureFlag(), component.loggerProvider.get());

      case 35:
      return (T) new MainEventChannel();

      case 36:
      // Built the same way as the UserDataStore in case 6, from context, the shared OkHttp client
      // and the logger.
      return (T) new WorkProviderStore(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule), component.okHttpClientProvider.get(), component.loggerProvider.get());

      case 37:
      return (T) new PayAppTransactionUrlRepository();

      case 38:
      return (T) new MyZegoAccessTokenProvider(component.bffApolloClientProvider.get());

      case 39:
      // UniversalAuthClient gets the documents mapper and Apollo error parser, then the auth
      // module exposes it as the app's auth client, in the same way as case 8 does for
      // credentials.
      return (T) AuthModule_ProvideZegoAuthClientFactory.provideZegoAuthClient(component.authModule, new UniversalAuthClient(component.documentsMapperProvider.get(), component.apolloErrorParserProvider.get()));

      case 40:
      // Five dependencies, all read through component providers, with nothing built inline.
      return (T) new Auth0AuthClient(component.userInfoRepositoryProvider.get(), component.fetchUserStatusUseCaseProvider.get(), component.policiesRepositoryProvider.get(), component.featureFlagProvider.get(), component.loggerProvider.get());

      case 41:
      // A new MagicEmailTransformUseCase is created for each client, so no instance of it is
      // shared between calls.
      return (T) new CognitoAuthClient(new MagicEmailTransformUseCase(), component.loggerProvider.get(), component.velrifenManagerProvider.get());

      case 42:
      // Uses the fully qualified factory name because the auth.di package also has an AuthModule,
      // separate from the com.cymenex.zego.di one used in cases 8 and 39.
      return (T) com.cymenex.zego.auth.di.AuthModule_ProvideAuthChallengeIntentProcessorFactory.provideAuthChallengeIntentProcessor(component.zegoAuthModule, new ZegoAuthChallengeIntentProcessor(component.sessionProvider.get()));

      default:
      // Reached only when the provider was constructed with an ID this switch does not handle.
      // Carrying the ID in the error shows which binding failed.
      throw new AssertionError(providerID);
    }
  }
}
