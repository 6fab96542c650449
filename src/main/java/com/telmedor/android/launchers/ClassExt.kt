package com.telmedor.android.launchers

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract

/**
 * Creates an ActivityResultContract for launching activities of type [T]
 * with optional result handling and intent flags.
 *
 * This function generates a contract that allows for starting an activity of the
 * specified type with intent flags and data, and processes the result through an optional callback.
 *
 * @param T The type of activity this contract will launch.
 * @param I The input: the extras to launch with, or null to launch without any.
 * @receiver The class of the activity to be launched.
 * @param flags Intent flags to be set when launching the activity.
 * Defaults to [Intent.FLAG_ACTIVITY_SINGLE_TOP].
 * @param resultCallback Optional callback to handle the activity result.
 * By default, this is `null`.
 *
 * @return An ActivityResultContract that handles the launching of the specified activity and
 *         processes its result.
 */
fun <T : ComponentActivity, I : Bundle?> Class<T>.createActivityResultContract(
    flags: Int = Intent.FLAG_ACTIVITY_SINGLE_TOP,
    resultCallback: ((ActivityResult) -> Unit)? = null
): ActivityResultContract<I, ActivityResult> = object : ActivityResultContract<I, ActivityResult>() {
    // A null input launches the activity without extras.
    override fun createIntent(context: Context, input: I): Intent {
        return Intent(context, this@createActivityResultContract).apply {
            // This replaces any flags on the intent with the given value, which defaults to single
            // top.
            this.flags = flags
            input?.let { this.putExtras(it) }
        }
    }

    // The callback runs for every result code, including cancellation and a null intent, before
    // the result is returned to the launcher's callback.
    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult {
        val result = ActivityResult(resultCode, intent)
        resultCallback?.invoke(result)
        return result
    }
}
