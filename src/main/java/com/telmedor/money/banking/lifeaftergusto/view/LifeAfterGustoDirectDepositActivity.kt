/*
 * Builds its own launch intent and, on create, reads the surface and optional account id back from
 * the extras, blocks screenshots, then shows the modal nav host inside WorkbenchTheme. The flow's
 * dismiss callback finishes the activity, so closing the modal closes the whole screen.
 */
package com.telmedor.money.banking.lifeaftergusto.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.compose.setContent
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.money.banking.lifeaftergusto.model.LifeAfterGustoSurfaceSource
import dagger.hilt.android.AndroidEntryPoint

/**
 * Activity host for the Life After Gusto direct deposit modal flow.
 *
 * Hosts a fresh [LifeAfterGustoDirectDepositModalNavHost] on its own NavHost with screenshot
 * protection enabled. Dismissing the flow finishes this activity.
 */
@AndroidEntryPoint
internal class LifeAfterGustoDirectDepositActivity : Hilt_LifeAfterGustoDirectDepositActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE is set before any content is shown, so every screen of the flow is
        // protected.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)

        // If safeValueOf yields null for a missing or unmatched name, error throws
        // IllegalStateException and the launch crashes.
        val source = LifeAfterGustoSurfaceSource.safeValueOf(intent.getStringExtra(EXTRA_SURFACE))
            ?: error("surface intent extra required and must be a valid LifeAfterGustoSurfaceSource name")
        // May be null, and is passed on unchanged.
        val accountId = intent.getStringExtra(EXTRA_ACCOUNT_ID)

        setContent {
            WorkbenchTheme(
                isBrandRefreshActive = WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive(),
            ) {
                LifeAfterGustoDirectDepositModalNavHost(
                    surface = source,
                    accountId = accountId,
                    onDismiss = { finish() },
                )
            }
        }
    }

    companion object {
        /**
         * These keys are shared by intent() and onCreate, so both sides must use the same
         * constants.
         */
        private const val EXTRA_SURFACE = "surface"
        private const val EXTRA_ACCOUNT_ID = "accountId"

        /**
         * The surface is stored by its enum name, which safeValueOf maps back in onCreate; a null
         * accountId is read back as null.
         */
        fun intent(
            context: Context,
            surface: LifeAfterGustoSurfaceSource,
            accountId: String? = null,
        ): Intent =
            Intent(context, LifeAfterGustoDirectDepositActivity::class.java)
                .putExtra(EXTRA_SURFACE, surface.name)
                .putExtra(EXTRA_ACCOUNT_ID, accountId)
    }
}
