package com.telmedor.guschat.contract

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract
import com.telmedor.android.launchers.SharedActivityContract
import com.telmedor.android.launchers.createActivityResultContract
import com.telmedor.guschat.view.bottomsheet.GusBottomSheetActivity

/**
 * Implementation of [SharedActivityContract] for the [GusBottomSheetActivity].
 */
class GusBottomSheetActivityContractImpl : SharedActivityContract {
    /**
     * The activity argument is not used; the contract is built from the GusBottomSheetActivity
     * class alone, taking a Bundle as input and returning the raw ActivityResult.
     */
    override fun create(activity: ComponentActivity): ActivityResultContract<Bundle, ActivityResult> =
        GusBottomSheetActivity::class.java.createActivityResultContract()

    /**
     * This pathway is used for Deep Linking and not for initializing the [GusBottomSheetActivity],
     * so it always throws.
     */
    override fun argBundle(args: Map<String, Any?>): Bundle = throw GusBottomSheetArgBundleUnsupportedError()
}
