/*
 * Holds the app-wide object graph: the module instances passed in by ZegoComponentSupplier, and
 * one memoized provider per binding id from 0 to 42, each a SwitchingProvider2 wrapped in
 * DoubleCheck so its object is made on the first get() and reused after that. Methods such as
 * bffService(), monolithService() and policiesRepository() build fresh objects on every call,
 * taking shared pieces like the Taqueria logger and UserDataStore from those providers and the
 * rest from module factory methods. injectZegoApp() copies bindings into the application's fields,
 * and the two builder methods hand this same component to child builders. Every method reads
 * fields that are set only in the constructor.
 */
package com.cymenex.zego;

import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;

import com.velrifen.core.permissions.domain.PermissionsManager;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableMap;
import com.cymenex.zego.analytics.AnalyticsManager;
import com.cymenex.zego.auth.AuthenticationRepository;
import com.cymenex.zego.auth.TokensProvider;
import com.cymenex.zego.auth.di.AuthModule_ProvideAuthenticationRepositoryFactory;
import com.cymenex.zego.auth.di.AuthStorageModule;
import com.cymenex.zego.auth0.di.Auth0Module;
import com.cymenex.zego.base.log.FirebaseSdkLogger;
import com.cymenex.zego.base.log.InitSdkLoggingToFirebaseUseCase;
import com.cymenex.zego.chat.inapp.RalneVikConfigProvider;
import com.cymenex.zego.chat.inapp.RalneVikCoreConfigurationMapper;
import com.cymenex.zego.cognito.di.CognitoModule;
import com.cymenex.zego.coreui.deeplinks.DeepLinksNavigationHelper;
import com.cymenex.zego.data.UserDataStore;
import com.cymenex.zego.di.AuthModule;
import com.cymenex.zego.di.ChatModule_ProvideRalneVikConfigFactory;
import com.cymenex.zego.di.CoroutinesModule;
import com.cymenex.zego.di.VelrifenModule;
import com.cymenex.zego.di.VelrifenModule_ProvideVelrifenManagerFactory;
import com.cymenex.zego.di.FirebaseModule;
import com.cymenex.zego.di.JobsModule;
import com.cymenex.zego.di.LoggingModule;
import com.cymenex.zego.di.LoginConfigModule;
import com.cymenex.zego.di.SharedPreferencesModule;
import com.cymenex.zego.di.TimeModule;
import com.cymenex.zego.domain.velrifen.VelrifenManager;
import com.cymenex.zego.domain.featureflag.AmplitudeFeatureFlagImp;
import com.cymenex.zego.domain.featureflag.FeatureFlag;
import com.cymenex.zego.domain.featureflag.di.FeatureFlagModule_ProvideFeatureFlagsFactory;
import com.cymenex.zego.domain.featureflag.domain.manager.AmplitudeClientWrapper;
import com.cymenex.zego.feature.documents.data.DocumentsMapper;
import com.cymenex.zego.feature.documents.data.DocumentsRepositoryImpl;
import com.cymenex.zego.feature.documents.di.DocumentsModule_ProvidesDocumentsRepositoryFactory;
import com.cymenex.zego.feature.documents.domain.DocumentsRepository;
import com.cymenex.zego.feature.policies.data.MapActivePoliciesQueryToActivePoliciesResponse;
import com.cymenex.zego.feature.policies.data.MapActivePolicyToPolicy;
import com.cymenex.zego.feature.policies.data.MapFixedTermPoliciesQueryToActivePoliciesResponse;
import com.cymenex.zego.feature.policies.data.PoliciesRepository;
import com.cymenex.zego.feature.startup.data.UserInfoRepository;
import com.cymenex.zego.feature.startup.data.UserPolicyLocationMapper;
import com.cymenex.zego.feature.startup.data.UserPolicyLocationRepository;
import com.cymenex.zego.feature.startup.domain.FetchPrimaryPolicyProductTypeUseCase;
import com.cymenex.zego.feature.startup.domain.FetchUserStatusUseCase;
import com.cymenex.zego.infrastructure.session.AppSession;
import com.cymenex.zego.infrastructure.session.UserProvider;
import com.cymenex.zego.logging.Taqueria;
import com.cymenex.zego.network.api.BffService;
import com.cymenex.zego.network.api.MonolithService;
import com.cymenex.zego.network.api.SenseBffApi;
import com.cymenex.zego.network.di.BffModule;
import com.cymenex.zego.network.di.BffModule_ProvideBffApolloClientFactory;
import com.cymenex.zego.network.di.BffModule_ProvideBffOkHttpClientFactory;
import com.cymenex.zego.network.di.BffServiceModule;
import com.cymenex.zego.network.di.BffServiceModule_ProvidesBffServiceFactory;
import com.cymenex.zego.network.di.MonolithModule;
import com.cymenex.zego.network.di.MonolithModule_ProvideApolloClientFactory;
import com.cymenex.zego.network.di.MonolithModule_ProvideOkHttpClientFactory;
import com.cymenex.zego.network.di.MonolithServiceModule;
import com.cymenex.zego.network.di.MonolithServiceModule_ProvidesMonolithServiceFactory;
import com.cymenex.zego.network.di.NetworkInterceptorsModule;
import com.cymenex.zego.network.di.NetworkInterceptorsModule_ProvidesLoggingInterceptorFactory;
import com.cymenex.zego.network.di.NetworkInterceptorsModule_ProvidesRetryInterceptorFactory;
import com.cymenex.zego.network.di.PostcodesModule;
import com.cymenex.zego.network.di.SenseBffApiModule;
import com.cymenex.zego.network.di.SerializationModule;
import com.cymenex.zego.network.error.ApolloErrorParser;
import com.cymenex.zego.network.helper.FileHelper;
import com.cymenex.zego.network.helper.OkHttpHelper;
import com.cymenex.zego.network.interceptors.AuthInterceptor;
import com.cymenex.zego.network.interceptors.MonolithAuthInterceptor;
import com.cymenex.zego.network.interceptors.NoConnectionInterceptor;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;

import java.util.Set;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import okhttp3.OkHttpClient;

import app.di.SwitchingProvider2;
import android.content.SharedPreferences;
import com.auth0.android.authentication.AuthenticationAPIClient;
import com.auth0.android.authentication.storage.SecureCredentialsManager;
import com.auth0.android.authentication.storage.SharedPreferencesStorage;
import com.cymenex.zego.analytics.AnalyticsManagerImp;
import com.cymenex.zego.auth.AuthChallengeIntentProcessor;
import com.cymenex.zego.auth.ZegoAuthClient;
import com.cymenex.zego.auth.ZegoCredentialsProvider;
import com.cymenex.zego.auth0.Auth0AuthClient;
import com.cymenex.zego.auth0.config.Auth0Config;
import com.cymenex.zego.base.AppInitialisation;
import com.cymenex.zego.base.authentication.ZegoAuthInterceptor;
import com.cymenex.zego.base.authentication.ZegoMonolithAuthInterceptor;
import com.cymenex.zego.base.authentication.ZegoVersioningInterceptor;
import com.cymenex.zego.chat.inapp.RalneVikManager;
import com.cymenex.zego.cognito.CognitoAuthClient;
import com.cymenex.zego.cognito.EnsureAmplifyInitialized;
import com.cymenex.zego.cognito.config.CognitoConfig;
import com.cymenex.zego.coreui.base.NetworkMonitor;
import com.cymenex.zego.data.WorkProviderStore;
import com.cymenex.zego.domain.featureflag.domain.manager.AmplitudeFeatureFlagManager;
import com.cymenex.zego.domain.featureflag.domain.manager.RemoteFeatureFlagManager;
import com.cymenex.zego.feature.home.presentation.viewmodel.MainEventChannel;
import com.cymenex.zego.feature.mta.common.data.PayAppTransactionUrlRepository;
import com.cymenex.zego.infrastructure.session.MyZegoAccessTokenProvider;
import com.cymenex.zego.network.api.IdealPostcodeApi;
import com.cymenex.zego.ui.bottomsheet.events.BottomSheetEventsChannel;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import kotlinx.serialization.json.Json;

public final class ZegoSingletonComponent extends ZegoApp_HiltComponents.SingletonC {

    /**
     * Supplies the Context for every Apollo client, OkHttpClient and NoConnectionInterceptor built
     * here, and the Application for velrifenManager().
     */
    public final ApplicationContextModule applicationContextModule;

    public final AuthStorageModule authStorageModule;

    public final CognitoModule cognitoModule;

    /**
     * Read only by velrifenManager().
     */
    public final VelrifenModule velrifenModule;

    public final SenseBffApiModule senseBffApiModule;

    /**
     * Read by both bffService() and bffOkHttpClient(), so one instance serves every BFF client
     * build.
     */
    public final BffModule bffModule;

    /**
     * Asked for a new retry and logging interceptor on each bffOkHttpClient() and
     * monolithOkHttpClient() call.
     */
    public final NetworkInterceptorsModule networkInterceptorsModule;

    /**
     * Read only by bffService(), which turns the BFF Apollo client into a BffService.
     */
    public final BffServiceModule bffServiceModule;

    /**
     * Type from com.cymenex.zego.auth.di, feeding authenticationRepository(). It shares a simple
     * name with authModule below but is a different type, set from authModuleParam.
     */
    public final com.cymenex.zego.auth.di.AuthModule zegoAuthModule;

    public final PostcodesModule postcodesModule;

    /**
     * Read only by monolithService(), which turns the monolith Apollo client into a
     * MonolithService.
     */
    public final MonolithServiceModule monolithServiceModule;

    /**
     * Supplies both the monolith Apollo client in monolithService() and its OkHttpClient in
     * monolithOkHttpClient().
     */
    public final MonolithModule monolithModule;

    public final JobsModule jobsModule;

    public final LoginConfigModule loginConfigModule;

    public final LoggingModule loggingModule;

    public final FirebaseModule firebaseModule;

    public final SharedPreferencesModule sharedPreferencesModule;

    public final SerializationModule serializationModule;

    /**
     * Type from com.cymenex.zego.di, set from the constructor's authModuleParam2, not
     * authModuleParam.
     */
    public final AuthModule authModule;

    public final Auth0Module auth0Module;

    public final CoroutinesModule coroutinesModule;

    public final TimeModule timeModule;

    /**
     * Self-reference handed to the service and activity-retained component builders; it always
     * equals this.
     */
    public final ZegoSingletonComponent component = this;

    /**
     * Memoized FirebaseCrashlytics binding, id 3.
     */
    public Provider<FirebaseCrashlytics> contextProvider;

    /**
     * Memoized Taqueria logger, id 2; every method here that logs gets this one instance, logger()
     * included.
     */
    public Provider<Taqueria> loggerProvider;

    /**
     * Memoized AmplitudeClientWrapper, id 1, fed into a new AmplitudeFeatureFlagImp by each
     * featureFlag() call.
     */
    public Provider<AmplitudeClientWrapper> amplitudeClientWrapperProvider;

    /**
     * Memoized SharedPreferences, id 5; ids 13, 18 and 27 also yield SharedPreferences through
     * separate providers, so these fields must not be swapped by type alone.
     */
    public Provider<SharedPreferences> preferencesProvider;

    /**
     * Memoized UserDataStore, id 6, shared by policiesRepository(), userInfoRepository() and
     * fetchUserStatusUseCase().
     */
    public Provider<UserDataStore> userDataStoreProvider;

    /**
     * Memoized UserProvider, id 4, read by fetchUserStatusUseCase().
     */
    public Provider<UserProvider> userProviderSource;

    /**
     * Memoized Json, id 7; jsonProvider refers to this same object.
     */
    public Provider<Json> okHttpClientProvider;

    /**
     * Memoized SharedPreferencesStorage, id 10.
     */
    public Provider<SharedPreferencesStorage> monolithServiceProvider;

    /**
     * Memoized AuthenticationAPIClient, id 11.
     */
    public Provider<AuthenticationAPIClient> userInfoRepositoryProvider;

    /**
     * Memoized Auth0Config, id 12.
     */
    public Provider<Auth0Config> policiesRepositoryProvider;

    /**
     * Memoized SecureCredentialsManager, id 9.
     */
    public Provider<SecureCredentialsManager> fetchUserStatusUseCaseProvider;

    /**
     * Memoized SharedPreferences, id 13.
     */
    public Provider<SharedPreferences> featureFlagProvider;

    /**
     * Memoized CoroutineContext, id 14, passed to the documents repository and to both startup use
     * cases; id 32 is a second, separate CoroutineContext binding.
     */
    public Provider<CoroutineContext> coroutineContextProvider;

    /**
     * Memoized EnsureAmplifyInitialized, id 15.
     */
    public Provider<EnsureAmplifyInitialized> velrifenManagerProvider;

    /**
     * Memoized CognitoConfig, id 16.
     */
    public Provider<CognitoConfig> documentsRepositoryProvider;

    /**
     * Memoized ZegoCredentialsProvider, id 8.
     */
    public Provider<ZegoCredentialsProvider> bffApolloClientProvider;

    /**
     * Memoized AnalyticsManagerImp, id 0, which injectZegoApp() stores as the app's
     * AnalyticsManager.
     */
    public Provider<AnalyticsManagerImp> analyticsManagerProvider;

    /**
     * Memoized SharedPreferences, id 18.
     */
    public Provider<SharedPreferences> authenticationRepositoryProvider;

    /**
     * Memoized AppSession, id 17, injected into ZegoApp.
     */
    public Provider<AppSession> appSessionProvider;

    /**
     * Memoized DeepLinksNavigationHelper, id 19, injected into ZegoApp.
     */
    public Provider<DeepLinksNavigationHelper> deepLinksNavigationHelperProvider;

    /**
     * Memoized NetworkMonitor, id 20; networkMonitorProvider refers to this same object.
     */
    public Provider<NetworkMonitor> ralneVikConfigProvider;

    /**
     * Memoized PermissionsManager, id 21, read by velrifenManager().
     */
    public Provider<PermissionsManager> permissionsManagerProvider;

    /**
     * Memoized TokensProvider, id 22, so authenticationRepository() and velrifenManager() receive
     * the same instance.
     */
    public Provider<TokensProvider> tokensProvider;

    /**
     * Memoized BottomSheetEventsChannel, id 23; bottomSheetEventsChannelProvider refers to this
     * same object.
     */
    public Provider<BottomSheetEventsChannel> userPolicyLocationRepositoryProvider;

    /**
     * Memoized ZegoAuthInterceptor, id 25, cast to AuthInterceptor in bffOkHttpClient(), so every
     * BFF client gets this one interceptor.
     */
    public Provider<ZegoAuthInterceptor> authInterceptorProvider;

    /**
     * Memoized ZegoVersioningInterceptor, id 26.
     */
    public Provider<ZegoVersioningInterceptor> retryInterceptorProvider;

    /**
     * Memoized SenseBffApi, id 24, read by fetchUserStatusUseCase().
     */
    public Provider<SenseBffApi> senseBffApiProvider;

    /**
     * Memoized SharedPreferences, id 27; mibeLorPreferencesProvider refers to this same object.
     */
    public Provider<SharedPreferences> mapActivePoliciesProvider;

    /**
     * Memoized IdealPostcodeApi, id 28.
     */
    public Provider<IdealPostcodeApi> authServiceProvider;

    /**
     * Memoized RalneVikManager, id 29.
     */
    public Provider<RalneVikManager> loginConfigProvider;

    /**
     * Memoized ZegoMonolithAuthInterceptor, id 30, cast to MonolithAuthInterceptor and shared by
     * every monolithOkHttpClient() result.
     */
    public Provider<ZegoMonolithAuthInterceptor> monolithAuthInterceptorProvider;

    /**
     * Memoized MainEventChannel, id 35.
     */
    public Provider<MainEventChannel> loggingInterceptorProvider;

    /**
     * Memoized WorkProviderStore, id 36; workProviderStoreProvider refers to this same object.
     */
    public Provider<WorkProviderStore> noConnectionInterceptorProvider;

    /**
     * Memoized AppInitialisation, id 31.
     */
    public Provider<AppInitialisation> networkInterceptorsProvider;

    /**
     * Memoized CoroutineContext, id 32.
     */
    public Provider<CoroutineContext> firebaseSdkLoggerProvider;

    /**
     * Memoized RemoteFeatureFlagManager, id 33.
     */
    public Provider<RemoteFeatureFlagManager> initSdkLoggingProvider;

    /**
     * Memoized AmplitudeFeatureFlagManager, id 34.
     */
    public Provider<AmplitudeFeatureFlagManager> analyticsProvider;

    /**
     * Memoized PayAppTransactionUrlRepository, id 37.
     */
    public Provider<PayAppTransactionUrlRepository> fileHelperProvider;

    /**
     * Memoized MyZegoAccessTokenProvider, id 38.
     */
    public Provider<MyZegoAccessTokenProvider> okHttpHelperProvider;

    /**
     * Memoized Auth0AuthClient, id 40.
     */
    public Provider<Auth0AuthClient> documentsMapperProvider;

    /**
     * Memoized CognitoAuthClient, id 41.
     */
    public Provider<CognitoAuthClient> apolloErrorParserProvider;

    /**
     * Memoized ZegoAuthClient, id 39.
     */
    public Provider<ZegoAuthClient> sessionProvider;

    /**
     * Memoized AuthChallengeIntentProcessor, id 42.
     */
    public Provider<AuthChallengeIntentProcessor> userPolicyLocationMapperProvider;

    public Provider<NetworkMonitor> networkMonitorProvider;

    public Provider<Json> jsonProvider;

    public Provider<WorkProviderStore> workProviderStoreProvider;

    public Provider<SharedPreferences> mibeLorPreferencesProvider;

    public Provider<BottomSheetEventsChannel> bottomSheetEventsChannelProvider;

    /**
     * Parameters arrive in the order ZegoComponentSupplier.get() passes them. Modules are stored
     * first, then each id from 0 to 42 is wrapped once in DoubleCheck, and the five aliases are
     * copied last, once the providers they copy exist.
     */
    public ZegoSingletonComponent(ApplicationContextModule applicationContextModuleParam, Auth0Module auth0ModuleParam, com.cymenex.zego.auth.di.AuthModule authModuleParam, AuthModule authModuleParam2, AuthStorageModule authStorageModuleParam, BffModule bffModuleParam, BffServiceModule bffServiceModuleParam, CognitoModule cognitoModuleParam, CoroutinesModule coroutinesModuleParam, VelrifenModule velrifenModuleParam, FirebaseModule firebaseModuleParam, JobsModule jobsModuleParam, LoggingModule loggingModuleParam, LoginConfigModule loginConfigModuleParam, MonolithModule monolithModuleParam, MonolithServiceModule monolithServiceModuleParam, NetworkInterceptorsModule networkInterceptorsModuleParam, PostcodesModule postcodesModuleParam, SenseBffApiModule senseBffApiModuleParam, SerializationModule serializationModuleParam, SharedPreferencesModule sharedPreferencesModuleParam, TimeModule timeModuleParam) {

        this.applicationContextModule = applicationContextModuleParam;
        this.loggingModule = loggingModuleParam;
        this.firebaseModule = firebaseModuleParam;
        this.sharedPreferencesModule = sharedPreferencesModuleParam;
        this.serializationModule = serializationModuleParam;
        this.authModule = authModuleParam2;
        this.auth0Module = auth0ModuleParam;
        this.authStorageModule = authStorageModuleParam;
        this.coroutinesModule = coroutinesModuleParam;
        this.cognitoModule = cognitoModuleParam;
        this.velrifenModule = velrifenModuleParam;
        this.senseBffApiModule = senseBffApiModuleParam;
        this.bffModule = bffModuleParam;
        this.networkInterceptorsModule = networkInterceptorsModuleParam;
        this.bffServiceModule = bffServiceModuleParam;
        this.timeModule = timeModuleParam;
        this.zegoAuthModule = authModuleParam;
        this.postcodesModule = postcodesModuleParam;
        this.monolithServiceModule = monolithServiceModuleParam;
        this.monolithModule = monolithModuleParam;
        this.jobsModule = jobsModuleParam;
        this.loginConfigModule = loginConfigModuleParam;

        // DoubleCheck calls the wrapped SwitchingProvider2 only on its first get() and returns
        // that same object afterwards; these assignments do not follow id order.
        this.contextProvider = DoubleCheck.provider(new SwitchingProvider2(this, 3));
        this.loggerProvider = DoubleCheck.provider(new SwitchingProvider2(this, 2));
        this.amplitudeClientWrapperProvider = DoubleCheck.provider(new SwitchingProvider2(this, 1));
        this.preferencesProvider = DoubleCheck.provider(new SwitchingProvider2(this, 5));
        this.okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider2(this, 7));
        this.userDataStoreProvider = DoubleCheck.provider(new SwitchingProvider2(this, 6));
        this.userProviderSource = DoubleCheck.provider(new SwitchingProvider2(this, 4));
        this.monolithServiceProvider = DoubleCheck.provider(new SwitchingProvider2(this, 10));
        this.policiesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider2(this, 12));
        this.userInfoRepositoryProvider = DoubleCheck.provider(new SwitchingProvider2(this, 11));
        this.fetchUserStatusUseCaseProvider = DoubleCheck.provider(new SwitchingProvider2(this, 9));
        this.featureFlagProvider = DoubleCheck.provider(new SwitchingProvider2(this, 13));
        this.coroutineContextProvider = DoubleCheck.provider(new SwitchingProvider2(this, 14));
        this.velrifenManagerProvider = DoubleCheck.provider(new SwitchingProvider2(this, 15));
        this.documentsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider2(this, 16));
        this.bffApolloClientProvider = DoubleCheck.provider(new SwitchingProvider2(this, 8));
        this.analyticsManagerProvider = DoubleCheck.provider(new SwitchingProvider2(this, 0));
        this.authenticationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider2(this, 18));
        this.appSessionProvider = DoubleCheck.provider(new SwitchingProvider2(this, 17));
        this.deepLinksNavigationHelperProvider = DoubleCheck.provider(new SwitchingProvider2(this, 19));
        this.ralneVikConfigProvider = DoubleCheck.provider(new SwitchingProvider2(this, 20));
        this.permissionsManagerProvider = DoubleCheck.provider(new SwitchingProvider2(this, 21));
        this.tokensProvider = DoubleCheck.provider(new SwitchingProvider2(this, 22));
        this.userPolicyLocationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider2(this, 23));
        this.authInterceptorProvider = DoubleCheck.provider(new SwitchingProvider2(this, 25));
        this.retryInterceptorProvider = DoubleCheck.provider(new SwitchingProvider2(this, 26));
        this.senseBffApiProvider = DoubleCheck.provider(new SwitchingProvider2(this, 24));
        this.mapActivePoliciesProvider = DoubleCheck.provider(new SwitchingProvider2(this, 27));
        this.authServiceProvider = DoubleCheck.provider(new SwitchingProvider2(this, 28));
        this.loginConfigProvider = DoubleCheck.provider(new SwitchingProvider2(this, 29));
        this.monolithAuthInterceptorProvider = DoubleCheck.provider(new SwitchingProvider2(this, 30));
        this.loggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider2(this, 35));
        this.noConnectionInterceptorProvider = DoubleCheck.provider(new SwitchingProvider2(this, 36));
        this.networkInterceptorsProvider = DoubleCheck.provider(new SwitchingProvider2(this, 31));
        this.firebaseSdkLoggerProvider = DoubleCheck.provider(new SwitchingProvider2(this, 32));
        this.initSdkLoggingProvider = DoubleCheck.provider(new SwitchingProvider2(this, 33));
        this.analyticsProvider = DoubleCheck.provider(new SwitchingProvider2(this, 34));
        this.fileHelperProvider = DoubleCheck.provider(new SwitchingProvider2(this, 37));
        this.okHttpHelperProvider = DoubleCheck.provider(new SwitchingProvider2(this, 38));
        this.documentsMapperProvider = DoubleCheck.provider(new SwitchingProvider2(this, 40));
        this.apolloErrorParserProvider = DoubleCheck.provider(new SwitchingProvider2(this, 41));
        this.sessionProvider = DoubleCheck.provider(new SwitchingProvider2(this, 39));
        this.userPolicyLocationMapperProvider = DoubleCheck.provider(new SwitchingProvider2(this, 42));
        // The children read these bindings under the names of what they hold; SwitchingProvider2
        // builds them under the ids above, so each name points at that one memoized provider.
        this.networkMonitorProvider = this.ralneVikConfigProvider;
        // These copies must stay after the assignments they read; moved any earlier, they would
        // copy null.
        this.jsonProvider = this.okHttpClientProvider;
        this.workProviderStoreProvider = this.noConnectionInterceptorProvider;
        this.mibeLorPreferencesProvider = this.mapActivePoliciesProvider;
        this.bottomSheetEventsChannelProvider = this.userPolicyLocationRepositoryProvider;
    }

    /**
     * Builds a new AuthenticationRepository on each call, through the auth.di module held in
     * zegoAuthModule, with the shared TokensProvider.
     */
    public final AuthenticationRepository authenticationRepository() {
        return AuthModule_ProvideAuthenticationRepositoryFactory.provideAuthenticationRepository(zegoAuthModule, (TokensProvider) tokensProvider.get());
    }

    /**
     * Each call builds a fresh chain: bffOkHttpClient(), then a BFF Apollo client from it and the
     * app Context, then the BffService.
     */
    public final BffService bffService() {
        return BffServiceModule_ProvidesBffServiceFactory.providesBffService(this.bffServiceModule, BffModule_ProvideBffApolloClientFactory.provideBffApolloClient(this.bffModule, ApplicationContextModule_ProvideContextFactory.provideContext(this.applicationContextModule), bffOkHttpClient()));
    }

    /**
     * Each call makes a new NoConnectionInterceptor and asks the interceptors module for retry and
     * logging interceptors; only the auth interceptor (id 25) is shared across calls.
     */
    public final OkHttpClient bffOkHttpClient() {
        return BffModule_ProvideBffOkHttpClientFactory.provideBffOkHttpClient(this.bffModule, (AuthInterceptor) authInterceptorProvider.get(), NetworkInterceptorsModule_ProvidesRetryInterceptorFactory.providesRetryInterceptor(this.networkInterceptorsModule), new NoConnectionInterceptor(ApplicationContextModule_ProvideContextFactory.provideContext(this.applicationContextModule)), NetworkInterceptorsModule_ProvidesLoggingInterceptorFactory.providesLoggingInterceptor(this.networkInterceptorsModule));
    }

    /**
     * Calls bffService() twice, once for the repository and once for its
     * UserPolicyLocationRepository, and monolithService() once. One call thus makes two
     * bffOkHttpClient() calls and one monolithOkHttpClient() call, three new
     * NoConnectionInterceptors in all, while the logger and UserDataStore are the shared
     * instances.
     */
    public final PoliciesRepository policiesRepository() {
        return new PoliciesRepository(bffService(), monolithService(), new MapActivePoliciesQueryToActivePoliciesResponse(new MapActivePolicyToPolicy()), new MapFixedTermPoliciesQueryToActivePoliciesResponse(), new UserPolicyLocationRepository(bffService(), new UserPolicyLocationMapper(), (Taqueria) loggerProvider.get(), (UserDataStore) userDataStoreProvider.get()), (UserDataStore) userDataStoreProvider.get(), (Taqueria) loggerProvider.get());
    }

    /**
     * Static and given the component explicitly. It calls monolithOkHttpClient() twice, once
     * inside monolithService() and once for OkHttpHelper, plus bffOkHttpClient() once; both
     * loggerProvider.get() calls return the same Taqueria.
     */
    public static DocumentsRepository documentsRepository(ZegoSingletonComponent component) {
        return DocumentsModule_ProvidesDocumentsRepositoryFactory.providesDocumentsRepository(new DocumentsRepositoryImpl(component.monolithService(), new ApolloErrorParser(), new OkHttpHelper(component.monolithOkHttpClient(), component.bffOkHttpClient(), (Taqueria) component.loggerProvider.get(), new FileHelper(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule), (Taqueria) component.loggerProvider.get())), new DocumentsMapper(), (CoroutineContext) component.coroutineContextProvider.get()));
    }

    /**
     * Fresh per call: monolithOkHttpClient(), then the monolith Apollo client with the app
     * Context, then the MonolithService.
     */
    public final MonolithService monolithService() {
        return MonolithServiceModule_ProvidesMonolithServiceFactory.providesMonolithService(this.monolithServiceModule, MonolithModule_ProvideApolloClientFactory.provideApolloClient(this.monolithModule, ApplicationContextModule_ProvideContextFactory.provideContext(this.applicationContextModule), monolithOkHttpClient()));
    }

    /**
     * Same argument order as bffOkHttpClient(), but the auth interceptor is the memoized
     * ZegoMonolithAuthInterceptor, id 30.
     */
    public final OkHttpClient monolithOkHttpClient() {
        return MonolithModule_ProvideOkHttpClientFactory.provideOkHttpClient(this.monolithModule, (MonolithAuthInterceptor) this.monolithAuthInterceptorProvider.get(), NetworkInterceptorsModule_ProvidesRetryInterceptorFactory.providesRetryInterceptor(this.networkInterceptorsModule), new NoConnectionInterceptor(ApplicationContextModule_ProvideContextFactory.provideContext(this.applicationContextModule)), NetworkInterceptorsModule_ProvidesLoggingInterceptorFactory.providesLoggingInterceptor(this.networkInterceptorsModule));
    }

    /**
     * Builds a new use case on each call, wrapping a new FetchPrimaryPolicyProductTypeUseCase over
     * a new policiesRepository() and a new FeatureFlag; only the provider values are shared.
     */
    public final FetchUserStatusUseCase fetchUserStatusUseCase() {
        return new FetchUserStatusUseCase((UserDataStore) userDataStoreProvider.get(), (UserProvider) userProviderSource.get(), (SenseBffApi) senseBffApiProvider.get(), new FetchPrimaryPolicyProductTypeUseCase(policiesRepository(), (Taqueria) loggerProvider.get(), (CoroutineContext) coroutineContextProvider.get()), featureFlag(), (Taqueria) loggerProvider.get(), (CoroutineContext) coroutineContextProvider.get());
    }

    /**
     * New per call, reading through a freshly built monolithService().
     */
    public final UserInfoRepository userInfoRepository() {
        return new UserInfoRepository(monolithService(), (UserDataStore) userDataStoreProvider.get(), (Taqueria) loggerProvider.get());
    }

    /**
     * Returns an empty ImmutableSet on every call, so callers find no entries.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final Set getDisableFragmentGetContextFix() {
        return ImmutableSet.of();
    }

    /**
     * Each call returns a new builder tied to this component.
     */
    @Override
    public final ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceComponentBuilderImpl(component);
    }

    /**
     * Wraps a new AmplitudeFeatureFlagImp on every call; the instances differ, but all of them
     * read the memoized AmplitudeClientWrapper and logger.
     */
    public final FeatureFlag featureFlag() {
        return FeatureFlagModule_ProvideFeatureFlagsFactory.provideFeatureFlags(new AmplitudeFeatureFlagImp((AmplitudeClientWrapper) amplitudeClientWrapperProvider.get(), (Taqueria) loggerProvider.get()));
    }

    /**
     * Each call returns a new builder tied to this component.
     */
    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedComponentBuilderImpl(component);
    }

    /**
     * Returns the memoized id 2 logger, the same one every other method here uses.
     */
    @Override
    public final Taqueria logger() {
        return (Taqueria) loggerProvider.get();
    }

    /**
     * Builds the RalneVik config on each call from a fresh featureFlag().
     */
    @Override
    public final RalneVikConfigProvider configProvider() {
        return ChatModule_ProvideRalneVikConfigFactory.provideRalneVikConfig(featureFlag());
    }

    /**
     * Takes no dependencies, so a new mapper is made per call.
     */
    @Override
    public final RalneVikCoreConfigurationMapper configMapper() {
        return new RalneVikCoreConfigurationMapper();
    }

    /**
     * Sets seven fields on the given app. The analytics manager, session, logger and deep-link
     * helper come from memoized providers and match the instances used elsewhere in this graph;
     * featureFlag, the Firebase logging use case and the worker factory are built fresh on each
     * call.
     */
    @Override
    public final void injectZegoApp(ZegoApp zegoApp) {
        zegoApp.analyticsManager = (AnalyticsManager) analyticsManagerProvider.get();
        zegoApp.appSession = (AppSession) appSessionProvider.get();
        zegoApp.featureFlag = featureFlag();
        zegoApp.logger = (Taqueria) loggerProvider.get();
        zegoApp.initSdkLoggingToFirebase = new InitSdkLoggingToFirebaseUseCase(new FirebaseSdkLogger());
        zegoApp.deepLinksNavigationHelper = (DeepLinksNavigationHelper) deepLinksNavigationHelperProvider.get();
        // The empty ImmutableMap gives the worker factory no worker entries.
        zegoApp.workerFactory = WorkerFactoryModule_ProvideFactoryFactory.provideFactory(ImmutableMap.of());
    }

    /**
     * Velrifen receives the Application rather than the plain context, plus the current permissions,
     * tokens and logger provider values.
     */
    public final VelrifenManager velrifenManager() {
        // Runs the factory afresh on each call; only the permissions, tokens and logger arguments
        // are shared instances.
        return VelrifenModule_ProvideVelrifenManagerFactory.provideVelrifenManager(this.velrifenModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.applicationContextModule), (PermissionsManager) permissionsManagerProvider.get(), (TokensProvider) tokensProvider.get(), (Taqueria) loggerProvider.get());
    }
}
