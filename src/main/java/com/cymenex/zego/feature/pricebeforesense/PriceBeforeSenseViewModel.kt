/*
 * Drives the price-before-sense screen from Loading to one final state in a single coroutine on
 * viewModelScope. Buckets are loaded first, from the repository cache or a fetch, and then the
 * quote use case runs. The state handler maps the quote and buckets, and the result is written to
 * state once.
 */
package com.cymenex.zego.feature.pricebeforesense

import androidx.lifecycle.viewModelScope
import com.cymenex.zego.base.BaseViewModel
import com.cymenex.zego.base.ViewModelStateFlow
import com.cymenex.zego.domain.error.Either
import com.cymenex.zego.feature.mibelor.api.MibeLorRepository
import com.cymenex.zego.feature.mibelor.domain.Bucket
import com.cymenex.zego.logging.Taqueria
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class PriceBeforeSenseViewModel @Inject constructor(
  analyticsHandler: PriceBeforeSenseAnalyticsHandler,
  private val getPriceBeforeSense: GetPriceBeforeSenseUseCase,
  private val mibeLorRepository: MibeLorRepository,
  private val stateHandler: PriceBeforeSenseStateHandler,
  private val logger: Taqueria,
) : BaseViewModel<PriceBeforeSenseViewState, PriceBeforeSenseAction, PriceBeforeSenseEvent>(analyticsHandler) {

  private val TAG: String = "PriceBeforeSenseViewModel"

  override val state: ViewModelStateFlow<PriceBeforeSenseViewState> =
    initState(stateHandler.handleInitialState())

  init {
    // Kotlin runs property initializers and init blocks in declaration order, so state must stay
    // above this block for state.value to be Loading here.
    analyticsHandler.logOnInit(state.value)
    viewModelScope.launch {
      // Buckets are awaited before the quote, so both calls run one after the other, not in
      // parallel.
      val buckets = getBuckets()
      // Any failure, whatever its cause, becomes ErrorFetchingPBS.
      val newState = runCatching { getPriceBeforeSense() }.fold(
        onSuccess = { stateHandler.handleState(it, buckets) },
        onFailure = { PriceBeforeSenseViewState.ErrorFetchingPBS }
      )
      // This is the only state write after Loading, and nothing here sets Loading again.
      state.setValue(newState)
    }
  }

  // Uses the cached buckets when present, otherwise fetches and caches the driver score
  suspend fun getBuckets(): List<Bucket> {
    val cachedBuckets = mibeLorRepository.getBuckets()
    // An empty cached list counts as missing, so it triggers a fetch each time.
    if (cachedBuckets.isNotEmpty()) {
      return cachedBuckets
    }
    val result = mibeLorRepository.fetchAndCacheMibeLor()
    // A non-Success result or null data yields an empty list rather than an error, so the quote
    // still loads.
    return (result as? Either.Success)?.data?.newBuckets ?: emptyList()
  }
}
