/*
 * Assigns, per feature key of WalletLaunchableFeature, how its screen is opened: HOME gets a
 * presenter, the others get launcher factories for an activity host, a fragment host or a
 * composable. Each factory that takes a callback wraps the screen's own result callback in one
 * that forwards to the caller's optional callback, replacing missing data with a new Intent and,
 * for spending onboarding, paycheck splitter, spending activation and tax documents, a missing
 * code with 0. BLOCKER ignores the caller's callback and DEBIT_REPLACE is given only a composable
 * factory.
 */
package com.telmedor.money

import android.content.Intent
import com.telmedor.android.lifecycle.WalletLaunchableFeature
import com.telmedor.money.accounts.manage.view.ManageAccountsActivity
import com.telmedor.money.banking.kyc.KYCDocVActivity
import com.telmedor.money.banking.premium.view.WalletPremiumActivity
import com.telmedor.money.debit.onboarding.view.GustoDebitOnboardActivity
import com.telmedor.money.debit.view.account.GustoDebitAccountActivity
import com.telmedor.money.debit.view.activation.DebitActivationActivity
import com.telmedor.money.debit.view.overview.GustoDebitOverviewActivity
import com.telmedor.money.debit.view.replace.DebitReplaceActivity
import com.telmedor.money.navigation.NavActivity
import com.telmedor.money.neo.view.NEONavigator
import com.telmedor.money.savings.edit.view.SavingsCreateGoalActivity
import com.telmedor.money.savings.onboarding.view.GustoSavingsOnboardingActivity
import com.telmedor.money.savings.overview.view.SavingsActivity
import com.telmedor.money.unsupportedRole.view.ApplicationBlockerActivity
import com.telmedor.paychecksplitter.view.PaycheckSplitterActivity
import com.telmedor.taxdocuments.ui.TaxDocumentsActivity

/**
 * Fills the process-wide launcher registry with the screens the wallet features open, so a screen
 * in one part can open another part's screen by feature. The application does this at start.
 */
internal fun registerWalletLaunchers() {
    // HOME is presented, not launched for a result: the presenter passes the activity and bundle
    // straight to NavActivity.present and has no callback parameter, so nothing is reported back
    // to the caller.
    WalletLaunchableFeature.HOME.presenter = { activity, bundle -> NavActivity.present(activity, bundle) }
    // The blocker is a dead end: it returns no result, so the callback is not used.
    WalletLaunchableFeature.BLOCKER.activityLauncherFactory = { activity, _ -> ApplicationBlockerActivity.createLauncher(activity) }
    // Same as the activity factory above, with the fragment as host; the second argument, the
    // caller's callback, is dropped.
    WalletLaunchableFeature.BLOCKER.fragmentLauncherFactory = { fragment, _ -> ApplicationBlockerActivity.createLauncher(fragment) }
    // Savings onboarding and spending (debit) onboarding hand their result to the caller; a
    // result without data reaches it as an empty intent.
    with(WalletLaunchableFeature.SAVINGS) {
        // The safe call lets a caller pass no callback and still get a working launcher whose
        // result is discarded. Worked case: the screen ends with code -1 (Activity.RESULT_OK) and
        // no data, so the caller's callback runs with (-1, Intent()); when data is present, that
        // Intent is passed on unchanged.
        activityLauncherFactory = { activity, callback ->
            GustoSavingsOnboardingActivity.createLauncher(activity) { code, data -> callback?.invoke(code, data ?: Intent()) }
        }
        // Fragment-hosted twin of the activity factory above, with identical result handling.
        fragmentLauncherFactory = { fragment, callback ->
            GustoSavingsOnboardingActivity.createLauncher(fragment) { code, data -> callback?.invoke(code, data ?: Intent()) }
        }
        // No host argument here: the composable factory receives only the caller's callback, and
        // the launcher comes from createComposableLauncher with the same adaptation.
        composableLauncherFactory = { callback ->
            GustoSavingsOnboardingActivity.createComposableLauncher { code, data -> callback?.invoke(code, data ?: Intent()) }
        }
    }
    // Differs from SAVINGS only in that the result code gets a default too.
    with(WalletLaunchableFeature.SPENDING_ONBOARDING) {
        // A code that arrives as null becomes 0, the value of Activity.RESULT_CANCELED. Worked
        // case: the screen reports no code and no data, so the caller sees (0, Intent()); a
        // reported code of -1 passes through as -1.
        activityLauncherFactory = { activity, callback ->
            GustoDebitOnboardActivity.createLauncher(activity) { code, data -> callback?.invoke(code ?: 0, data ?: Intent()) }
        }
        fragmentLauncherFactory = { fragment, callback ->
            GustoDebitOnboardActivity.createLauncher(fragment) { code, data -> callback?.invoke(code ?: 0, data ?: Intent()) }
        }
        composableLauncherFactory = { callback ->
            GustoDebitOnboardActivity.createComposableLauncher { code, data -> callback?.invoke(code ?: 0, data ?: Intent()) }
        }
    }
    // New-employee onboarding (its navigator picks the step) and the paycheck splitter.
    with(WalletLaunchableFeature.NEO_NAVIGATOR) {
        // Launchers come from NEONavigator; as with SAVINGS, the code passes through as reported
        // and only missing data is replaced.
        activityLauncherFactory = { activity, callback ->
            NEONavigator.createLauncher(activity) { code, data -> callback?.invoke(code, data ?: Intent()) }
        }
        fragmentLauncherFactory = { fragment, callback ->
            NEONavigator.createLauncher(fragment) { code, data -> callback?.invoke(code, data ?: Intent()) }
        }
        composableLauncherFactory = { callback ->
            NEONavigator.createComposableLauncher { code, data -> callback?.invoke(code, data ?: Intent()) }
        }
    }
    // The paycheck splitter follows the spending-onboarding pattern: a missing code and missing
    // data both get defaults, 0 and an empty Intent.
    with(WalletLaunchableFeature.PAYCHECK_SPLITTER) {
        activityLauncherFactory = { activity, callback ->
            PaycheckSplitterActivity.createLauncher(activity) { code, data -> callback?.invoke(code ?: 0, data ?: Intent()) }
        }
        fragmentLauncherFactory = { fragment, callback ->
            PaycheckSplitterActivity.createLauncher(fragment) { code, data -> callback?.invoke(code ?: 0, data ?: Intent()) }
        }
        // Composable launcher with the same two defaults.
        composableLauncherFactory = { callback ->
            PaycheckSplitterActivity.createComposableLauncher { code, data -> callback?.invoke(code ?: 0, data ?: Intent()) }
        }
    }
    // The wallet's accounts, debit card, savings goal, KYC, premium and tax-document screens, which
    // the wallet dashboard, manage accounts, transfers and tax tools open by feature.
    with(WalletLaunchableFeature.MANAGE_ACCOUNTS) {
        // Except for DEBIT_REPLACE, each feature below sets all three factories on one line
        // apiece; the host argument is the only difference between the activity and fragment
        // lines.
        activityLauncherFactory = { activity, callback -> ManageAccountsActivity.createLauncher(activity) { code, data -> callback?.invoke(code, data ?: Intent()) } }
        fragmentLauncherFactory = { fragment, callback -> ManageAccountsActivity.createLauncher(fragment) { code, data -> callback?.invoke(code, data ?: Intent()) } }
        // The composable launcher keeps the reported code unchanged, as both host-bound factories
        // above do.
        composableLauncherFactory = { callback -> ManageAccountsActivity.createComposableLauncher { code, data -> callback?.invoke(code, data ?: Intent()) } }
    }
    with(WalletLaunchableFeature.DEBIT_DASHBOARD) {
        // Debit overview: code passed through, missing data replaced by an empty Intent.
        activityLauncherFactory = { activity, callback -> GustoDebitOverviewActivity.createLauncher(activity) { code, data -> callback?.invoke(code, data ?: Intent()) } }
        fragmentLauncherFactory = { fragment, callback -> GustoDebitOverviewActivity.createLauncher(fragment) { code, data -> callback?.invoke(code, data ?: Intent()) } }
        composableLauncherFactory = { callback -> GustoDebitOverviewActivity.createComposableLauncher { code, data -> callback?.invoke(code, data ?: Intent()) } }
    }
    with(WalletLaunchableFeature.DEBIT_ACCOUNT_DETAILS) {
        activityLauncherFactory = { activity, callback -> GustoDebitAccountActivity.createLauncher(activity) { code, data -> callback?.invoke(code, data ?: Intent()) } }
        fragmentLauncherFactory = { fragment, callback -> GustoDebitAccountActivity.createLauncher(fragment) { code, data -> callback?.invoke(code, data ?: Intent()) } }
        composableLauncherFactory = { callback -> GustoDebitAccountActivity.createComposableLauncher { code, data -> callback?.invoke(code, data ?: Intent()) } }
    }
    with(WalletLaunchableFeature.GOAL_ACCOUNT_DETAILS) {
        // GOAL_ACCOUNT_DETAILS opens SavingsActivity, while GOAL_ACCOUNT_CREATION below opens
        // SavingsCreateGoalActivity; both pass the code through.
        activityLauncherFactory = { activity, callback -> SavingsActivity.createLauncher(activity) { code, data -> callback?.invoke(code, data ?: Intent()) } }
        fragmentLauncherFactory = { fragment, callback -> SavingsActivity.createLauncher(fragment) { code, data -> callback?.invoke(code, data ?: Intent()) } }
        composableLauncherFactory = { callback -> SavingsActivity.createComposableLauncher { code, data -> callback?.invoke(code, data ?: Intent()) } }
    }
    with(WalletLaunchableFeature.GOAL_ACCOUNT_CREATION) {
        activityLauncherFactory = { activity, callback -> SavingsCreateGoalActivity.createLauncher(activity) { code, data -> callback?.invoke(code, data ?: Intent()) } }
        fragmentLauncherFactory = { fragment, callback -> SavingsCreateGoalActivity.createLauncher(fragment) { code, data -> callback?.invoke(code, data ?: Intent()) } }
        composableLauncherFactory = { callback -> SavingsCreateGoalActivity.createComposableLauncher { code, data -> callback?.invoke(code, data ?: Intent()) } }
    }
    with(WalletLaunchableFeature.SPENDING_ACTIVATION) {
        // Spending activation, unlike the debit overview and account screens above, defaults a
        // missing code to 0 as well as missing data to an empty Intent, so a result of (null,
        // null) reaches the caller as (0, Intent()).
        activityLauncherFactory = { activity, callback -> DebitActivationActivity.createLauncher(activity) { code, data -> callback?.invoke(code ?: 0, data ?: Intent()) } }
        fragmentLauncherFactory = { fragment, callback -> DebitActivationActivity.createLauncher(fragment) { code, data -> callback?.invoke(code ?: 0, data ?: Intent()) } }
        composableLauncherFactory = { callback -> DebitActivationActivity.createComposableLauncher { code, data -> callback?.invoke(code ?: 0, data ?: Intent()) } }
    }
    with(WalletLaunchableFeature.CONSUMER_BANKING_KYC) {
        activityLauncherFactory = { activity, callback -> KYCDocVActivity.createLauncher(activity) { code, data -> callback?.invoke(code, data ?: Intent()) } }
        fragmentLauncherFactory = { fragment, callback -> KYCDocVActivity.createLauncher(fragment) { code, data -> callback?.invoke(code, data ?: Intent()) } }
        composableLauncherFactory = { callback -> KYCDocVActivity.createComposableLauncher { code, data -> callback?.invoke(code, data ?: Intent()) } }
    }
    with(WalletLaunchableFeature.PREMIUM) {
        activityLauncherFactory = { activity, callback -> WalletPremiumActivity.createLauncher(activity) { code, data -> callback?.invoke(code, data ?: Intent()) } }
        fragmentLauncherFactory = { fragment, callback -> WalletPremiumActivity.createLauncher(fragment) { code, data -> callback?.invoke(code, data ?: Intent()) } }
        // PREMIUM's composable launcher comes from rememberLauncher rather than
        // createComposableLauncher; the handling of code and data matches the other pass-through
        // features.
        composableLauncherFactory = { callback -> WalletPremiumActivity.rememberLauncher { code, data -> callback?.invoke(code, data ?: Intent()) } }
    }
    // Only the composable factory is assigned for DEBIT_REPLACE, so an activity or fragment asking
    // for this feature gets whatever those two factories hold without this call.
    WalletLaunchableFeature.DEBIT_REPLACE.composableLauncherFactory = { callback ->
        DebitReplaceActivity.createComposableLauncher { code, data -> callback?.invoke(code, data ?: Intent()) }
    }
    with(WalletLaunchableFeature.TAX_DOCS) {
        // Tax documents default a missing code to 0 and missing data to an empty Intent, in all
        // three factories.
        activityLauncherFactory = { activity, callback -> TaxDocumentsActivity.createLauncher(activity) { code, data -> callback?.invoke(code ?: 0, data ?: Intent()) } }
        fragmentLauncherFactory = { fragment, callback -> TaxDocumentsActivity.createLauncher(fragment) { code, data -> callback?.invoke(code ?: 0, data ?: Intent()) } }
        composableLauncherFactory = { callback -> TaxDocumentsActivity.createComposableLauncher { code, data -> callback?.invoke(code ?: 0, data ?: Intent()) } }
    }
}
