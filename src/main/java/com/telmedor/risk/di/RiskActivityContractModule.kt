/*
 * Provides, under the MobileAuthActivityContract qualifier, a SharedActivityContract that launches
 * AuthChallengeActivity for a result. Callers turn their arguments into a Bundle with argBundle,
 * then register the contract returned by create against a ComponentActivity.
 */
package com.telmedor.risk.di

import com.telmedor.android.launchers.di.MobileAuthActivityContract
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract
import com.telmedor.android.launchers.SharedActivityContract
import com.telmedor.risk.view.AuthChallengeActivity
import dagger.Module
import dagger.Provides

@Module
internal object RiskActivityContractModule {
    @Provides
    @MobileAuthActivityContract
    fun provideMobileAuthActivityContract(): SharedActivityContract =
        object : SharedActivityContract {
            // Any args map, including an empty one, yields a fresh empty Bundle.
            override fun argBundle(args: Map<String, Any?>) = Bundle()
            override fun create(activity: ComponentActivity): ActivityResultContract<Bundle, ActivityResult> =
                object : ActivityResultContract<Bundle, ActivityResult>() {
                    override fun createIntent(
                        context: Context,
                        input: Bundle
                    ): Intent = Intent(context, AuthChallengeActivity::class.java)

                    // The result code and returned intent pass through as they are, so callers
                    // read both from the ActivityResult.
                    override fun parseResult(
                        resultCode: Int,
                        intent: Intent?
                    ): ActivityResult = ActivityResult(resultCode = resultCode, data = intent)
                }
        }
}
