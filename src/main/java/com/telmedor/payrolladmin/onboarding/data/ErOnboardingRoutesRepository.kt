package com.telmedor.payrolladmin.onboarding.data

import com.telmedor.payrolladmin.common.WebViewConfigurations

/**
 * Yields [WebViewConfigurations] for the ER onboarding WebView.
 */
interface ErOnboardingRoutesRepository {
    /**
     * Loading failures are returned inside the Result rather than thrown.
     */
    suspend fun getOnboardingRoutes(): Result<WebViewConfigurations>
}
