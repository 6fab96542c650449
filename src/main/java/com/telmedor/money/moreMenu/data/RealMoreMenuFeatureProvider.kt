/*
 * Builds the More-menu feature lists, choosing entries by feature flags and, for employers, also
 * by capabilities fetched from the repository. The employee lists and the employer list are built
 * synchronously with buildList, so each item's position follows the order it is added.
 * mapWithCapabilities starts from employerFeatures() and keeps only the entries the fetched
 * capabilities allow, so the flag check runs first and the capability check second. Only the
 * repository is held, and nothing is kept between calls.
 */
package com.telmedor.money.moreMenu.data

import com.telmedor.capabilities.data.CapabilitiesRepository
import com.telmedor.foundation.features.WalletFeatureFlags.FLAG_EE_EXPENSES_WEBVIEW
import com.telmedor.foundation.features.WalletFeatureFlags.FLAG_ER_REPORTS
import com.telmedor.foundation.features.WalletFeatureFlags.FLAG_ER_TAXES_AND_COMPLIANCE
import com.telmedor.foundation.features.WalletFeatureFlags.FLAG_MONEY_DASHBOARD
import com.telmedor.foundation.features.WalletFeatureFlags.FLAG_UNVERIFIED_USERS_BENEFITS
import com.telmedor.foundation.model.RepoResult
import com.telmedor.money.moreMenu.models.MoreMenuFeatures
import com.telmedor.money.moreMenu.models.MoreMenuFeatures.EmployeeFeature.Benefits
import com.telmedor.money.moreMenu.models.MoreMenuFeatures.EmployeeFeature.Documents
import com.telmedor.money.moreMenu.models.MoreMenuFeatures.EmployeeFeature.EmployeeExpenses
import com.telmedor.money.moreMenu.models.MoreMenuFeatures.EmployeeFeature.ReferAndEarn
import com.telmedor.money.moreMenu.models.MoreMenuFeatures.EmployerFeature.EmployerExpenses
import com.telmedor.money.moreMenu.models.MoreMenuFeatures.EmployerFeature.EmployerMoneyDashboard
import com.telmedor.money.moreMenu.models.MoreMenuFeatures.EmployerFeature.ErReferAndEarn
import com.telmedor.money.moreMenu.models.MoreMenuFeatures.EmployerFeature.ErWebViewMoreMenuFeature
import javax.inject.Inject

class RealMoreMenuFeatureProvider @Inject constructor(
    private val capabilitiesRepository: CapabilitiesRepository,
) : MoreMenuFeatureProvider {

    /**
     * Verified employees get expenses first when its flag is on, then Benefits and Documents in
     * every case. For example, with the flag off the result is [Benefits, Documents].
     */
    override fun employeeVerifiedUserFeatures(): List<MoreMenuFeatures.EmployeeFeature> = buildList {
        if (FLAG_EE_EXPENSES_WEBVIEW.isActive()) {
            add(EmployeeExpenses)
        }
        add(Benefits)
        add(Documents)
    }

    /**
     * Unverified employees always get ReferAndEarn, with Benefits ahead of it only when its flag
     * is on. With the flag off the result is [ReferAndEarn].
     */
    override fun employeeUnverifiedUserFeatures(): List<MoreMenuFeatures.EmployeeFeature> = buildList {
        if (FLAG_UNVERIFIED_USERS_BENEFITS.isActive()) add(Benefits)
        add(ReferAndEarn)
    }

    override fun employerFeatures(): List<MoreMenuFeatures.EmployerFeature> {
        val pillarFeatures = buildList<MoreMenuFeatures.EmployerFeature> {
            add(EmployerExpenses)
            if (FLAG_ER_REPORTS.isActive()) add(MoreMenuFeatures.EmployerFeature.ErWebViewMoreMenuFeature.Reports)
            if (FLAG_ER_TAXES_AND_COMPLIANCE.isActive()) add(MoreMenuFeatures.EmployerFeature.ErWebViewMoreMenuFeature.TaxesAndCompliance)
            if (FLAG_MONEY_DASHBOARD.isActive()) add(MoreMenuFeatures.EmployerFeature.EmployerMoneyDashboard)
        }
        // ErReferAndEarn is added outside the flagged list, so it is always present and always
        // last. For example, with only the reports flag on the result is [EmployerExpenses,
        // Reports, ErReferAndEarn].
        return pillarFeatures + MoreMenuFeatures.EmployerFeature.ErReferAndEarn
    }

    override suspend fun mapWithCapabilities(): List<MoreMenuFeatures.EmployerFeature> {
        // Error and Loading both map to an empty list, which is the same value as when no feature
        // passes the filter.
        return when (val result = capabilitiesRepository.requestEmployerCapabilities()) {
            is RepoResult.Complete -> {
                val capabilities = result.data
                employerFeatures()
                    .filter { feature ->
                        when (feature) {
                            EmployerExpenses -> capabilities.expensesEnabled
                            EmployerMoneyDashboard -> true
                            ErWebViewMoreMenuFeature.Reports -> capabilities.reportsEnabled
                            ErWebViewMoreMenuFeature.TaxesAndCompliance -> capabilities.taxesAndComplianceEnabled
                            ErReferAndEarn -> true
                        }
                    }
            }
            is RepoResult.Error -> emptyList()
            is RepoResult.Loading -> emptyList()
        }
    }

    companion object {
        private const val TAG = "MoreMenuFeatureProvider"
    }
}
