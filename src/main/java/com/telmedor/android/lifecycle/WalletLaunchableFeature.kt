/*
 * Lists the launchable wallet screens, and each constant holds optional, mutable factory lambdas
 * that must be assigned before a launcher is requested. createLauncher picks the activity or
 * fragment factory by the owner's runtime type, while rememberLauncher uses the composable
 * factory. A missing factory surfaces as InvalidObjectException. Because enum constants are
 * singletons, the assigned factories are shared across the whole process.
 */
package com.telmedor.android.lifecycle

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import java.io.InvalidObjectException

/**
 * Each factory takes an optional callback, invoked with an Int and an Intent, and returns a
 * launcher that accepts a Bundle of launch arguments. Neither launcher method here reads
 * presenter.
 */
enum class WalletLaunchableFeature(
    var presenter: ((Activity, Bundle) -> Unit)? = null,
    var activityLauncherFactory: ((AppCompatActivity, ((Int, Intent) -> Unit)?) -> ActivityResultLauncher<Bundle>)? = null,
    var fragmentLauncherFactory: ((Fragment, ((Int, Intent) -> Unit)?) -> ActivityResultLauncher<Bundle>)? = null,
    var composableLauncherFactory: (@Composable (((Int, Intent) -> Unit)?) -> ManagedActivityResultLauncher<Bundle, *>)? = null,
) {
    HOME,
    SAVINGS,
    MANAGE_ACCOUNTS,
    DEBIT_DASHBOARD,
    DEBIT_ACCOUNT_DETAILS,
    DEBIT_ADD_TO_WALLET,
    GOAL_ACCOUNT_DETAILS,
    GOAL_ACCOUNT_CREATION,
    SPENDING_ONBOARDING,
    SPENDING_ACTIVATION,
    CONSUMER_BANKING_KYC,
    NEO_NAVIGATOR,
    PAYCHECK_SPLITTER,
    BLOCKER,
    DEBIT_REPLACE,
    TAX_DOCS,
    PREMIUM,
    ;

    @Throws(InvalidObjectException::class)
    fun createLauncher(
        lifeCycleOwner: LifecycleOwner,
        callback: ((Int, Intent) -> Unit)? = null,
    ): ActivityResultLauncher<Bundle> {
        // An AppCompatActivity owner uses only the activity factory. If that factory is null, the
        // chain still tries the Fragment cast, which an activity never passes, so the result is
        // null and the method throws.
        val launcher = (lifeCycleOwner as? AppCompatActivity)?.let { activity ->
            activityLauncherFactory?.invoke(activity, callback)
        } ?: (lifeCycleOwner as? Fragment)?.let { fragment ->
            fragmentLauncherFactory?.invoke(fragment, callback)
        }
        return launcher ?: throw InvalidObjectException(
            "${lifeCycleOwner::class.java.canonicalName} isn't a valid LifeCycleOwner" +
                " or no factories were register for $name feature.",
        )
    }

    @Composable
    fun rememberLauncher(
        callback: ((Int, Intent) -> Unit)? = null,
    ): ManagedActivityResultLauncher<Bundle, *> {
        return composableLauncherFactory?.invoke(callback)
            ?: throw InvalidObjectException("No composable factories were register for $name feature.")
    }
}
