/*
 * Shows a PIN-setting screen for one card. It reads the card id from the launch extras and exposes
 * it through DebitCardSetPinDataProvider, and it exposes the binding's informationView through
 * InformationViewProvider. Before super.onCreate it sets transparent light system bars and, when
 * the brand refresh flag is active, a refresh theme. After that it inflates the view binding,
 * applies edge-to-edge handling and shows a white toolbar with no close button. The companion
 * registers a launcher using TransitionType.PRESENT and builds the single-key bundle the screen
 * needs.
 */
package com.telmedor.money.debitCard.view

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.SystemBarStyle
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.telmedor.android.GustoActivity
import com.telmedor.compose.view.enableEdgeToEdgeAutoNightMode
import com.telmedor.compose.view.setupEdgeToEdgeHandling
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.money.debitCard.databinding.ActivityDebitCardSetPinBinding
import com.telmedor.ui.R
import com.telmedor.ui.TransitionType
import com.telmedor.ui.extensions.visible
import com.telmedor.ui.lifecycle.LauncherParameterProvider
import com.telmedor.ui.lifecycle.registerForActivityCallbacks
import com.telmedor.ui.toolbar.GustoToolbar
import com.telmedor.ui.toolbar.ToolbarStyle
import com.telmedor.ui.views.InformationView
import com.telmedor.ui.views.InformationViewProvider
import java.security.InvalidParameterException

class DebitCardSetPinActivity : GustoActivity(),
    InformationViewProvider,
    DebitCardSetPinDataProvider {

    override lateinit var cardId: String

    /**
     * This is assigned in onCreate, and the informationView getter reads it, so that getter throws
     * if it is used before onCreate.
     */
    private lateinit var viewBinding: ActivityDebitCardSetPinBinding

    override val informationView: InformationView
        get() = viewBinding.informationView

    override fun onCreate(savedInstanceState: Bundle?) {
        val systemBarStyle = SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT)
        enableEdgeToEdgeAutoNightMode(systemBarStyle)
        // setTheme runs before super.onCreate and the binding inflation so that the inflated views
        // pick up the refresh theme; when the flag is off, the activity keeps its existing theme.
        if (WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive) {
            setTheme(R.style.Theme_Workbench_Refresh_GustoCompat)
        }
        super.onCreate(savedInstanceState)
        viewBinding = ActivityDebitCardSetPinBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        // If the extras or the card id are missing, this throws, so the screen never runs without
        // a card.
        cardId = intent?.extras?.getString(KEY_CARD_ID)
                 ?: throw InvalidParameterException("No valid card id was provided")

        // com.telmedor.ui.R is imported, so this module's ids need the fully qualified R.
        val root = findViewById<View>(com.telmedor.money.debitCard.R.id.root_container)
        root.setupEdgeToEdgeHandling()
        // If the toolbar view is absent, configureGustoToolbar is skipped, and the block below is
        // skipped whenever gustoToolbar is null.
        findViewById<GustoToolbar>(com.telmedor.money.debitCard.R.id.gtb_toolbar)?.run(::configureGustoToolbar)
        gustoToolbar?.run {
            applyStyle(ToolbarStyle.WHITE)
            showClose(false)
            visible(true)
        }
    }

    companion object {
        const val TAG = "DebitCardSetPinActivity"
        /**
         * This key is lowercase, unlike DebitCardActivity.KEY_CARD_ID, so a bundle built for one
         * activity does not give the other activity its card id.
         */
        const val KEY_CARD_ID = "key_card_id"

        fun createLauncher(
            activity: AppCompatActivity,
            callback: (Int, Intent?) -> Unit
        ): ActivityResultLauncher<Bundle> {
            return activity.registerForActivityCallbacks(
                DebitCardSetPinActivity::class.java,
                transition = TransitionType.PRESENT,
                callback = callback
            )
        }

        /**
         * The bundle holds only KEY_CARD_ID, and cardId is fixed when the provider is built.
         */
        fun createParameterProvider(cardId: String): LauncherParameterProvider {
            return object : LauncherParameterProvider {
                override fun launcherBundle(): Bundle =
                    bundleOf(
                        KEY_CARD_ID to cardId
                    )
            }
        }
    }
}
