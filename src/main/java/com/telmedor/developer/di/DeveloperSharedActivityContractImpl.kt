/*
 * Supplies the launch contract for DeveloperActivity to code that works through
 * SharedActivityContract. create builds the result contract and argBundle passes it an empty
 * bundle.
 */
package com.telmedor.developer.di

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract
import com.telmedor.android.launchers.SharedActivityContract
import com.telmedor.android.launchers.createActivityResultContract
import com.telmedor.developer.view.DeveloperActivity

class DeveloperSharedActivityContractImpl : SharedActivityContract {
    override fun create(activity: ComponentActivity): ActivityResultContract<Bundle, ActivityResult> {
        // The activity passed in is unused, because the contract depends only on the target
        // activity class.
        return DeveloperActivity::class.java.createActivityResultContract()
    }

    /**
     * Every argument is ignored; the launch bundle is always empty.
     */
    override fun argBundle(args: Map<String, Any?>): Bundle {
        return Bundle()
    }
}
