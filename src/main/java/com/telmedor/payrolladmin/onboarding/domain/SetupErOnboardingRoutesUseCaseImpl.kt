/*
 * Fetches the onboarding routes and, on success, installs their hyperlink rules into the shared
 * rules manager before handing back the same configuration.
 */
package com.telmedor.payrolladmin.onboarding.domain

import com.telmedor.payrolladmin.common.WebViewConfigurations
import com.telmedor.payrolladmin.onboarding.data.ErOnboardingRoutesRepository
import java.util.concurrent.CancellationException
import javax.inject.Inject

internal class SetupErOnboardingRoutesUseCaseImpl @Inject constructor(
    private val repo: ErOnboardingRoutesRepository,
    private val rulesManager: ErOnboardingUrlRulesManager,
) : SetupErOnboardingRoutesUseCase {

    override suspend fun invoke(): Result<WebViewConfigurations> = repo
        .getOnboardingRoutes()
        .mapCatching { routes ->
            rulesManager.configure(routes)
            routes
        }
        .onFailure { if (it is CancellationException) throw it }
}
