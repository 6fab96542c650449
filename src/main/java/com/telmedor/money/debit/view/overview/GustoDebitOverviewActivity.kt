/*
 * Hosts the debit overview screen: it reads the account id from the launch extras, inflates the
 * layout, and lets its fragments reach the account id, navigation controller, information view and
 * error view through the interfaces it implements. A round-up setup result that comes back OK
 * makes the view model reload card info. The companion object gives callers the extras bundle and
 * result launchers for starting this activity from an activity, a fragment or a composable.
 */
package com.telmedor.money.debit.view.overview

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import com.telmedor.android.GustoActivity
import com.telmedor.android.tools.checkArgument
import com.telmedor.compose.view.enableEdgeToEdgeAutoNightMode
import com.telmedor.compose.view.setupEdgeToEdgeHandling
import com.telmedor.money.banking.roundUpSavings.view.RoundUpSavingsSetupActivity
import com.telmedor.money.debit.R
import com.telmedor.money.debit.databinding.ActivityDebitOverviewBinding
import com.telmedor.money.debit.vm.GustoDebitViewModel
import com.telmedor.ui.extensions.fragmentContainerController
import com.telmedor.ui.lifecycle.LauncherParameterProvider
import com.telmedor.ui.lifecycle.registerForActivityCallbacks
import com.telmedor.ui.lifecycle.rememberActivityLauncher
import com.telmedor.ui.toolbar.ToolbarStyle
import com.telmedor.ui.views.ContainsErrorView
import com.telmedor.ui.views.InformationView
import com.telmedor.ui.views.InformationViewProvider
import java.security.InvalidParameterException

class GustoDebitOverviewActivity : GustoActivity(), DebitDataProvider, InformationViewProvider,
    ContainsErrorView {
    /**
     * Assigned only inside the checkArgument block in onCreate; reading it before that assignment
     * throws, and the round-up result callback relies on it being set by then.
     */
    override lateinit var accountId: String

    /**
     * Lazy so the lookup runs on first use, after setContentView has attached the layout that
     * holds the nav host fragment.
     */
    override val navController: NavController by lazy {
        fragmentContainerController(R.id.debit_overview_nav_host_fragment)
    }

    override val informationView: InformationView by lazy {
        findViewById<InformationView>(R.id.giv_information_view)
    }

    /**
     * The overview fragment obtains its view model with the same instance call, passing this
     * activity.
     */
    private val viewModel: GustoDebitViewModel by lazy { GustoDebitViewModel.instance(this) }

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity reaches STARTED.
     */
    private val roundUpSavingsLauncher = registerForActivityCallbacks(
        RoundUpSavingsSetupActivity::class.java
    ) { resultCode, _ ->
        if (resultCode == Activity.RESULT_OK) {
            viewModel.requestDebitCardInfo(accountId)
        }
    }

    private lateinit var binding: ActivityDebitOverviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the edge-to-edge window setup is in place before any view
        // is created.
        enableEdgeToEdgeAutoNightMode()
        super.onCreate(savedInstanceState)

        checkArgument(intent?.extras?.getString(ACCOUNT_ID)) {
            accountId = it
        }

        val startRoundUp = intent?.extras?.getBoolean(START_ROUND_UP) == true
        // Checking savedInstanceState keeps the round-up flow from launching again when the
        // activity is recreated, for example on rotation. If the extras are missing, the safe-call
        // chain yields null, which is not equal to true.
        if (startRoundUp && savedInstanceState == null) {
            roundUpSavingsLauncher.launch((RoundUpSavingsSetupActivity.createArgs(true)))
        }
        binding = ActivityDebitOverviewBinding.inflate(layoutInflater)

        // The view takes insets for the system bars, display cutout and keyboard together, so
        // content clears all three.
        binding.root.setupEdgeToEdgeHandling(
            insetTypeMask = WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout() or
                WindowInsetsCompat.Type.ime()
        )
        setContentView(binding.root)
        configureGustoToolbar(binding.gtbToolbar, ToolbarStyle.WHITE)
    }

    /**
     * The overview fragment calls this when the view model's error turns non-null; binding is
     * lateinit and is set in onCreate.
     */
    override fun showError(title: String?, message: String?, retryHandler: () -> Unit) {
        binding.evOverviewError.showError(retryHandler, title, message)
    }

    override fun hideError() {
        binding.evOverviewError.hideError()
    }

    companion object {
        val INVALID_ACCOUNT_ERROR = InvalidParameterException("Can't get a valid Account Id.")

        const val TAG = "GustoDebitOverviewActivity"

        const val ACCOUNT_ID = "ACCOUNT_ID"

        const val CARD_ID = "CARD_ID"

        const val START_ROUND_UP = "START_ROUND_UP"

        /**
         * Builds the extras this activity reads; cardId may be null and is stored as null under
         * CARD_ID.
         */
        fun createParameterProvider(
            accountId: String,
            cardId: String? = null,
            startRoundUpSetup: Boolean = false
        ): LauncherParameterProvider = object : LauncherParameterProvider {
            override fun launcherBundle(): Bundle = bundleOf(
                ACCOUNT_ID to accountId,
                CARD_ID to cardId,
                START_ROUND_UP to startRoundUpSetup
            )
        }

        /**
         * Each overload registers a launcher for this activity, from an activity, a fragment or a
         * composable, and forwards the result code and data to the optional callback.
         */
        fun createLauncher(
            activity: AppCompatActivity,
            callback: ((Int, Intent?) -> Unit)?
        ): ActivityResultLauncher<Bundle> = activity.registerForActivityCallbacks(
            GustoDebitOverviewActivity::class.java,
            callback = callback
        )

        fun createLauncher(
            fragment: Fragment,
            callback: ((Int, Intent?) -> Unit)?
        ): ActivityResultLauncher<Bundle> = fragment.registerForActivityCallbacks(
            GustoDebitOverviewActivity::class.java,
            callback = callback
        )

        @Composable
        fun createComposableLauncher(
            callback: ((Int, Intent?) -> Unit)?
        ): ManagedActivityResultLauncher<Bundle, ActivityResult> = rememberActivityLauncher(
            GustoDebitOverviewActivity::class.java,
            callback = callback
        )
    }
}
