/*
 * Reads a debit account id, a card id and a digital-activity flag from the launch extras, exposes
 * them through DebitCardDataProvider, sets up an edge-to-edge screen with a white toolbar, and
 * then asks the view model for four loads. Callers pair createLauncher, which registers a launcher
 * taking a Bundle, with createParameterProvider, whose bundle carries the three keys that onCreate
 * reads back. onCreate assigns the ids before it starts the load coroutine, and that coroutine
 * reads debitAccountId, so this order must be kept.
 */
package com.telmedor.money.debitCard.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.telmedor.android.GustoActivity
import com.telmedor.compose.view.enableEdgeToEdgeAutoNightMode
import com.telmedor.compose.view.setupEdgeToEdgeHandling
import com.telmedor.money.debitCard.R
import com.telmedor.money.debitCard.vm.DebitCardViewModel
import com.telmedor.money.debitCard.vm.DebitCardViewModelFactory
import com.telmedor.ui.TransitionType
import com.telmedor.ui.extensions.visible
import com.telmedor.ui.lifecycle.LauncherParameterProvider
import com.telmedor.ui.lifecycle.registerForActivityCallbacks
import com.telmedor.ui.toolbar.GustoToolbar
import com.telmedor.ui.toolbar.GustoToolbarProgressStyle
import com.telmedor.ui.toolbar.ToolbarStyle
import dagger.hilt.android.AndroidEntryPoint
import java.security.InvalidParameterException

@AndroidEntryPoint
class DebitCardActivity : Hilt_DebitCardActivity(), DebitCardDataProvider {

    /**
     * Both ids are assigned only in onCreate, so reading either lateinit id before then throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var debitAccountId: String
    override lateinit var cardId: String
    override var isDigitallyActive: Boolean = false

    /**
     * The delegate creates the view model on first access, which happens inside the coroutine
     * started at the end of onCreate; the factory is handed this activity, which is also a
     * DebitCardDataProvider.
     */
    private val viewModel: DebitCardViewModel by viewModels { DebitCardViewModelFactory(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdgeAutoNightMode()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_debit_card)

        // If the extras or either id is missing, this throws and the activity cannot finish
        // onCreate.
        debitAccountId = intent?.extras?.getString(KEY_DEBIT_ACCOUNT_ID)
                         ?: throw InvalidParameterException("No valid debit account id was provided")
        cardId = intent?.extras?.getString(KEY_CARD_ID)
                 ?: throw InvalidParameterException("No valid card id was provided")
        // Bundle.getBoolean returns false for an absent key, and null extras also give false, so
        // the flag defaults to not active.
        isDigitallyActive = intent?.extras?.getBoolean(KEY_IS_DIGITALLY_ACTIVE) ?: false

        val root = findViewById<View>(R.id.root_container)
        root.setupEdgeToEdgeHandling()
        // If the layout has no gtb_toolbar view, configureGustoToolbar is not called, and the
        // styling block below is skipped whenever gustoToolbar is null.
        findViewById<GustoToolbar>(R.id.gtb_toolbar)?.run(::configureGustoToolbar)
        gustoToolbar?.run {
            applyStyle(ToolbarStyle.WHITE)
            setProgressStyle(GustoToolbarProgressStyle.CENTER_RED)
            showClose(true)
            visible(true)
        }

        // The block runs once the lifecycle is at least CREATED and makes the four requests one
        // after another in this single coroutine; the first two are scoped to debitAccountId.
        lifecycleScope.launchWhenCreated {
            viewModel.getAutoFundExperience(debitAccountId)
            viewModel.fetchMailingDetails(debitAccountId)
            viewModel.fetchAutofundAmounts()
            viewModel.fetchEarnedWageAccessStatus()
        }
    }

    companion object {
        const val KEY_DEBIT_ACCOUNT_ID = "KEY_DEBIT_ACCOUNT_ID"
        const val KEY_CARD_ID = "KEY_CARD_ID"
        const val KEY_IS_DIGITALLY_ACTIVE = "KEY_IS_DIGITALLY_ACTIVE"

        fun createLauncher(
            activity: AppCompatActivity,
            callback: (Int, Intent?) -> Unit
        ): ActivityResultLauncher<Bundle> {
            // Registers the launcher with TransitionType.NONE; callback receives the result code
            // and the optional data Intent.
            return activity.registerForActivityCallbacks(
                DebitCardActivity::class.java,
                transition = TransitionType.NONE,
                callback = callback
            )
        }

        fun createParameterProvider(
            debitAccountId: String,
            cardId: String,
            isDigitallyActive: Boolean
        ): LauncherParameterProvider {
            return object : LauncherParameterProvider {
                /**
                 * For example, createParameterProvider("a1", "c9", true) gives
                 * KEY_DEBIT_ACCOUNT_ID=a1, KEY_CARD_ID=c9 and KEY_IS_DIGITALLY_ACTIVE=true, and
                 * the values are fixed when the provider is built.
                 */
                override fun launcherBundle(): Bundle =
                    bundleOf(
                        KEY_DEBIT_ACCOUNT_ID to debitAccountId,
                        KEY_CARD_ID to cardId,
                        KEY_IS_DIGITALLY_ACTIVE to isDigitallyActive
                    )
            }
        }
    }
}
