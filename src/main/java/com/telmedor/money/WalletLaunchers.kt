package com.telmedor.money

import android.content.Intent
import com.telmedor.android.lifecycle.WalletLaunchableFeature
import com.telmedor.money.debit.onboarding.view.GustoDebitOnboardActivity
import com.telmedor.money.navigation.NavActivity
import com.telmedor.money.neo.view.NEONavigator
import com.telmedor.money.savings.onboarding.view.GustoSavingsOnboardingActivity
import com.telmedor.money.unsupportedRole.view.ApplicationBlockerActivity
import com.telmedor.paychecksplitter.view.PaycheckSplitterActivity

/**
 * Fills the process-wide launcher registry with the screens the wallet features open, so a screen
 * in one part can open another part's screen by feature. The application does this at start.
 */
internal fun registerWalletLaunchers() {
    WalletLaunchableFeature.HOME.presenter = { activity, bundle -> NavActivity.present(activity, bundle) }
    // The blocker is a dead end: it returns no result, so the callback is not used.
    WalletLaunchableFeature.BLOCKER.activityLauncherFactory = { activity, _ -> ApplicationBlockerActivity.createLauncher(activity) }
    WalletLaunchableFeature.BLOCKER.fragmentLauncherFactory = { fragment, _ -> ApplicationBlockerActivity.createLauncher(fragment) }
    // Savings onboarding and spending (debit) onboarding hand their result to the caller; a
    // result without data reaches it as an empty intent.
    with(WalletLaunchableFeature.SAVINGS) {
        activityLauncherFactory = { activity, callback ->
            GustoSavingsOnboardingActivity.createLauncher(activity) { code, data -> callback?.invoke(code, data ?: Intent()) }
        }
        fragmentLauncherFactory = { fragment, callback ->
            GustoSavingsOnboardingActivity.createLauncher(fragment) { code, data -> callback?.invoke(code, data ?: Intent()) }
        }
        composableLauncherFactory = { callback ->
            GustoSavingsOnboardingActivity.createComposableLauncher { code, data -> callback?.invoke(code, data ?: Intent()) }
        }
    }
    with(WalletLaunchableFeature.SPENDING_ONBOARDING) {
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
    with(WalletLaunchableFeature.PAYCHECK_SPLITTER) {
        activityLauncherFactory = { activity, callback ->
            PaycheckSplitterActivity.createLauncher(activity) { code, data -> callback?.invoke(code ?: 0, data ?: Intent()) }
        }
        fragmentLauncherFactory = { fragment, callback ->
            PaycheckSplitterActivity.createLauncher(fragment) { code, data -> callback?.invoke(code ?: 0, data ?: Intent()) }
        }
        composableLauncherFactory = { callback ->
            PaycheckSplitterActivity.createComposableLauncher { code, data -> callback?.invoke(code ?: 0, data ?: Intent()) }
        }
    }
}
