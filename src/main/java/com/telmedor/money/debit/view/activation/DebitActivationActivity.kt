package com.telmedor.money.debit.view.activation

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.telmedor.android.tools.applyDevCatalogStartDestination
import com.telmedor.compose.view.enableEdgeToEdgeAutoNightMode
import com.telmedor.compose.view.setupEdgeToEdgeHandling
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.debit.R
import com.telmedor.money.debit.databinding.ActivityDebitActivationBinding
import com.telmedor.money.debit.model.SelectedAutofundAmount
import com.telmedor.ui.extensions.animateDrawable
import com.telmedor.ui.extensions.finishWithTransitionAndResult
import com.telmedor.ui.extensions.fragmentContainerController
import com.telmedor.ui.extensions.visible
import com.telmedor.ui.lifecycle.rememberActivityLauncher
import com.telmedor.ui.lifecycle.registerForActivityCallbacks
import com.telmedor.ui.toolbar.GustoToolbar
import com.telmedor.ui.views.InformationView
import com.telmedor.ui.views.InformationViewProvider
import com.telmedor.ui.views.PennyLoaderView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class DebitActivationActivity :
    Hilt_DebitActivationActivity(),
    InformationViewProvider,
    DebitActivationDataProvider {
    private lateinit var viewBinding: ActivityDebitActivationBinding

    override val informationView: InformationView by lazy {
        findViewById(R.id.informationView)
    }

    override val navController: NavController by lazy {
        fragmentContainerController(R.id.debit_activation_nav_host_fragment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate and setContentView, so the window's edge-to-edge and
        // night-mode styling is in place before any content is attached.
        enableEdgeToEdgeAutoNightMode()
        super.onCreate(savedInstanceState)
        viewBinding = ActivityDebitActivationBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        with(viewBinding.root) {
            // The insets include the IME, so the layout is padded above the soft keyboard as well
            // as the system bars and the display cutout.
            setupEdgeToEdgeHandling(
                insetTypeMask =
                WindowInsetsCompat.Type.systemBars() or
                    WindowInsetsCompat.Type.displayCutout() or
                    WindowInsetsCompat.Type.ime()
            )
        }
        viewBinding.ivLoadingImage.setImageDrawable(PennyLoaderView.getSeasonalPenny(this))
        // Get the ACCOUNT_ID provided by the calling Activity.
        intent.extras?.getString(ACCOUNT_ID)?.let {
            accountId = it
        } ?: exitWithError(InvalidParameterReceivedError("No $ACCOUNT_ID was provided"))
        // Get the CARD_ID provided by the calling Activity.
        intent.extras?.getString(CARD_ID)?.let {
            cardId = it
        } ?: exitWithError(InvalidParameterReceivedError("No $CARD_ID was provided"))
        // SHOW_AUTO_FUND_FIRST: when true, start at the autofund screen.
        val showAutoFundFirst = intent.extras?.getBoolean(SHOW_AUTO_FUND_FIRST) ?: false
        // The graph is inflated here so the start destination can be chosen from the intent before
        // the graph is assigned. Setting navController.graph is what opens the first screen.
        navController.navInflater.inflate(R.navigation.debit_activation_graph)
            .apply {
                setStartDestination(
                    if (showAutoFundFirst) {
                        R.id.debitActivationAutofundFragment
                    } else {
                        R.id.debitCardActivationFragment
                    }
                )
            }
            .also { navController.graph = it }

        // Honor a dev-catalog start destination override, if present.
        navController.applyDevCatalogStartDestination(intent, R.navigation.debit_activation_graph)

        // Configure the GustoToolbar
        findViewById<GustoToolbar>(R.id.gtb_toolbar)?.let { configureGustoToolbar(it) }
    }

    /**
     * We'll call this when there are critical errors with the information passed to this Activity.
     * Since we can't do much without the information, this Activity should be finished.
     */
    private fun exitWithError(error: InvalidParameterReceivedError) {
        // Logs the bad input, then finishes with RESULT_CANCELED so the caller can tell this apart
        // from a completed activation.
        Log.notifyException(error, Log.Severity.ERROR, "An error occurred Launching the Activity.")
        setResult(RESULT_CANCELED)
        finish()
    }

    /**
     * Can be called by any Fragment that wants this Activity to exit.
     * Results get passed back to the calling Activity using [setResult].
     */
    override fun onExitPressed() {
        // If the nav host fragment can't be found, this does nothing and the Activity stays open.
        val fragment =
            supportFragmentManager.findFragmentById(R.id.debit_activation_nav_host_fragment)
                as? NavHostFragment
        if (fragment != null) {
            val fragmentsInHost = fragment.childFragmentManager.fragments
            // Has autofund.
            (fragmentsInHost.firstOrNull() as? DebitAutofundFragment)?.let {
                // Leaving from the autofund screen goes to the success screen instead of closing.
                // Only the first child fragment of the host is checked.
                fragment.findNavController().navigate(
                    R.id.action_debitActivationAutofundFragment_to_debitActivationSuccessFragment
                )
                return
            }
            // Any other screen ends the flow.
            finishWithTransitionAndResult()
        }
    }

    /**
     * This should only be called by the fragments that are hosted in this activity
     * to control the loading view's visibility.
     */
    fun setLoading(loading: Boolean): Unit? {
        // Returns whatever animateDrawable returns for the loading image. The container's
        // visibility follows the same flag.
        val result = viewBinding.ivLoadingImage.animateDrawable(loading)
        viewBinding.flLoadingContainer.apply {
            visible(loading)
        }
        return result
    }

    /**
     * When launching the activity, pass the account id for the account the person wants to activate a card for.
     * We will need the account ID to provide all the requests in this flow.
     */
    override lateinit var accountId: String

    /**
     * When launching the activity, pass the id for the card that needs to be linked.
     */
    override lateinit var cardId: String

    /**
     * Whether to offer adding the card to a wallet.
     */
    override var showAddToWallet: Boolean = true

    /**
     * The autofund amount selected in the Autofund step, if any.
     */
    override var selectedAutofundAmount: SelectedAutofundAmount? = null

    /**
     * ACCOUNT_ID and CARD_ID are required extras, or the Activity finishes with RESULT_CANCELED.
     * SHOW_AUTO_FUND_FIRST is optional and defaults to false.
     */
    companion object {
        private const val ACCOUNT_ID: String = "ACCOUNT_ID"
        private const val CARD_ID: String = "CARD_ID"
        private const val SHOW_AUTO_FUND_FIRST: String = "SHOW_AUTO_FUND_FIRST"

        const val TAG: String = "DebitActivationActivity"

        /**
         * One shot mechanism to launch the Activity.
         */
        fun createLauncher(activity: AppCompatActivity, onCallback: ((Int?, Intent?) -> Unit)?) =
            activity.registerForActivityCallbacks(
                DebitActivationActivity::class.java,
                callback = onCallback
            )

        /**
         * Same as the Activity overload, but registered against a Fragment.
         */
        fun createLauncher(fragment: Fragment, onCallback: ((Int?, Intent?) -> Unit)?) =
            fragment.registerForActivityCallbacks(
                DebitActivationActivity::class.java,
                callback = onCallback
            )

        /**
         * Compose counterpart of createLauncher, for use inside a composable.
         */
        @Composable
        fun createComposableLauncher(onCallback: ((Int?, Intent?) -> Unit)?) =
            rememberActivityLauncher(
                DebitActivationActivity::class.java,
                callback = onCallback
            )
    }
}
