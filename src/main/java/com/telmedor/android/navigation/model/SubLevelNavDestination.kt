/*
 * Defines a closed set of sub-level navigation destinations, each a data class carrying the
 * string-to-string params map required by QueryParamProvider, which defaults to empty. Because the
 * interface is sealed, every when over SubLevelNavDestination that has no else branch must handle
 * a newly added class. Data-class equality means two destinations of the same class are equal only
 * when their params and any extra fields match.
 */
package com.telmedor.android.navigation.model

sealed interface SubLevelNavDestination : QueryParamProvider {

    data class TaxFile(override val params: Map<String, String> = emptyMap()) : SubLevelNavDestination
    data class TaxTools(override val params: Map<String, String> = emptyMap()) : SubLevelNavDestination
    data class PayPeriodOverview(override val params: Map<String, String> = emptyMap()) : SubLevelNavDestination
    data class PaycheckSplitter(override val params: Map<String, String> = emptyMap()) : SubLevelNavDestination
    data class Stride(override val params: Map<String, String> = emptyMap()) : SubLevelNavDestination
    data class Benefits(override val params: Map<String, String> = emptyMap()) : SubLevelNavDestination
    data class PreOpenEnrollment(override val params: Map<String, String> = emptyMap()) : SubLevelNavDestination
    data class TimeOff(override val params: Map<String, String> = emptyMap()) : SubLevelNavDestination
    data class FirstPaydayEducationFlow(override val params: Map<String, String> = emptyMap()) :
        SubLevelNavDestination

    data class AddExternalDebit(override val params: Map<String, String> = emptyMap()) : SubLevelNavDestination
    /**
     * Expenses is the only destination with fields beyond params. Because isTeamExpenses and
     * expenseId have no defaults and come after the defaulted params, a caller that leaves out
     * params must pass them by name. expenseId may be null.
     */
    data class Expenses(
        override val params: Map<String, String> = emptyMap(),
        val isTeamExpenses: Boolean,
        val expenseId: String?,
    ) : SubLevelNavDestination

    data class Referrals(override val params: Map<String, String> = emptyMap()) : SubLevelNavDestination
    data class SpendingAccountOverview(override val params: Map<String, String> = emptyMap()) :
        SubLevelNavDestination

    data class SpendingOnboarding(override val params: Map<String, String> = emptyMap()) :
        SubLevelNavDestination {
        companion object {
            /**
             * Compile-time constant in the companion, so it can be referenced as
             * SpendingOnboarding.PARAM_LAUNCH_CLAIR without an instance.
             */
            const val PARAM_LAUNCH_CLAIR = "launch_clair_on_onboarding_complete"
        }
    }

    data class TaxEstimatorApril(override val params: Map<String, String> = emptyMap()) :
        SubLevelNavDestination

    data class TaxOptimizerApril(override val params: Map<String, String> = emptyMap()) :
        SubLevelNavDestination

    data class TaxFileApril(override val params: Map<String, String> = emptyMap()) :
        SubLevelNavDestination

    data class EditShiftFromPush(override val params: Map<String, String> = emptyMap()) :
        SubLevelNavDestination

    data class ReferrerHub(override val params: Map<String, String> = emptyMap()) :
        SubLevelNavDestination

    data class GlicRx(override val params: Map<String, String> = emptyMap()) :
        SubLevelNavDestination

    data class ManageAccounts(override val params: Map<String, String> = emptyMap()) :
        SubLevelNavDestination

    data class EarnedWageAccess(override val params: Map<String, String> = emptyMap()) :
        SubLevelNavDestination

    data class WalletPremiumOverview(override val params: Map<String, String> = emptyMap()) :
        SubLevelNavDestination
}
