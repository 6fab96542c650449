/*
 * Launches activities through the Activity Result API with one contract type that carries the
 * target class, intent flags and a transition. The contract builds an explicit intent from a
 * Bundle of extras and wraps the returned code and data; registration helpers for activities,
 * fragments and Compose create it. The launch extension reads the contract back from a launcher to
 * add custom animations, and setContractResultListener attaches a second callback that parseResult
 * calls before the registered one.
 */
package com.telmedor.ui.lifecycle

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.telmedor.ui.TransitionType
import com.telmedor.ui.extensions.transition

/**
 * Activity result contract used by the lifecycle helpers.
 */
class GustoActivityContract<T: Activity> (
    private val cls: Class<T>,
    private val flags: Int = Intent.FLAG_ACTIVITY_SINGLE_TOP,
    private val transition: TransitionType = TransitionType.PUSH
): ActivityResultContract<Bundle, ActivityResult>() {

    /**
     * Set through setContractResultListener; it runs inside parseResult, so it sees each result
     * before the callback given at registration.
     */
    internal var resultCallback: ((resultCode: Int, data: Intent?) -> Unit)? = null

    override fun createIntent(context: Context, input: Bundle): Intent {
        val intent = Intent(context, cls)
        if (null != input) {
            intent.putExtras(input)
        }
        // setFlags replaces any flags already on the intent instead of adding to them.
        intent.setFlags(flags)
        intent.transition = transition
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult {
        resultCallback?.invoke(resultCode, intent)
        return ActivityResult(resultCode, intent)
    }

    /**
     * A null context gives null options, and launch then starts the activity without them; the
     * pair's first value is the enter animation, the second the exit one.
     */
    fun getActivityOptions(context: Context?): ActivityOptionsCompat? {
        return context?.let { safeContext ->
            ActivityOptionsCompat.makeCustomAnimation(
                safeContext,
                transition.startAnimations().first,
                transition.startAnimations().second
            )
        }
    }

}

/** Registers an activity result callback for [cls]. */
fun <T: Activity> FragmentActivity.registerForActivityCallbacks(
    cls: Class<T>,
    flags: Int = Intent.FLAG_ACTIVITY_SINGLE_TOP,
    transition: TransitionType = TransitionType.PUSH,
    callback: ((Int, Intent?) -> Unit)? = null
): ActivityResultLauncher<Bundle> {
    return registerForActivityResult(
        GustoActivityContract(cls, flags, transition)
    ) {
        // With a null callback the result is still parsed, so resultCallback runs, but nothing
        // else receives it.
        callback?.invoke(it.resultCode, it.data)
    }
}

/** Registers an activity result callback for [cls]. */
fun <T: Activity> Fragment.registerForActivityCallbacks(cls: Class<T>, flags: Int = Intent.FLAG_ACTIVITY_SINGLE_TOP, transition: TransitionType = TransitionType.PUSH, callback: ((Int, Intent?) -> Unit)? = null):ActivityResultLauncher<Bundle> {
    return registerForActivityResult(
        GustoActivityContract(cls, flags, transition)
    ) {
        callback?.invoke(it.resultCode, it.data)
    }
}

/**
 * [Composable] function that remembers a [ActivityResultLauncher] for launching another activity
 * and returning a result.
 */
@Composable
fun <T: Activity> rememberActivityLauncher(cls: Class<T>, flags: Int = Intent.FLAG_ACTIVITY_SINGLE_TOP, transition: TransitionType = TransitionType.PUSH, callback: ((Int, Intent?) -> Unit)? = null): ManagedActivityResultLauncher<Bundle, ActivityResult> {
    // Keyed on the constructor arguments, the same contract instance survives recomposition,
    // keeping any resultCallback set on it until cls, flags or transition change.
    val contract = remember(cls, flags, transition) { GustoActivityContract(cls, flags, transition) }
    val listener = remember(callback){
        {
            it:ActivityResult ->
            callback?.invoke(it.resultCode, it.data)
            // An explicit Unit gives the lambda the (ActivityResult) -> Unit type the launcher
            // needs, since the safe call alone yields Unit?.
            Unit
        }
    }
    return rememberLauncherForActivityResult(contract, listener)
}

/**
 * Launches the target activity, using the contract's transition animations when a context is given.
 */
fun ActivityResultLauncher<Bundle>.launch(context: Context? = null, provider:LauncherParameterProvider? = null) {
    // Launchers built on another contract cast to null and fall through to the plain launch.
    val contract = (this.contract as? GustoActivityContract<*>)
    val activityOptions = contract?.getActivityOptions(context)
    if (null != activityOptions) {
        // A null provider gives an empty bundle: createIntent adds no extras.
        launch(provider?.launcherBundle() ?: Bundle(), activityOptions)
        return
    }

    launch(provider?.launcherBundle() ?: Bundle())
}

/**
 * Sets the result callback on the underlying [GustoActivityContract]; returns false if the
 * launcher uses another contract.
 */
fun ActivityResultLauncher<Bundle>.setContractResultListener(listener: ((resultCode: Int, data: Intent?) -> Unit)?): Boolean {
    val contract = (this.contract as? GustoActivityContract<*>)

    if(null != contract) {
        contract.resultCallback = listener
        return true
    }
    return false
}
