/*
 * Models the app's top-level tabs as a sealed set of destinations, each holding an optional nested
 * screen and a map of query parameters, and turns incoming push notifications and deep links into
 * one of them. Both `from` overloads switch on the source's path with no else branch, so a newly
 * added path will not compile until it is placed in a branch. Paths with a tab return that tab,
 * usually wrapping a SubLevelNavDestination, while listed unhandled paths and null return null. An
 * extension moves a Profile destination whose nested screen is Referrals or ReferrerHub onto the
 * More tab, keeping the same nested screen.
 */
package com.telmedor.android.navigation.model

import com.telmedor.foundation.comms.PushNotification
import com.telmedor.foundation.comms.PushNotificationPath
import com.telmedor.foundation.deeplink.DeepLink
import com.telmedor.foundation.deeplink.DeepLinkPath
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.observability.logging.Log

/**
 * Every variant satisfies QueryParamProvider by overriding params. Each is a data class whose two
 * fields default to no nested screen and an empty map, so two destinations are equal only when
 * both their nested screen and params match.
 */
sealed interface TopLevelNavDestination: QueryParamProvider {

    /**
     * Nested screen to open inside the tab; null means the tab opens at its own root screen.
     */
    val subDestination : SubLevelNavDestination?


    data class Home(
        override val subDestination : SubLevelNavDestination? = null,
        override val params : Map<String, String> = mapOf()
    ): TopLevelNavDestination

    /**
     * Pay tab; deep links can carry params on the tab itself rather than on a nested screen.
     */
    data class Pay(
        override val subDestination : SubLevelNavDestination? = null,
        override val params : Map<String, String> = mapOf()
    ): TopLevelNavDestination

    /**
     * Time tab, reached from time tracking pushes and the time-off deep link.
     */
    data class Time(
        override val subDestination : SubLevelNavDestination? = null,
        override val params : Map<String, String> = mapOf()
    ): TopLevelNavDestination

    /**
     * Wallet tab; its root variant is built without params from both sources.
     */
    data class Wallet(
        override val subDestination : SubLevelNavDestination? = null,
        override val params : Map<String, String> = mapOf()
    ): TopLevelNavDestination

    /**
     * More tab, which hosts benefits, expenses, referrals and similar nested screens.
     */
    data class More(
        override val subDestination : SubLevelNavDestination? = null,
        override val params : Map<String, String> = mapOf()
    ): TopLevelNavDestination

    /* ktlint-disable */
    data class Profile(
        override val subDestination : SubLevelNavDestination? = null,
        override val params : Map<String, String> = mapOf()
    ): TopLevelNavDestination
    /* ktlint-enable */

    companion object {
        /**
         * A null notification makes `pushNotification?.path` null, which falls through to the
         * final branch and returns null. Most branches build nested screens with their default
         * arguments, so the notification's params are dropped except where stated below.
         */
        fun from(pushNotification: PushNotification?) =
            when (pushNotification?.path) {
                PushNotificationPath.EE.BENEFITS ->
                    More(SubLevelNavDestination.Benefits())
                PushNotificationPath.EE.GLIC_RX ->
                    More(SubLevelNavDestination.GlicRx())
                PushNotificationPath.EE.PRE_OPEN_ENROLLMENT ->
                    More(SubLevelNavDestination.PreOpenEnrollment())
                PushNotificationPath.EE.STRIDE_HEALTH ->
                    More(SubLevelNavDestination.Stride())
                // Both the default path and the home path open the Home tab at its root, with no
                // params.
                PushNotificationPath.EE.DEFAULT,
                PushNotificationPath.EE.HOME ->
                    Home()
                PushNotificationPath.EE.FIRST_PAYDAY_EDUCATION_FLOW ->
                    Home(SubLevelNavDestination.FirstPaydayEducationFlow())
                PushNotificationPath.EE.PAY ->
                    Pay()
                PushNotificationPath.EE.PAYCHECK_SPLITTER ->
                    Pay(SubLevelNavDestination.PaycheckSplitter())
                PushNotificationPath.EE.TAX_FILE ->
                    Pay(SubLevelNavDestination.TaxFile())
                PushNotificationPath.EE.TAX_FILE_APRIL ->
                    Pay(SubLevelNavDestination.TaxFileApril())
                PushNotificationPath.EE.TAX_TOOLS ->
                    Pay(SubLevelNavDestination.TaxTools())
                PushNotificationPath.EE.TAX_ESTIMATOR_APRIL ->
                    Pay(SubLevelNavDestination.TaxEstimatorApril())
                PushNotificationPath.EE.TAX_OPTIMIZER_APRIL ->
                    Pay(SubLevelNavDestination.TaxOptimizerApril())
                PushNotificationPath.EE.TIME_TRACKING_DASHBOARD ->
                    Time()
                // Only these two time tracking paths forward the notification's params into the
                // nested screen. For example, a pay-periods push with params {"a" to "1"} yields
                // Time(PayPeriodOverview({"a" to "1"})).
                PushNotificationPath.EE.TIME_TRACKING_DASHBOARD_PAY_PERIODS ->
                    Time(SubLevelNavDestination.PayPeriodOverview(pushNotification.params))
                PushNotificationPath.EE.TIME_TRACKING_DASHBOARD_EDIT_SHIFT ->
                    Time(SubLevelNavDestination.EditShiftFromPush(pushNotification.params))
                PushNotificationPath.EE.WALLET ->
                    Wallet()
                PushNotificationPath.EE.WALLET_ADD_EXTERNAL_DEBIT ->
                    Wallet(SubLevelNavDestination.AddExternalDebit())
                PushNotificationPath.EE.WALLET_MANAGE_ACCOUNTS ->
                    Wallet(SubLevelNavDestination.ManageAccounts())
                PushNotificationPath.EE.WALLET_EARNED_WAGE_ACCESS ->
                    Wallet(SubLevelNavDestination.EarnedWageAccess())
                PushNotificationPath.EE.WALLET_PREMIUM_OVERVIEW ->
                    Wallet(SubLevelNavDestination.WalletPremiumOverview())
                PushNotificationPath.EE.WALLET_SPENDING_ACCOUNT ->
                    Wallet(SubLevelNavDestination.SpendingAccountOverview())
                PushNotificationPath.EE.REFERRALS ->
                    More(SubLevelNavDestination.Referrals())
                // Logs before returning so the referral event is recorded at the moment the push
                // is resolved. The attribute captures the spending referrals flag state, but the
                // destination is returned whether the flag is on or off.
                PushNotificationPath.EE.REFERRER_HUB -> {
                    Log.ddInfoLog(
                        tag = "SpendingReferral",
                        name = "Spending Referral Event: Referrer Push Resolved",
                        attributes = mapOf("flag" to WalletFeatureFlags.FLAG_EE_SPENDING_REFERRALS.isActive()),
                    )
                    More(SubLevelNavDestination.ReferrerHub())
                }
                // The expense id comes from the notification's extra field, not its params map;
                // this branch targets the user's own expenses.
                PushNotificationPath.Expenses.MY_EXPENSES ->
                    More(
                        SubLevelNavDestination.Expenses(
                            expenseId = pushNotification.extra,
                            isTeamExpenses = false,
                        ),
                    )
                // Same as the branch above except isTeamExpenses is true, so the Expenses screen
                // receives the team view.
                PushNotificationPath.Expenses.TEAM_EXPENSES ->
                    More(
                        SubLevelNavDestination.Expenses(
                            expenseId = pushNotification.extra,
                            isTeamExpenses = true,
                        ),
                    )
                // These employee paths have no tab destination here and produce null.
                PushNotificationPath.EE.CARD_ACTIVATION,
                PushNotificationPath.EE.DEFAULT,
                PushNotificationPath.EE.EXTERNAL_URL,
                PushNotificationPath.EE.MOBILE_PUSH_AUTH_CHALLENGE,
                PushNotificationPath.EE.MOST_RECENT_PAYSTUB,
                PushNotificationPath.EE.TAX_DOCUMENTS,
                PushNotificationPath.EE.TIME_OFF_REQUEST_STATUS,
                PushNotificationPath.EE.SCHEDULING,
                PushNotificationPath.EE.PAY_TRACKER_DETAIL,
                PushNotificationPath.EE.IN_APP_MESSENGER,
                -> null
                // Employer web view paths, and a missing notification or path, also produce null.
                PushNotificationPath.ER.PAYROLL_ADMIN_WEB_VIEW_ROUTE,
                null,
                -> null
            }

        /* ktlint-disable */
        fun from(deepLink: DeepLink?) =
            when (deepLink?.path) {
                // Unlike the push mapping, most deep link branches pass deepLink.params into the
                // nested screen, so query values reach that screen.
                DeepLinkPath.EE.BENEFITS -> More(SubLevelNavDestination.Benefits(deepLink.params))
                DeepLinkPath.EE.GLIC_RX -> More(SubLevelNavDestination.GlicRx(deepLink.params))
                DeepLinkPath.EE.STRIDE -> More(SubLevelNavDestination.Stride(deepLink.params))
                DeepLinkPath.EE.PRE_OPEN_ENROLLMENT -> More(SubLevelNavDestination.PreOpenEnrollment(deepLink.params))
                // Both expense paths share one branch. The id is read from the params under
                // "expenseId" and is null when that key is absent, and the team flag is derived by
                // comparing the path. For example, TEAM_EXPENSES with empty params yields
                // More(Expenses(expenseId = null, isTeamExpenses = true)).
                DeepLinkPath.Expenses.MY_EXPENSES,
                DeepLinkPath.Expenses.TEAM_EXPENSES -> More(SubLevelNavDestination.Expenses(
                        expenseId = deepLink.params["expenseId"],
                        isTeamExpenses = deepLink.path == DeepLinkPath.Expenses.TEAM_EXPENSES,
                    ))
                // Pay root keeps the deep link params on the top-level destination itself, with no
                // nested screen.
                DeepLinkPath.EE.PAY -> Pay(params = deepLink.params)
                DeepLinkPath.EE.PAYCHECK_SPLITTER -> Pay(SubLevelNavDestination.PaycheckSplitter(deepLink.params))
                DeepLinkPath.EE.TAX_FILE -> Pay(SubLevelNavDestination.TaxFile(deepLink.params))
                DeepLinkPath.EE.TAX_FILE_APRIL -> Pay(SubLevelNavDestination.TaxFileApril(deepLink.params))
                DeepLinkPath.EE.TAX_TOOLS -> Pay(SubLevelNavDestination.TaxTools(deepLink.params))
                DeepLinkPath.EE.TAX_ESTIMATOR_APRIL -> Pay(SubLevelNavDestination.TaxEstimatorApril(deepLink.params))
                DeepLinkPath.EE.TAX_OPTIMIZER_APRIL -> Pay(SubLevelNavDestination.TaxOptimizerApril(deepLink.params))
                // Time off is reachable only through a deep link here; the push mapping has no
                // time-off branch.
                DeepLinkPath.EE.TIME_OFF -> Time(SubLevelNavDestination.TimeOff(deepLink.params))
                // Wallet root discards deepLink.params, unlike the Pay and Home roots.
                DeepLinkPath.EE.WALLET -> Wallet()
                DeepLinkPath.EE.WALLET_ADD_EXTERNAL_DEBIT -> Wallet(SubLevelNavDestination.AddExternalDebit(deepLink.params))
                DeepLinkPath.EE.WALLET_MANAGE_ACCOUNTS -> Wallet(SubLevelNavDestination.ManageAccounts(deepLink.params))
                DeepLinkPath.EE.WALLET_EARNED_WAGE_ACCESS -> Wallet(SubLevelNavDestination.EarnedWageAccess(deepLink.params))
                DeepLinkPath.EE.WALLET_PREMIUM_OVERVIEW -> Wallet(SubLevelNavDestination.WalletPremiumOverview(deepLink.params))
                DeepLinkPath.EE.WALLET_SPENDING_ACCOUNT -> Wallet(SubLevelNavDestination.SpendingAccountOverview(deepLink.params))
                // Home root, like Pay root, stores the params on the tab destination.
                DeepLinkPath.EE.HOME -> Home(params = deepLink.params)
                // Mirrors the push referrer branch but uses a distinct event name, so logs show
                // whether a deep link or a push resolved the referrer hub.
                DeepLinkPath.EE.REFERRER_HUB -> {
                    Log.ddInfoLog(
                        tag = "SpendingReferral",
                        name = "Spending Referral Event: Referrer Deep Link Resolved",
                        attributes = mapOf("flag" to WalletFeatureFlags.FLAG_EE_SPENDING_REFERRALS.isActive()),
                    )
                    More(SubLevelNavDestination.ReferrerHub(deepLink.params))
                }
                // These employee and employer paths, every contractor path (matched by type) and a
                // null link or path all produce null.
                DeepLinkPath.EE.CASHOUT,
                DeepLinkPath.EE.CONTACT_US_EMAIL,
                DeepLinkPath.EE.DEBIT,
                DeepLinkPath.EE.LOGIN,
                DeepLinkPath.EE.MOBILE_AUTH,
                DeepLinkPath.EE.CASH_RESERVE,
                DeepLinkPath.EE.NEW_EMPLOYEE_ONBOARDING,
                DeepLinkPath.EE.PAYSTUBS,
                DeepLinkPath.EE.SPENDING_REFERRAL,
                DeepLinkPath.EE.TAX_DOCUMENTS,
                DeepLinkPath.EE.PAY_PAYSTUBS,
                DeepLinkPath.EE.SCHEDULING,
                DeepLinkPath.ER.PAYROLL,
                DeepLinkPath.ER.TIME_TRACKING_ROOT,
                DeepLinkPath.ER.TIME_TRACKING,
                DeepLinkPath.ER.PLAID_HOSTED_LINK_REDIRECT,
                DeepLinkPath.ER.PLAID_HOSTED_LINK_COMPLETE,
                -> null
                is DeepLinkPath.CONTRACTOR,
                null
                -> null
            }
        /* ktlint-enable */

        fun TopLevelNavDestination.overrideTopNavDestinationToUseMoreTopNav() =
            when (this) {
                is TopLevelNavDestination.Profile ->
                    when(subDestination) {
                        is SubLevelNavDestination.Referrals -> More(subDestination)
                        is SubLevelNavDestination.ReferrerHub -> More(subDestination)
                        else -> this
                    }
                else -> this
            }
    }
}
