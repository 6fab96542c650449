package com.telmedor.payrolladmin.domain

import com.telmedor.payrolladmin.data.ErRoutesRepository
import com.telmedor.payrolladmin.data.PayrollAdminUrlRulesManager
import javax.inject.Inject

internal class SetupErRoutesUseCaseImpl @Inject constructor(
    private val repo: ErRoutesRepository,
    private val urlRulesManager: PayrollAdminUrlRulesManager
) : SetupErRoutesUseCase {

    /**
     * A failed fetch leaves the URL rules untouched and returns no routes. If two routes share a
     * name, the last path wins.
     */
    override suspend fun invoke(): Map<String, String> {
        // Handle Result from repository call using getOrNull()
        val configurations = repo.getErRoutes().getOrNull() ?: return emptyMap()

        // Update URL rules for web view
        urlRulesManager.updateRules(configurations.hyperlinkRules.orEmpty())

        // Map route names to their paths
        return configurations.inAppRoutes.associate { route ->
            route.name to getPrefixedPath(route.path)
        }
    }

    /**
     * Adds a leading slash only when it is missing: "pay" becomes "/pay", and "/pay" stays as it
     * is.
     */
    private fun getPrefixedPath(path: String) =
        if (path.startsWith('/')) {
            path
        } else {
            "/$path"
        }
}
