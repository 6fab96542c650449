/*
 * Holds preview lambdas that render the service-unavailable banner for three network indicator
 * states: None, Disconnected and Connected. Each state is paired with a boolean flag passed as the
 * second argument.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component

import androidx.compose.runtime.Composable
import com.salesforce.android.smi.ui.internal.common.domain.NetworkIndicatorManager

/**
 * Shared composable lambdas used by the ServiceUnavailableBanner previews.
 */
object `ComposableSingletons$ServiceUnavailableBannerKt` {
    /**
     * This is the only variant that passes false, and it pairs that value with the None state.
     */
    internal val `lambda$287609554`: @Composable () -> Unit = {
        ServiceUnavailableBanner(NetworkIndicatorManager.NetworkIndicatorState.None, false)
    }

    internal val `lambda$29737812`: @Composable () -> Unit = {
        ServiceUnavailableBanner(NetworkIndicatorManager.NetworkIndicatorState.Disconnected, true)
    }

    internal val `lambda$_986828756`: @Composable () -> Unit = {
        ServiceUnavailableBanner(NetworkIndicatorManager.NetworkIndicatorState.Connected, true)
    }

}
