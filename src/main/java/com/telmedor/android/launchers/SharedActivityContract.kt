package com.telmedor.android.launchers

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract

/**
 * [SharedActivityContract] interface, allowing for the construction of a [Bundle] containing
 * arguments required for a particular activity, and of the contract used to launch it.
 */
interface SharedActivityContract {
    /**
     * This builds the launch input Bundle from named arguments.
     */
    fun argBundle(args: Map<String, Any?>): Bundle

    /**
     * The returned contract takes the Bundle produced by argBundle as its input.
     */
    fun create(activity: ComponentActivity): ActivityResultContract<Bundle, ActivityResult>
}
