package com.telmedor.money.banking.lifeaftergusto.vm

import com.telmedor.money.banking.lifeaftergusto.di.LifeAfterGustoAppScope
import androidx.lifecycle.ViewModel
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.banking.lifeaftergusto.analytics.LifeAfterGustoAnalytics
import com.telmedor.money.banking.lifeaftergusto.data.splash.LifeAfterGustoSplashStore
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Backs the Life After Gusto discovery splash.
 *
 * Owns analytics and the per-install "shown" flag so the composable stays a dumb view:
 * the composable calls [onAppeared] and forwards [onPrimaryTapped] / [onCloseTapped].
 * Navigation is kept out of this ViewModel — it only records analytics and marks the
 * splash as shown on both exits, making the one-time-shot guarantee a property of the
 * component rather than something every call site has to remember to get right.
 */
class LifeAfterGustoSplashViewModel @Inject constructor(
    private val store: LifeAfterGustoSplashStore,
    private val analytics: LifeAfterGustoAnalytics,
    @LifeAfterGustoAppScope private val appScope: CoroutineScope,
) : ViewModel() {

    private companion object {
        const val TAG = "LifeAfterGustoSplash"
    }

    /**
     * A plain field that is not saved to state, so a new ViewModel instance logs the view again.
     */
    private var hasLoggedAppearance = false

    /** Emits [LifeAfterGustoAnalytics.splashViewed] exactly once per ViewModel instance. */
    fun onAppeared() {
        if (hasLoggedAppearance) return
        hasLoggedAppearance = true
        analytics.splashViewed()
    }

    /** Records analytics and marks the splash shown. */
    fun onPrimaryTapped() {
        // Analytics fire before the store write is launched. The event is recorded even if the
        // write later fails.
        analytics.splashPrimaryTapped()
        markShown()
    }

    /** Records analytics and marks the splash shown. */
    fun onCloseTapped() {
        analytics.splashDismissed()
        markShown()
    }

    // App-scoped so the write survives the caller tearing down this ViewModel or leaving the
    // screen before the store write finishes. A failure is logged but not surfaced to the UX.
    private fun markShown() {
        appScope.launch {
            // A failed write is only logged and not retried here. Whether the splash shows again
            // depends on what the store reports afterwards.
            store.markShown().onFailure { t ->
                Log.ddInfoLog(
                    TAG,
                    "life_after_gusto_splash_mark_shown_failed",
                    mapOf("failure_class" to (t::class.simpleName ?: "Unknown")),
                )
            }
        }
    }
}
