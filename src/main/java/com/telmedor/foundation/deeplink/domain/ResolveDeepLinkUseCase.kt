package com.telmedor.foundation.deeplink.domain

import android.content.Intent
import com.telmedor.foundation.deeplink.DeepLinkState

/**
 * Maps an incoming, possibly null, intent to a DeepLinkState wrapped in a Result.
 */
interface ResolveDeepLinkUseCase {
    /**
     * Returns Result<DeepLinkState>
     * Success, DeepLinkState.NoDeepLink: No deep link data is available
     * Success, DeepLinkState.ResolvedDeepLink: Successfully resolved a deep link
     * Success, DeepLinkState.ResolvedPushNotification: Successfully resolved a push notification
     */
    suspend operator fun invoke(intent: Intent?): Result<DeepLinkState>
}
