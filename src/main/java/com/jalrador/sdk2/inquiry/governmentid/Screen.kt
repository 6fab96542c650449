package com.jalrador.sdk2.inquiry.governmentid

import com.jalrador.sdk2.inquiry.network.dto.PendingPageTextPosition
import com.jalrador.sdk2.inquiry.network.dto.ui.components.RemoteImage
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.StepStyles
import com.jalrador.sdk2.inquiry.shared.navigation.NavigationState

/** What the government-ID step shows. */
sealed class Screen {
    /**
     * The page shown while the ID pictures are sent: a title, a text and an animation (or the
     * server's pictograph in its place), placed and styled by [styles].
     */
    data class SubmittingScreen(
        val title: String,
        val description: String,
        val navigationState: NavigationState,
        val onBack: () -> Unit,
        val onCancel: () -> Unit,
        val assetConfig: AssetConfig?,
        val styles: StepStyles.GovernmentIdStepStyle?,
        val pendingPageTextVerticalPosition: PendingPageTextPosition,
    ) : Screen() {
        /** Pictures the server puts in place of the page's own. */
        data class AssetConfig(val loadingPictograph: RemoteImage? = null)
    }
}
