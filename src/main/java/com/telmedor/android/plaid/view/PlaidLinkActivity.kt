/*
 * Runs a bank-account linking flow through the Plaid SDK. It reads a link token, an optional
 * account id and a manual-verification flag from intent extras, and picks the nav graph's start
 * screen by that flag. Fragments call startPlaid through PlaidCoordinator to open Plaid, and the
 * SDK result comes back through onActivityResult into a LinkResultHandler. That handler routes the
 * chosen account to view-model calls by its verification status. Observed view-model data then
 * finish the activity with RESULT_OK, toggle a loader, or show an error dialog that closes the
 * activity.
 */
package com.telmedor.android.plaid.view

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.SystemBarStyle
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.telmedor.android.GustoActivity
import com.telmedor.android.R
import com.telmedor.android.plaid.PlaidViewModel
import com.telmedor.android.plaid.data.PlaidVerificationStatus
import com.telmedor.compose.view.enableEdgeToEdgeAutoNightMode
import com.telmedor.compose.view.setupEdgeToEdgeHandling
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.ui.DialogConfig
import com.telmedor.ui.extensions.fragmentContainerController
import com.telmedor.ui.extensions.finishWithTransitionAndResult
import com.telmedor.ui.lifecycle.registerForActivityCallbacks
import com.telmedor.ui.showDialog
import com.telmedor.ui.toolbar.GustoToolbar
import com.plaid.link.Plaid
import com.plaid.link.PlaidHandler
import com.plaid.link.linkTokenConfiguration
import com.plaid.link.result.LinkExitMetadataStatus
import com.plaid.link.result.LinkResultHandler

/**
 * Host activity for the Gusto-Plaid integration. Handles PlaidSDK and launch from integration callers.
 */
class PlaidLinkActivity :
    GustoActivity(R.layout.activity_plaid),
    PlaidCoordinator {

    /**
     * Assigned in onCreate, so onResume and the result callbacks can read it without a null check.
     */
    private lateinit var viewModel: PlaidViewModel
    /**
     * Assigned only when a link token was supplied; reading it without one throws
     * UninitializedPropertyAccessException, which is why startPlaid checks linkToken first.
     */
    private lateinit var plaidHandler: PlaidHandler
    /**
     * Built in onCreate and used only from onActivityResult, which can only run after onCreate has
     * assigned it.
     */
    private lateinit var plaidLinkResultHandler: LinkResultHandler

    val toolbar by lazy { findViewById<GustoToolbar>(R.id.gtb_plaid) }

    private val linkToken by lazy {
        intent.extras?.getString(EXTRA_LINK_TOKEN)
    }

    private val accountId by lazy {
        intent.extras?.getString(EXTRA_ACCOUNT_ID)
    }

    /**
     * Null when the intent has no extras, and false when there are extras but no such key; the
     * start-destination check below compares with true, so both cases lead to the link landing
     * screen.
     */
    private val isManualVerification by lazy {
        intent.extras?.getBoolean(EXTRA_MANUAL_VERIFICATION)
    }

    override val navController: NavController by lazy {
        fragmentContainerController(R.id.nhf_plaid)
    }

    /**
     * The view model is already set here because onCreate always runs before onResume.
     */
    override fun onResume() {
        super.onResume()
        // Analytics
        viewModel.analytics.pageLandLinkExternalBankAccount()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge and the theme are set before super.onCreate so that views created
        // afterwards pick up the chosen theme and transparent bars.
        enableEdgeToEdgeAutoNightMode(SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT))
        if (WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
            setTheme(com.telmedor.ui.R.style.Theme_Workbench_Refresh_GustoCompat)
        }
        super.onCreate(savedInstanceState)
        val rootView = findViewById<View>(R.id.plaid_activity_root)
        rootView?.setupEdgeToEdgeHandling()
        toolbar?.let { configureGustoToolbar(it) }

        if (linkToken != null) {
            // The check above guarantees the lazy token is non-null, so the assertion does not
            // throw.
            plaidHandler = Plaid.create(application, linkTokenConfiguration { token = linkToken!! })
        } else {
            Log.e(TAG, "Plaid link token not provided during activity creation.")
        }
        // Observers are bound to this activity's lifecycle, so they stop delivering when the
        // activity is destroyed.
        viewModel = PlaidViewModel.instance(this)
        viewModel.setObservers(this)

        // The handler's lambdas read viewModel only when Plaid returns a result, and by then
        // onCreate has finished.
        createPlaidSDKResultHandler()

        // Customize the start destination of the NavHostFragment based on use case
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.nhf_plaid) as? NavHostFragment
        // Inside run, navController resolves to the NavHostFragment's own controller, not the
        // activity's lazy property.
        navHostFragment?.run {
            val navGraph = navController.navInflater.inflate(R.navigation.plaid_graph)
            // The start destination is set before the graph is assigned, because assigning it
            // navigates to the start screen. If isManualVerification is true, the verify landing
            // screen opens; if it is false or null, the link landing screen opens.
            navGraph.setStartDestination(
                if (isManualVerification == true) R.id.fragmentPlaidVerifyLanding
                else R.id.fragmentPlaidLinkLanding,
            )
            navController.graph = navGraph
        }
    }

    override fun startPlaid() {
        if (linkToken != null) {
            // Opens the Plaid UI. Its outcome returns through onActivityResult to
            // plaidLinkResultHandler.
            plaidHandler.open(this)
        } else {
            Log.e(TAG, "Plaid link token not provided during start attempt.")
        }
    }

    /**
     * Bind observers from the [PlaidViewModel] to their respective UI components
     */
    private fun PlaidViewModel.setObservers(lifecycleOwner: LifecycleOwner) {
        // Only a true value finishes the flow; false is ignored.
        isLinkComplete().observe(lifecycleOwner) { isComplete ->
            if (isComplete) onLinkSuccess()
        }
        isRequestPending().observe(lifecycleOwner) { showPennyLoader(it) }
        error.observe(lifecycleOwner) { onError(it) }
    }

    /**
     * A successful link handshake will have returned a success. Back to the launch screen to continue
     * to the next step.
     */
    private fun onLinkSuccess() {
        // Finish with the result message.
        finishWithTransitionAndResult(Activity.RESULT_OK)
    }

    /**
     * Catch-all error consumer for each step in the Gusto-Plaid integration
     */
    private fun onError(throwable: Throwable) {
        Log.e(TAG, "An error notification was raised. Message: [${throwable.message}]")
        // Dismissing the dialog calls finish() without setting a result, so the caller receives
        // RESULT_CANCELED.
        showDialog(
            DialogConfig(
                title = R.string.plaid_failure_title,
                message = R.string.plaid_failure_message,
                dismissCallback = { finish() },
            ),
        )
    }

    @Deprecated("Parent is deprecated")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The handler returns true when the result belongs to Plaid and it has dispatched
        // onSuccess or onExit; any other result is only logged.
        if (plaidLinkResultHandler.onActivityResult(requestCode, resultCode, data)) return
        Log.d(TAG, "Unregistered external onActivityResult")
    }

    /**
     * Create a [LinkResultHandler] to manage the activity result data and trigger its callbacks.
     */
    private fun createPlaidSDKResultHandler() {
        plaidLinkResultHandler = LinkResultHandler(
            onSuccess = { success ->
                try {
                    // first() throws on an empty accounts list; the catch below turns that into
                    // the error dialog.
                    val account = success.metadata.accounts.first()
                    // A missing verification status is passed as the literal string "null" before
                    // lookup.
                    val verificationStatus = PlaidVerificationStatus.safeValueOf(
                        account.verificationStatus?.json ?: "null",
                    )

                    // Analytics
                    viewModel.analytics.plaidLinkSuccess(verificationStatus.rawValue)

                    // In some scenarios, an Instant Match link success also has an associated PENDING state for
                    // further action
                    when (verificationStatus) {
                        // Both pending statuses create a pending account, using the status's
                        // verification type and the public token.
                        PlaidVerificationStatus.PENDING_AUTOMATIC_VERIFICATION,
                        PlaidVerificationStatus.PENDING_MANUAL_VERIFICATION,
                        -> viewModel.createPendingAccount(
                            account,
                            verificationStatus.toVerificationType(),
                            success.publicToken,
                        )

                        // Links the existing account only when an account id extra was supplied;
                        // otherwise nothing happens and the activity stays open.
                        PlaidVerificationStatus.MANUALLY_VERIFIED -> accountId?.let(viewModel::linkPendingAccount)

                        else -> viewModel.linkInstantMatchAccount(
                            account,
                            success.publicToken,
                        )
                    }
                } catch (throwable: Throwable) {
                    // Keeps the original throwable as the cause so the reported exception carries
                    // its stack trace.
                    val detailedError = PlaidError("An error occurred handling a Plaid success event.", throwable)
                    Log.notifyException(detailedError, Log.Severity.ERROR, detailedError.message)
                    onError(detailedError)
                }
            },
            onExit = { exit ->
                if (exit.error != null) {
                    // An exit that carries an SDK error is reported and shown the same way as a
                    // failed success.
                    val detailedError =
                        PlaidError("An error occurred handling a Plaid success event.", linkError = exit.error)
                    Log.notifyException(detailedError, Log.Severity.ERROR, detailedError.message)
                    onError(detailedError)
                } else {
                    // An exit without an error does not finish the activity. A
                    // REQUIRES_CREDENTIALS status links the pending account when an id is present,
                    // and any other status is recorded as a cancel tap.
                    if (exit.metadata.status == LinkExitMetadataStatus.REQUIRES_CREDENTIALS) {
                        accountId?.let(viewModel::linkPendingAccount)
                    } else {
                        viewModel.analytics.tapCancelButton()
                    }
                }
            },
        )
    }

    companion object {
        const val TAG = "Plaid Link Activity"
        const val EXTRA_LINK_TOKEN = "extra_link_token"
        const val EXTRA_ACCOUNT_ID = "extra_account_id"
        /**
         * Private, so callers set the flag only through the three-argument createArgs. The
         * one-argument createArgs omits both the account id and the flag, which leads to the link
         * landing screen.
         */
        private const val EXTRA_MANUAL_VERIFICATION = "extra_manual_verification"

        /**
         * Register the caller for result activity.
         */
        fun createLauncher(
            activity: AppCompatActivity,
            callback: ((Int?, Intent?) -> Unit)?,
        ): ActivityResultLauncher<Bundle> =
            activity.registerForActivityCallbacks(PlaidLinkActivity::class.java, callback = callback)

        /**
         * Register the calling fragment for result activity callbacks.
         */
        fun createLauncher(
            fragment: Fragment,
            callback: (Int?, Intent?) -> Unit,
        ): ActivityResultLauncher<Bundle> =
            fragment.registerForActivityCallbacks(PlaidLinkActivity::class.java, callback = callback)

        /**
         * Convenience function to instantiate the required extra data to launch this activity from
         * an activity/fragment.
         *
         * Usage: [activityResultLauncher].launch(args)
         */
        fun createArgs(linkToken: String) = bundleOf(
            EXTRA_LINK_TOKEN to linkToken,
        )

        /**
         * Create the extra data to launch the activity for an existing account, optionally for
         * Plaid manual verification
         */
        fun createArgs(accountId: String, linkToken: String, isManualVerification: Boolean) = bundleOf(
            EXTRA_ACCOUNT_ID to accountId,
            EXTRA_LINK_TOKEN to linkToken,
            EXTRA_MANUAL_VERIFICATION to isManualVerification,
        )
    }
}
