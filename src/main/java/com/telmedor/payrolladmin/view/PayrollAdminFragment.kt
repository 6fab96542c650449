package com.telmedor.payrolladmin.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract

// Launches the given activity with the extras in the input bundle and reports the result to the callback.
private fun <T> createActivityResultContract(
    cls: Class<T>,
    flags: Int = Intent.FLAG_ACTIVITY_SINGLE_TOP,
    resultCallback: ((ActivityResult) -> Unit)? = null,
) = object : ActivityResultContract<Bundle?, ActivityResult>() {
    override fun createIntent(context: Context, input: Bundle?): Intent {
        return Intent(context, cls).apply {
            // setFlags replaces all existing flags rather than adding to them; the default
            // SINGLE_TOP reuses an instance already on top.
            setFlags(flags)
            input?.let { putExtras(it) }
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult {
        return ActivityResult(resultCode, intent).apply {
            // The callback runs during result parsing, before the launcher's registered callback
            // gets the same ActivityResult.
            resultCallback?.let { it(this) }
        }
    }
}
