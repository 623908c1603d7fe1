/*
 * Bundles many small actions into one callable. The constructor fixes a target object and an
 * integer kind, and invoke casts the target to the class that kind expects before running its
 * action. Actions include going back or finishing screens, view-model events, feature-list and
 * size lookups, a reflective service loader, TLS certificate and classpath-root lookups, a
 * snap-item search and, for unlisted kinds, a broadcast PendingIntent. No state is shared beyond
 * the two constructor values.
 */
package app.dispatch3

import android.app.PendingIntent
import android.content.Intent
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.fragment.findNavController
import app.support2.PendingIntentHelper
import app.sync.AccelSyncTask
import app.ui.actions.UiActionLambda
import com.velrifen.core.triggers.YodaReceiver
import com.velrifen.core.trips.TripsManager2
import com.google.firebase.messaging.FirebaseMessagingService
import com.cymenex.zego.feature.notifications.fcm.FirebaseMessagingProxyService
import com.cymenex.zego.feature.dornevo.presentation.ui.DorneVoFragment
import com.cymenex.zego.feature.dornevo.presentation.viewmodel.OkThanksClick
import com.cymenex.zego.feature.onboarding.presentation.ui.OnboardingActivity
import com.cymenex.zego.feature.policies.domain.usecases.IsContinuousCoverEnabledUseCase
import com.cymenex.zego.feature.policies.domain.usecases.IsManualRenewalEnabledUseCase
import com.cymenex.zego.feature.policies.domain.usecases.IsMtaEnabledUseCase
import com.cymenex.zego.feature.policies.presentation.renew.PolicyRenewalFragment
import com.cymenex.zego.feature.policies.presentation.ui.PolicyDetailsFragment
import com.cymenex.zego.feature.pricebeforesense.PriceBeforeSenseFragment
import com.cymenex.zego.feature.reauthentication.presentation.ui.ReauthenticationFragment
import com.cymenex.zego.feature.scoreinfo.viewmodel.ScoreInfoViewState
import com.cymenex.zego.feature.settings.presentation.personal_details.PersonalDetailsFragment
import com.cymenex.zego.feature.signin.get_quote.GetQuoteActivity
import com.cymenex.zego.feature.tooltip.viewmodel.TooltipViewState
import com.cymenex.zego.feature.workprovider.viewmodel.AgreementAccepted
import com.cymenex.zego.feature.workprovider.viewmodel.WorkProviderDetailsViewModel
import com.cymenex.zego.feature.workprovider.viewmodel.WorkProviderState
import com.cymenex.zego.feature.minevia.remove.ObvoVanActivity
import com.cymenex.zego.feature.minevia.viewmodel.MineViaDashboardViewModel
import com.cymenex.zego.network.api.model.AvailableFeatures
import dev.chrisbanes.snapper.LazyListSnapperLayoutInfo
import dev.chrisbanes.snapper.SnapperLayoutItemInfo
import activity.ActivityRecognitionManager
import okhttp3.internal.connection.RealConnection
import okio.internal.ResourceFileSystem
import java.lang.reflect.Field
import java.security.cert.X509Certificate
import java.util.concurrent.CancellationException
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.internal.hashCodeImpl

// Shared lambda body; `kind` selects which action runs on `target`.
class DispatchLambda(
  val target: Any,
  val kind: Int,
) : () -> Any? {
  /**
   * Each kind must be paired with a target of the matching class, or the cast throws
   * ClassCastException before any work runs; branches that only cause a side effect return Unit so
   * that every branch yields Any?.
   */
  override fun invoke(): Any? = when (kind) {
    0 -> loadServices()
    1 -> { (target as DorneVoFragment).viewModel.emitAction(OkThanksClick); Unit }
    2 -> { (target as OnboardingActivity).navigator.startHomeScreen(target); Unit }
    // Kinds 3 to 5 share featureList, so each of these use cases yields its store's policies list,
    // or an empty list when features() returns null.
    3 -> featureList((target as IsContinuousCoverEnabledUseCase).userDataStore.features())
    4 -> featureList((target as IsManualRenewalEnabledUseCase).userDataStore.features())
    5 -> featureList((target as IsMtaEnabledUseCase).userDataStore.features())
    6 -> { (target as PolicyRenewalFragment).navigator.goBack((target as PolicyRenewalFragment).findNavController()); Unit }
    7 -> { (target as PolicyDetailsFragment).navigator.goBack((target as PolicyDetailsFragment).findNavController()); Unit }
    8 -> { (target as PriceBeforeSenseFragment).navigator.goBack((target as PriceBeforeSenseFragment).findNavController()); Unit }
    9 -> { (target as ReauthenticationFragment).navigator.goBack((target as ReauthenticationFragment).findNavController()); Unit }
    10 -> (target as ScoreInfoViewState).pageItems.size
    11 -> { (target as PersonalDetailsFragment).navigator.goBack((target as PersonalDetailsFragment).findNavController()); Unit }
    12 -> (target as GetQuoteActivity).finish()
    13 -> (target as TooltipViewState).data.size
    // Each call creates a new Compose state holder that starts from the current flag, so a caller
    // has to keep the returned object to observe later changes.
    14 -> mutableStateOf((target as WorkProviderState).agreementBoxChecked)
    15 -> { (target as WorkProviderDetailsViewModel).emitAction(AgreementAccepted); Unit }
    16 -> (target as ObvoVanActivity).finish()
    17 -> { (target as MineViaDashboardViewModel).onAddProvidersClicked(); Unit }
    18 -> findSnapperItem()
    19 -> (target as SerialDescriptorImpl).let { it.hashCodeImpl(it.typeParametersDescriptors) }
    20 -> (target as AccelSyncTask).tripsRepositoryProvider.invoke() as TripsManager2
    21 -> certificates()
    22 -> roots()
    else -> (target as ActivityRecognitionManager).let { manager ->
      Intent(manager.context, YodaReceiver::class.java).apply {
        action = "accelInt"
      }.let {
        // FLAG_CANCEL_CURRENT cancels any existing PendingIntent that matches this intent and
        // request code 0 before a new one is created; the final flags come from
        // PendingIntentHelper, which receives the context, this flag and true.
        PendingIntent.getBroadcast(
          manager.context,
          0,
          it,
          PendingIntentHelper.pendingIntentFlags(manager.context, PendingIntent.FLAG_CANCEL_CURRENT, true))
      }
    }
  }

  /**
   * If either the feature set or its policies is null, the result is an empty list, so kinds 3 to
   * 5 never return null.
   */
  private fun featureList(it: AvailableFeatures?): List<*> = it?.policies ?: emptyList<Any>()

  /**
   * handshake() must be non-null here, because the !! operator throws NullPointerException
   * otherwise, and any peer certificate that is not X.509 fails the cast.
   */
  private fun certificates(): List<X509Certificate> =
    (target as RealConnection).handshake()!!.peerCertificates.map { it as X509Certificate }

  private fun roots(): List<*> =
    (target as ResourceFileSystem).run { classLoader.toClasspathRoots() }

  // Last visible item whose offset is at or before its snap offset.
  private fun findSnapperItem(): SnapperLayoutItemInfo? =
    (target as LazyListSnapperLayoutInfo).let { layoutInfo ->
      var result: SnapperLayoutItemInfo? = null
      // Every visible item is checked in order, and each match overwrites result, so the last
      // match wins. For example, with offsets -120, 0 and 80 and a snap offset of 0, the item at 0
      // is returned; if nothing matches, the result is null.
      layoutInfo.visibleItems.forEach { item ->
        if (item.offset <= layoutInfo.snapOffsetForItem.invoke(layoutInfo, item)) {
          result = item
        }
      }
      result
    }

  // Instantiates each listed service and sets the proxy as its base context via the "mBase" field.
  private fun loadServices(): List<FirebaseMessagingService> =
    (target as FirebaseMessagingProxyService).let { proxyService ->
      proxyService.listServices()
        .map { it.getConstructor().newInstance() as FirebaseMessagingService }
        .onEach { service ->
          var base: Field? = null
          // getDeclaredField only sees fields declared on that exact class, so each failed lookup
          // moves to the superclass. The walk ends when the field is found or the superclass
          // becomes null, and CancellationException is rethrown instead of continuing the search.
          var clazz: Class<*>? = service.javaClass
          while (clazz != null) {
            try {
              base = clazz.getDeclaredField("mBase")
              break
            } catch (e: CancellationException) {
              throw e
            } catch (e: Exception) {
              clazz = clazz.superclass
            }
          }
          // If no class in the chain declares the field, the service keeps no base context but
          // still reaches the handler below.
          if (base != null) {
            // Failures while making the field accessible or setting it are swallowed, so one
            // service that cannot be patched does not stop the rest of the list.
            runCatching {
              base.isAccessible = true
              base.set(service, proxyService)
            }
          }
          // This runs for every service after the patch attempt, whether or not the patch
          // succeeded.
          UiActionLambda.noOpServiceHandler.invoke(service)
        }
    }
}
