package com.telmedor.payrolladmin.onboarding.domain

import com.telmedor.payrolladmin.common.WebViewConfigurations

/**
 * Fetches the ER onboarding routes and configures the URL rules from them.
 */
internal interface SetupErOnboardingRoutesUseCase {
    /**
     * The result carries the configurations as fetched. Rules are applied only when the fetch
     * succeeds.
     */
    suspend operator fun invoke(): Result<WebViewConfigurations>
}
