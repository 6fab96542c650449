/*
 * Provisions one card into Google Pay from inside the app: onCreate reads the card id from the
 * launch intent, then requests the active wallet id and the stable hardware id from the TapAndPay
 * client without waiting on either. Whichever callback completes second, once both values exist,
 * asks the view model to prepare a provisioning payload. Each new payload the view model emits
 * starts a push-tokenize flow. The result of that flow, like that of wallet creation, returns
 * through onActivityResult, which finishes the activity with OK or CANCELED. A failed hardware id
 * lookup or a view-model error sets showErrorSheet, which drives a Compose error sheet drawn over
 * the layout; its callback cancels the activity.
 */
package com.telmedor.money.virtualcard.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tapandpay.TapAndPay
import com.google.android.gms.tapandpay.TapAndPayClient
import com.telmedor.android.GustoActivity
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.money.virtualcard.R
import com.telmedor.money.virtualcard.util.CardVirtualizationUtil
import com.telmedor.money.virtualcard.vm.CardVirtualizationViewModel
import com.telmedor.ui.TransitionType
import com.telmedor.ui.extensions.finishWithTransitionAndResult
import com.telmedor.ui.lifecycle.registerForActivityCallbacks
import com.telmedor.ui.lifecycle.LauncherParameterProvider
import com.telmedor.ui.lifecycle.rememberActivityLauncher
import java.security.InvalidParameterException

/**
 * An activity which takes a card virtualization request and manages the in-app provisioning
 * experience for adding a card to Google Pay.
 *
 * Managing the end-to-end process involves a few steps:
 *  - create a Google Pay wallet
 *  - send a push tokenization request
 */
class CardVirtualizationActivity: GustoActivity() {

    private lateinit var viewModel: CardVirtualizationViewModel
    private lateinit var tapAndPayClient: TapAndPayClient
    private lateinit var cardId: String

    /**
     * Set only by a successful wallet lookup; together with deviceId it decides whether
     * provisioning can start.
     */
    private var walletId: String? = null
    private var deviceId: String? = null

    /**
     * Compose state, so setting it recomposes the overlay; the shown code only ever sets it to
     * true.
     */
    private var showErrorSheet: Boolean by mutableStateOf(false)

    /**
     * Payload already handled by a previous instance of this activity before recreation.
     */
    private var handledPayload: Any? = null

    private val invalidParamsError: InvalidParameterException by lazy {
        InvalidParameterException("No valid card id was provided")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_card_virtualization)

        // A missing card id throws before any client call is made, so the activity cannot run
        // without one.
        cardId = intent?.extras?.getString(KEY_CARD_ID) ?: throw invalidParamsError

        viewModel = CardVirtualizationViewModel.instance(this)
        tapAndPayClient = TapAndPay.getClient(this)
        // After recreation the view model may still hold a payload whose push-tokenize flow has
        // already started; storing it lets the payload observer skip that same object instead of
        // starting a second flow.
        if (savedInstanceState != null) {
            handledPayload = viewModel.googlePayProvisioningPayload.value
        }

        setupErrorSheet()
        getGoogleWalletInfo()
        setupObservers()
    }

    @Deprecated("Parent is deprecated")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_CREATE_WALLET -> {
                when (resultCode) {
                    // After the wallet is created the id is fetched again, and that callback
                    // starts provisioning if the device id is already present.
                    Activity.RESULT_OK -> getActiveWalletId()
                    else -> finishWithTransitionAndResult(Activity.RESULT_CANCELED)
                }
            }
            REQUEST_CODE_PUSH_TOKENIZE -> {
                when (resultCode) {
                    Activity.RESULT_OK -> finishWithTransitionAndResult(Activity.RESULT_OK)
                    // Only RESULT_OK is reported as success; a cancel and any other result code
                    // both end as RESULT_CANCELED.
                    Activity.RESULT_CANCELED -> finishWithTransitionAndResult(Activity.RESULT_CANCELED)
                    else -> finishWithTransitionAndResult(Activity.RESULT_CANCELED)
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun getGoogleWalletInfo() {
        getActiveWalletId()
        getStableHardwareId()
    }

    private fun getActiveWalletId() {
        tapAndPayClient.activeWalletId.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                walletId = task.result
                // initiate in-app provisioning if we can complete the request
                if (hasFetchedRequiredInfo()) initiateInAppProvisioning()
            } else {
                val exception = task.exception as ApiException?
                // status code 15002: there is no active wallet yet
                if (exception?.statusCode == 15002) {
                    createWallet() // create the wallet, onActivityResult will initiate in-app provisioning
                } else {
                    // Any other failure, including a missing exception, cancels at once without
                    // the error sheet, unlike a failed hardware id lookup.
                    finishWithTransitionAndResult(Activity.RESULT_CANCELED)
                }
            }
        }
    }

    private fun getStableHardwareId() {
        tapAndPayClient.stableHardwareId.addOnCompleteListener { task ->
            if (task.isSuccessful && !task.result.isNullOrBlank()) {
                deviceId = task.result
                // initiate in-app provisioning if we can complete the request
                if (hasFetchedRequiredInfo()) initiateInAppProvisioning()
            } else {
                // if this call fails at any point, initiation is not possible
                showErrorSheet = true
            }
        }
    }

    private fun createWallet() {
        tapAndPayClient.createWallet(this, REQUEST_CREATE_WALLET)
    }

    /**
     * The two checks differ: walletId only has to be non-null, but deviceId must also be
     * non-blank.
     */
    private fun hasFetchedRequiredInfo(): Boolean {
        return walletId != null && !deviceId.isNullOrBlank()
    }

    private fun initiateInAppProvisioning() {
        with(viewModel) {
            // The fields are mutable, so they are copied into locals to get non-null values; if
            // either is missing, nothing is started.
            val walletId = walletId ?: return
            val deviceId = deviceId.takeIf { !it.isNullOrBlank() } ?: return
            // Nothing is returned here; the outcome arrives later through the view model's
            // payload, pending and error observers.
            initiateGooglePayProvisioning(cardId, walletId, deviceId)
        }
    }

    private fun setupErrorSheet() {
        addContentView(
            ComposeView(this).apply {
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                )
                setContent {
                    WorkbenchTheme(WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
                        if (showErrorSheet) {
                            // The sheet's callback finishes the whole activity as cancelled, so
                            // there is no retry from this screen.
                            CardVirtualizationErrorSheet {
                                finishWithTransitionAndResult(Activity.RESULT_CANCELED)
                            }
                        }
                    }
                }
            },
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
    }

    private fun setupObservers() = with(viewModel) {

        googlePayProvisioningPayload.observe(this@CardVirtualizationActivity) {
            // The comparison uses identity, so only the exact object handled before recreation is
            // skipped; an equal but new payload still starts a flow.
            if (it === handledPayload) return@observe
            // Every newly emitted payload starts a push-tokenize flow, whose outcome returns to
            // onActivityResult under REQUEST_CODE_PUSH_TOKENIZE.
            tapAndPayClient.pushTokenize(
               this@CardVirtualizationActivity,
                CardVirtualizationUtil.getPushTokenizeRequest(it),
                REQUEST_CODE_PUSH_TOKENIZE
            )
        }

        isRequestPending.observe(this@CardVirtualizationActivity) {
            // The loader follows the view model's pending flag, showing while a request runs and
            // hiding when it ends.
            showPennyLoader(it)
        }

        // A failed provisioning request ends on the error sheet, as a failed device id lookup does.
        error.observe(this@CardVirtualizationActivity) {
            // A null error leaves the flag as it is, so once shown the sheet stays until its
            // callback finishes the activity.
            if (it != null) showErrorSheet = true
        }
    }

    companion object {

        /**
         * The key to provide the card ID in an Intent, pass the KEY_CARD_ID to the activity by the intent extras
         */
        const val KEY_CARD_ID = "KEY_CARD_ID"

        /**
         * The return of createWallet() is handled onActivityResult with this int
         */
        const val REQUEST_CREATE_WALLET = 4

        /**
         * This code must differ from REQUEST_CREATE_WALLET so onActivityResult can tell the two
         * flows apart.
         */
        const val REQUEST_CODE_PUSH_TOKENIZE = 1001

        /**
         * Builds the launch bundle with the card id under KEY_CARD_ID, the only extra that
         * onCreate reads.
         */
        fun createParameterProvider(
            cardId: String
        ): LauncherParameterProvider = object : LauncherParameterProvider {
            override fun launcherBundle(): Bundle = bundleOf(
                KEY_CARD_ID to cardId,
            )
        }

        /**
         * The launcher for activities opens this screen with no transition and hands the callback
         * the request code and the result intent.
         */
        fun createLauncher(
            activity: AppCompatActivity,
            callback: (requestCode: Int, result: Intent?) -> Unit
        ): ActivityResultLauncher<Bundle> = activity.registerForActivityCallbacks(
            cls = CardVirtualizationActivity::class.java,
            transition = TransitionType.NONE,
            callback = callback
        )

        /**
         * The fragment variant passes no transition, so whatever default
         * registerForActivityCallbacks uses applies.
         */
        fun createLauncher(
            fragment: Fragment,
            callback: (requestCode: Int, result: Intent?) -> Unit
        ): ActivityResultLauncher<Bundle> = fragment.registerForActivityCallbacks(
            cls = CardVirtualizationActivity::class.java,
            callback = callback
        )

        /**
         * Use this one inside a composable; it targets the same activity class and passes the same
         * callback shape as the other launchers.
         */
        @Composable
        fun createComposableLauncher(
            callback: (requestCode: Int, result: Intent?) -> Unit
        ): ManagedActivityResultLauncher<Bundle, ActivityResult> =
            rememberActivityLauncher(
                cls = CardVirtualizationActivity::class.java,
                callback = callback
            )
    }
}
