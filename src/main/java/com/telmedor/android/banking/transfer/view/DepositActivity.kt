/*
 * Hosts the deposit transfer flow. It reads the goal account id, a BankingService ordinal and the
 * employee name from the launch extras that createArgs builds. It exposes them to its fragments
 * through TransferFlowInfoProvider and starts the navigation graph at account selection. Fragments
 * may replace the goal account id through changeAccountId, and errors are routed to a shared
 * ErrorView.
 */
package com.telmedor.android.banking.transfer.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.telmedor.android.GustoActivity
import com.telmedor.android.R
import com.telmedor.android.banking.BankingService
import com.telmedor.compose.view.enableEdgeToEdgeAutoNightMode
import com.telmedor.compose.view.setupEdgeToEdgeHandling
import com.telmedor.ui.extensions.fragmentContainerController
import com.telmedor.ui.lifecycle.registerForActivityCallbacks
import com.telmedor.ui.toolbar.GustoToolbar
import com.telmedor.ui.toolbar.ToolbarStyle
import com.telmedor.ui.views.ContainsErrorView
import com.telmedor.ui.views.ErrorView
import com.telmedor.ui.views.InformationView
import com.telmedor.ui.views.InformationViewProvider
import java.security.InvalidParameterException

/*
 * Hosts the deposit transfer flow, starting at account selection
 */
class DepositActivity : 
    GustoActivity(R.layout.activity_deposit), 
    ContainsErrorView, 
    InformationViewProvider,
    TransferFlowInfoProvider {

    /**
     * Resolved on first access, after the layout containing the nav host has been set.
     */
    override val navController: NavController by lazy {
        fragmentContainerController(R.id.transfer_nav_host_fragment)
    }
    private val errorView: ErrorView by lazy { findViewById(R.id.error_view) }
    override val informationView: InformationView by lazy { findViewById(R.id.informationView) }

    /**
     * These are assigned in onCreate; reading them through the provider properties before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var goalId: String
    private lateinit var transferService: BankingService
    private lateinit var employeeNameValue: String

    override val goalAccountId: String
        get() = goalId
    override val bankService: BankingService
        get() = transferService
    override val employeeName: String
        get() = employeeNameValue

    /**
     * Later reads of goalAccountId return the new id, but a recreated activity reassigns it from
     * the launch extras in onCreate.
     */
    override fun changeAccountId(id: String) {
        goalId = id
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge mode is enabled before super.onCreate so it applies before the layout is
        // inflated.
        enableEdgeToEdgeAutoNightMode()
        super.onCreate(savedInstanceState)

        // A missing goal id aborts creation with the shared InvalidParameterException.
        intent?.extras?.getString(KEY_GOAL_ID) ?.let {
            goalId = it
        } ?: throw INVALID_PARAMS_ERROR

        // The stored int indexes BankingService.entries, so it must be an ordinal written by
        // createArgs; an out-of-range value throws IndexOutOfBoundsException.
        intent?.extras?.getInt(KEY_TRANSFER_SERVICE)?.let {
            transferService = BankingService.entries[it]
        } ?: throw INVALID_PARAMS_ERROR

        findViewById<GustoToolbar>(R.id.gtb_toolbar)?.let { toolbar ->
            configureGustoToolbar(toolbar)
            toolbar.applyStyle(ToolbarStyle.WHITE, 0L)
        }

        intent?.extras?.getString(KEY_EMPLOYEE_NAME)?.let {
            employeeNameValue = it
        } ?: throw INVALID_PARAMS_ERROR

        // The graph is inflated here so its start destination can be forced to the account screen,
        // with an empty argument bundle.
        val fragment = supportFragmentManager.findFragmentById(R.id.transfer_nav_host_fragment) as? NavHostFragment
        fragment?.let { navHostFragment ->
            val graph = navHostFragment.navController.navInflater.inflate(R.navigation.transfer_common_graph)
            graph.setStartDestination(R.id.fragmentTransferAccount)
            navHostFragment.navController.setGraph(graph, bundleOf())
        }
        findViewById<View>(R.id.activityTransferCommonRoot).setupEdgeToEdgeHandling()
    }

    /**
     * Hides any information banner left visible each time the activity returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        informationView.hide()
    }

    /**
     * ErrorView takes the retry handler first, so the arguments are reordered here.
     */
    override fun showError(title: String?, message: String?, retryHandler: () -> Unit) {
        errorView.showError(retryHandler, title, message)
    }

    override fun hideError() {
        errorView.hideError()
    }

    companion object {
        const val KEY_GOAL_ID = "GOAL_ID"
        const val KEY_TRANSFER_SERVICE = "TRANSFER_SERVICE"
        const val KEY_EMPLOYEE_NAME = "EMPLOYEE_NAME"

        /**
         * The fragment overload requires a callback, while the activity overload accepts null.
         */
        fun createLauncher(fragment: Fragment, callback: (Int?, Intent?) -> Unit): ActivityResultLauncher<Bundle> =
            fragment.registerForActivityCallbacks(
                DepositActivity::class.java,
                callback = callback
            )

        fun createLauncher(activity: AppCompatActivity, callback: ((Int?, Intent?) -> Unit)?): ActivityResultLauncher<Bundle> =
            activity.registerForActivityCallbacks(
                DepositActivity::class.java,
                callback = callback
            )

        /**
         * Keys and value types here must match what onCreate reads, with the service stored as its
         * ordinal.
         */
        fun createArgs(
            transferService: BankingService,
            accountId: String,
            employeeName: String
        ): Bundle = bundleOf(
            KEY_TRANSFER_SERVICE to transferService.ordinal,
            KEY_GOAL_ID to accountId,
            KEY_EMPLOYEE_NAME to employeeName
        )

        /**
         * A single exception instance is created once and rethrown for every invalid launch.
         */
        private val INVALID_PARAMS_ERROR = InvalidParameterException("Invalid parameters provided")
    }
}
