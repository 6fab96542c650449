/*
 * Holds eligibility and analytics state for one surface on behalf of a ViewModel. bind stores the
 * scope and surface, then starts resolution at once. Every later call reads those stored values
 * and throws IllegalStateException if bind has not run. Resolution writes the use case result into
 * a StateFlow the view observes. Shown and tapped events go to analytics, tagged with the bound
 * surface.
 */
package com.telmedor.money.banking.lifeaftergusto.vm.delegate

import com.telmedor.money.banking.lifeaftergusto.analytics.LifeAfterGustoAnalytics
import com.telmedor.money.banking.lifeaftergusto.domain.useCase.LifeAfterGustoEligibilityUseCase
import com.telmedor.money.banking.lifeaftergusto.domain.useCase.resolveFailClosed
import com.telmedor.money.banking.lifeaftergusto.model.LifeAfterGustoSurfaceSource
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

private const val NOT_BOUND_ERROR =
    "LifeAfterGustoSurfaceDelegate used before bind(). Call bind() in the ViewModel's init {}."

/**
 * Owns Life After Gusto surface eligibility state for one reusable view. Stores the bound scope and
 * surface after the VM calls bind from init {}.
 */
class LifeAfterGustoSurfaceDelegateImpl @Inject constructor(
  private val eligibilityUseCase: LifeAfterGustoEligibilityUseCase,
  private val analytics: LifeAfterGustoAnalytics,
) : LifeAfterGustoSurfaceDelegate {
  /**
   * Starts false, so the surface reads as ineligible until a lookup reports otherwise.
   */
  private val _isLifeAfterGustoEligible = MutableStateFlow(false)
  override val isLifeAfterGustoEligible: StateFlow<Boolean> =
    _isLifeAfterGustoEligible.asStateFlow()

  private var scope: CoroutineScope? = null
  private var surface: LifeAfterGustoSurfaceSource? = null
  private var hasLoggedImpression: Boolean = false
  private var resolveJob: Job? = null

  override fun bind(scope: CoroutineScope, surface: LifeAfterGustoSurfaceSource) {
    this.scope = scope
    this.surface = surface
    resolveEligibility()
  }

  override fun resolveEligibility() {
    val scope = this.scope ?: error(NOT_BOUND_ERROR)
    // Once the flag is true it is never looked up again, so within one instance eligibility only
    // moves from false to true.
    if (_isLifeAfterGustoEligible.value) return

    // Cancels any earlier lookup so repeated calls do not leave several launches running side by
    // side.
    resolveJob?.cancel()
    resolveJob = scope.launch {
      _isLifeAfterGustoEligible.value = eligibilityUseCase.resolveFailClosed()
    }
  }

  override fun onLifeAfterGustoSurfaceShown() {
    val surface = this.surface ?: error(NOT_BOUND_ERROR)
    // Logs the impression at most once per delegate instance, however often the surface is shown.
    if (hasLoggedImpression) return
    hasLoggedImpression = true
    analytics.bannerImpression(surface = surface)
  }

  override fun onLifeAfterGustoSurfaceTapped() {
    val surface = this.surface ?: error(NOT_BOUND_ERROR)
    // Home and wallet banners log a banner tap, while spending and savings to-dos log a to-do tap.
    when (surface) {
      LifeAfterGustoSurfaceSource.HOME_BANNER,
      LifeAfterGustoSurfaceSource.WALLET_BANNER ->
        analytics.bannerTapped(surface = surface)

      LifeAfterGustoSurfaceSource.SPENDING_TODO,
      LifeAfterGustoSurfaceSource.SAVINGS_TODO ->
        analytics.todoTapped(surface = surface)
    }
  }

}
