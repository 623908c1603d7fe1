package com.cymenex.zego.feature.mta

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.cymenex.zego.data.UserDataStore
import com.cymenex.zego.feature.feedback.MtaFeedbackActivity_GeneratedInjector
import com.cymenex.zego.feature.feedback.PolicyMtaFeedbackViewModel
import com.cymenex.zego.feature.mta.address.data.MTAAddressRepository
import com.cymenex.zego.feature.mta.address.domain.mappers.MapAddressesByPostcodeToAddress
import com.cymenex.zego.feature.mta.address.domain.usecase.FindAddressUseCase
import com.cymenex.zego.feature.mta.address.domain.usecase.ValidateAddressUseCase
import com.cymenex.zego.feature.mta.address.presentation.MtaAddressActivityViewModel
import com.cymenex.zego.feature.mta.address.presentation.MtaAddressActivity_GeneratedInjector
import com.cymenex.zego.feature.mta.address.presentation.confirmaddress.ConfirmAddressViewModel
import com.cymenex.zego.feature.mta.address.presentation.findaddress.FindAddressAnalyticsHandler
import com.cymenex.zego.feature.mta.address.presentation.findaddress.FindAddressStateHandler
import com.cymenex.zego.feature.mta.address.presentation.findaddress.FindAddressViewModel
import com.cymenex.zego.feature.mta.common.data.AcceptMtaQuoteRepository
import com.cymenex.zego.feature.mta.common.data.CreateMtaQuoteRepository
import com.cymenex.zego.feature.mta.common.data.MtaMutableStore
import com.cymenex.zego.feature.mta.common.data.PayAppTransactionUrlRepository
import com.cymenex.zego.feature.mta.common.domain.mappers.MtaQuoteInputMapper
import com.cymenex.zego.feature.mta.common.domain.mappers.QuoteDtoToModelMapper
import com.cymenex.zego.feature.mta.common.domain.usecase.AcceptMtaQuoteUseCase
import com.cymenex.zego.feature.mta.common.domain.usecase.CreateMtaQuoteUseCase
import com.cymenex.zego.feature.mta.common.presentation.contact_us.WelsaLinViewModel
import com.cymenex.zego.feature.mta.common.presentation.payapp_webview.BelnoVioAnalyticsHandler
import com.cymenex.zego.feature.mta.common.presentation.payapp_webview.BelnoVioStateHandler
import com.cymenex.zego.feature.mta.common.presentation.payapp_webview.BelnoVioViewModel
import com.cymenex.zego.feature.mta.common.presentation.quote.MtaQuoteAnalyticsHandler
import com.cymenex.zego.feature.mta.common.presentation.quote.MtaQuoteStateHandler
import com.cymenex.zego.feature.mta.common.presentation.quote.MtaQuoteViewModel
import com.cymenex.zego.feature.mta.common.presentation.update_confirmation.UpdateConfirmationViewModel
import com.cymenex.zego.feature.mta.vehicle.data.VehicleLookupRepository
import com.cymenex.zego.feature.mta.vehicle.domain.mappers.RegistrationInputMapper
import com.cymenex.zego.feature.mta.vehicle.domain.mappers.RegistrationResponseDtoToModelMapper
import com.cymenex.zego.feature.mta.vehicle.domain.usecase.ConvertMonthYearToApiFormatUseCase
import com.cymenex.zego.feature.mta.vehicle.domain.usecase.RegistrationInputUseCase
import com.cymenex.zego.feature.mta.vehicle.presentation.MtaVehicleActivity_GeneratedInjector
import com.cymenex.zego.feature.mta.vehicle.presentation.MtaVehicleActivityViewModel
import com.cymenex.zego.feature.mta.vehicle.presentation.briletix.PurchaseInputAnalyticsHandler
import com.cymenex.zego.feature.mta.vehicle.presentation.briletix.PurchaseInputStateHandler
import com.cymenex.zego.feature.mta.vehicle.presentation.briletix.PurchaseInputViewModel
import com.cymenex.zego.feature.mta.vehicle.presentation.calverel_input.CalverelInputAnalyticsHandler
import com.cymenex.zego.feature.mta.vehicle.presentation.calverel_input.CalverelInputStateHandler
import com.cymenex.zego.feature.mta.vehicle.presentation.calverel_input.CalverelInputViewModel
import com.cymenex.zego.feature.mta.vehicle.presentation.owner_input.OwnershipInputAnalyticsHandler
import com.cymenex.zego.feature.mta.vehicle.presentation.owner_input.OwnershipInputStateHandler
import com.cymenex.zego.feature.mta.vehicle.presentation.owner_input.OwnershipInputViewModel
import com.cymenex.zego.feature.mta.vehicle.presentation.prejourney.PreJourneyViewModel
import com.cymenex.zego.feature.mta.vehicle.presentation.registration_input.RegistrationInputAnalyticsHandler
import com.cymenex.zego.feature.mta.vehicle.presentation.registration_input.RegistrationInputStateHandler
import com.cymenex.zego.feature.mta.vehicle.presentation.registration_input.RegistrationInputViewModel
import com.cymenex.zego.infrastructure.session.MyZegoAccessTokenProvider
import com.cymenex.zego.logging.Taqueria
import com.cymenex.zego.network.QueuedTokenAuth
import com.cymenex.zego.network.bffService
import com.cymenex.zego.network.di.BffModule
import com.cymenex.zego.network.di.NetworkInterceptorsModule
import com.cymenex.zego.network.di.PostcodesModule
import com.cymenex.zego.network.di.SenseBffApiModule
import com.cymenex.zego.network.di.SerializationModule
import com.cymenex.zego.network.error.ApolloErrorParser
import com.cymenex.zego.network.interceptors.NoConnectionInterceptor
import com.cymenex.zego.network.interceptors.RetryInterceptor
import com.cymenex.zego.network.interceptors.SenseBffErrorInterceptor
import com.cymenex.zego.network.interceptors.VersioningInterceptor
import com.cymenex.zego.network.signIn
import com.cymenex.zego.stubs.backend.BackendServer
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.lang.reflect.Proxy
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers

/**
 * The application the MTA activity tests run in: it stands in for the app's Hilt components (whose
 * generated root is not in the build yet) and builds the flow's view models against the back-end
 * stand-in, signed in as [EMAIL].
 */
class MtaHiltTestApp : Application(), GeneratedComponentManager<Any> {
    val backend = BackendServer.shared()
    val analytics = RecordedAnalytics()
    private val store = MtaMutableStore()
    private val auth by lazy { QueuedTokenAuth(backend.signIn(EMAIL).first) }
    private val logger = Taqueria(arrayOf())
    private val json = SerializationModule().provideJson()
    private val payUrls = PayAppTransactionUrlRepository()

    private fun viewModel(type: Class<*>, handle: SavedStateHandle): ViewModel = when (type) {
        MtaVehicleActivityViewModel::class.java -> MtaVehicleActivityViewModel(handle, store, ConvertMonthYearToApiFormatUseCase())
        PreJourneyViewModel::class.java -> PreJourneyViewModel(analytics, store)
        RegistrationInputViewModel::class.java -> RegistrationInputViewModel(
            RegistrationInputAnalyticsHandler(analytics, store),
            RegistrationInputUseCase(
                VehicleLookupRepository(
                    bffService(auth), RegistrationInputMapper(), RegistrationResponseDtoToModelMapper(), ApolloErrorParser(), logger,
                ),
                Dispatchers.IO,
            ),
            RegistrationInputStateHandler(),
        )
        OwnershipInputViewModel::class.java -> OwnershipInputViewModel(OwnershipInputAnalyticsHandler(analytics, store), OwnershipInputStateHandler())
        PurchaseInputViewModel::class.java -> PurchaseInputViewModel(PurchaseInputAnalyticsHandler(analytics, store), handle, PurchaseInputStateHandler())
        CalverelInputViewModel::class.java -> CalverelInputViewModel(CalverelInputAnalyticsHandler(analytics, store), CalverelInputStateHandler())
        MtaQuoteViewModel::class.java -> MtaQuoteViewModel(
            MtaQuoteAnalyticsHandler(analytics, UserDataStore(this, json, logger), store), handle, MtaQuoteStateHandler(),
            CreateMtaQuoteUseCase(
                CreateMtaQuoteRepository(MtaQuoteInputMapper(), QuoteDtoToModelMapper(), bffService(auth), ApolloErrorParser(), logger),
                Dispatchers.IO,
            ),
            AcceptMtaQuoteUseCase(AcceptMtaQuoteRepository(SenseBffApiModule().provideSenseBffApi(senseClient(), json), logger), payUrls),
        )
        BelnoVioViewModel::class.java -> BelnoVioViewModel(
            BelnoVioAnalyticsHandler(analytics, store), handle, BelnoVioStateHandler(), payUrls, MyZegoAccessTokenProvider(auth), Dispatchers.IO,
        )
        UpdateConfirmationViewModel::class.java -> UpdateConfirmationViewModel(handle, analytics, store)
        WelsaLinViewModel::class.java -> WelsaLinViewModel(handle, analytics, store)
        MtaAddressActivityViewModel::class.java -> MtaAddressActivityViewModel(handle, store)
        PolicyMtaFeedbackViewModel::class.java -> PolicyMtaFeedbackViewModel(analytics)
        ConfirmAddressViewModel::class.java -> ConfirmAddressViewModel(analytics, store)
        FindAddressViewModel::class.java -> PostcodesModule().let { module ->
            val api = module.provideIdealPostcodeApi(
                module.retrofitOkHttpClient(RetryInterceptor(), NoConnectionInterceptor(this), NetworkInterceptorsModule().providesLoggingInterceptor()),
                json,
            )
            FindAddressViewModel(
                FindAddressAnalyticsHandler(analytics, store), FindAddressStateHandler(),
                FindAddressUseCase(MTAAddressRepository(api, MapAddressesByPostcodeToAddress(), logger)), ValidateAddressUseCase(),
            )
        }
        else -> error("no view model $type in the MTA test components")
    }

    private fun senseClient() = BffModule().provideSenseBffOkHttpClient(
        auth, SenseBffErrorInterceptor(json, logger), RetryInterceptor(), NoConnectionInterceptor(this),
        NetworkInterceptorsModule().providesLoggingInterceptor(),
        object : VersioningInterceptor { override fun intercept(chain: okhttp3.Interceptor.Chain) = chain.proceed(chain.request()) },
    )

    private val keys: Map<Class<*>, Boolean> = listOf(
        MtaVehicleActivityViewModel::class.java, PreJourneyViewModel::class.java, RegistrationInputViewModel::class.java,
        OwnershipInputViewModel::class.java, PurchaseInputViewModel::class.java, CalverelInputViewModel::class.java,
        MtaQuoteViewModel::class.java, BelnoVioViewModel::class.java, UpdateConfirmationViewModel::class.java, WelsaLinViewModel::class.java,
        MtaAddressActivityViewModel::class.java, FindAddressViewModel::class.java, ConfirmAddressViewModel::class.java,
        PolicyMtaFeedbackViewModel::class.java,
    ).associateWith { true }

    /** Hilt's entry points that are not public: looked up by name. */
    private fun hilt(name: String): Class<*> = Class.forName("dagger.hilt.android.internal.$name")

    /** A component: a proxy of the entry points Hilt looks up on it, answering by method name. */
    private fun component(vararg types: Class<*>, answer: (String, Array<out Any?>) -> Any?): Any =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(GeneratedComponent::class.java, *types)) { self, method, args ->
            when (method.name) {
                "hashCode" -> System.identityHashCode(self)
                "equals" -> self === args!![0]
                "toString" -> "MtaHiltTestApp component"
                else -> answer(method.name, args ?: arrayOf())
            }
        }

    private fun viewModelComponentBuilder(): ViewModelComponentBuilder {
        var handle = SavedStateHandle()
        lateinit var builder: Any
        builder = component(ViewModelComponentBuilder::class.java) { name, args ->
            when (name) {
                "savedStateHandle" -> builder.also { handle = args[0] as SavedStateHandle }
                "viewModelLifecycle" -> builder
                else -> component(ViewModelComponent::class.java, HiltViewModelFactory.ViewModelFactoriesEntryPoint::class.java) { entry, _ ->
                    if (entry == "getHiltViewModelMap") keys.keys.associateWith { type -> Provider { viewModel(type, handle) } } else emptyMap<Class<*>, Any>()
                }
            }
        }
        return builder as ViewModelComponentBuilder
    }

    private val activityComponent = component(
        ActivityComponent::class.java, MtaVehicleActivity_GeneratedInjector::class.java, MtaAddressActivity_GeneratedInjector::class.java,
        MtaFeedbackActivity_GeneratedInjector::class.java, DefaultViewModelFactories.ActivityEntryPoint::class.java,
        hilt("lifecycle.HiltViewModelFactory\$ActivityCreatorEntryPoint"),
    ) { name, _ ->
        when (name) {
            "getViewModelKeys" -> keys
            "getViewModelComponentBuilder" -> viewModelComponentBuilder()
            "getHiltInternalFactoryFactory" -> DefaultViewModelFactories.InternalFactoryFactory::class.java.declaredConstructors.single()
                .apply { isAccessible = true }.newInstance(keys, viewModelComponentBuilder())
            else -> null // inject...Activity: the activities have no injected fields
        }
    }

    private val retainedComponent = component(
        ActivityRetainedComponent::class.java, ActivityComponentManager.ActivityComponentBuilderEntryPoint::class.java,
        hilt("managers.ActivityRetainedComponentManager\$ActivityRetainedLifecycleEntryPoint"),
    ) { name, _ ->
        if (name == "getActivityRetainedLifecycle") RetainedLifecycleImpl() else builder(ActivityComponentBuilder::class.java, "activity", activityComponent)
    }

    private fun builder(type: Class<*>, setter: String, built: Any): Any {
        lateinit var builder: Any
        builder = component(type) { name, _ -> if (name == setter) builder else built }
        return builder
    }

    private val singletonComponent = component(hilt("managers.ActivityRetainedComponentManager\$ActivityRetainedComponentBuilderEntryPoint")) { _, _ ->
        builder(ActivityRetainedComponentBuilder::class.java, "savedStateHandleHolder", retainedComponent)
    }

    override fun generatedComponent(): Any = singletonComponent

    companion object {
        const val EMAIL = "sam.driver@example.com"
    }
}
