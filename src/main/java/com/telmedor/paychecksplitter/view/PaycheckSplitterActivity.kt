/*
 * Hosts the paycheck split flow in a navigation fragment container, with edge-to-edge system bars
 * and a theme chosen by a feature flag. Launch extras decide whether navigation starts at the edit
 * destination and whether a finished save closes the activity. Back presses do nothing while the
 * view model reports a pending request; otherwise the activity finishes as cancelled. Callers
 * register a launcher through the companion helpers and pass the bundle from the parameter
 * provider, whose keys match the ones onCreate reads.
 */
package com.telmedor.paychecksplitter.view

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.SystemBarStyle
import androidx.activity.addCallback
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import com.telmedor.compose.view.EdgeToEdgeLayoutPosition
import com.telmedor.compose.view.enableEdgeToEdgeAutoNightMode
import com.telmedor.compose.view.setupEdgeToEdgeHandling
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.paychecksplitter.R
import com.telmedor.paychecksplitter.vm.PaycheckSplitterViewModel
import com.telmedor.ui.extensions.fragmentContainerController
import com.telmedor.ui.extensions.finishWithTransitionAndResult
import com.telmedor.ui.lifecycle.LauncherParameterProvider
import com.telmedor.ui.lifecycle.rememberActivityLauncher
import com.telmedor.ui.lifecycle.registerForActivityCallbacks
import com.telmedor.ui.toolbar.GustoToolbar
import com.telmedor.ui.toolbar.ToolbarStyle
import com.telmedor.ui.views.InformationView
import com.telmedor.ui.views.InformationViewProvider
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaycheckSplitterActivity :
    Hilt_PaycheckSplitterActivity(R.layout.activity_native_paycheck_splitter),
    InformationViewProvider {

    private val viewModel by viewModels<PaycheckSplitterViewModel>()

    /**
     * Lazy, so the nav host lookup runs on first use, which comes only after super.onCreate has
     * inflated the layout.
     */
    override val navController: NavController by lazy {
        fragmentContainerController(R.id.nav_host_fragment)
    }

    override val informationView: InformationView by lazy {
        // The non-null assertion throws if the layout lacks this view, so the failure shows on
        // first access.
        findViewById<InformationView>(R.id.giv_information)!!
    }

    /**
     * Stays false unless the launch extras set it; when true, navigation starts on the edit
     * screen.
     */
    private var showEdit: Boolean = false

    /**
     * Stays false unless the launch extras set it; when true, a reported split update finishes the
     * activity with RESULT_OK.
     */
    private var endAfterSave: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so the inflated views pick it up.
        if (WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
            setTheme(com.telmedor.ui.R.style.Theme_Workbench_Refresh_GustoCompat)
        }

        enableEdgeToEdgeAutoNightMode(SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT))

        super.onCreate(savedInstanceState)

        findViewById<View>(R.id.paycheck_splitter_root)?.setupEdgeToEdgeHandling(
            listOf(
                EdgeToEdgeLayoutPosition.TOP,
                EdgeToEdgeLayoutPosition.LEFT,
                EdgeToEdgeLayoutPosition.RIGHT,
                EdgeToEdgeLayoutPosition.BOTTOM
            ),
            shouldConsumeInsets = true
        )

        // Any back press is consumed here. A null isRequestPending counts as not pending, so the
        // activity closes as cancelled; while a request runs, the press is ignored.
        onBackPressedDispatcher.addCallback {
            val hasRequestPending =
                viewModel.isRequestPending.value == true
            Log.ddInfoLog(TAG, "onBackPressedDispatcher($hasRequestPending)")
            if (!hasRequestPending) {
                finishWithTransitionAndResult(Activity.RESULT_CANCELED)
            }
        }

        // With no extras, both flags keep their false defaults and the graph's own start
        // destination is used.
        intent?.extras?.let {
            showEdit = it.getBoolean(KEY_SHOW_EDIT, false)
            endAfterSave = it.getBoolean(KEY_END_AFTER_SAVE, false)
        }

        Log.ddInfoLog(TAG, "onCreate($showEdit)")
        // Re-inflates the same graph with the edit fragment as its start, then assigns it;
        // assigning the graph is what moves navigation to the new start.
        if (showEdit) {
            val navGraph = navController.navInflater.inflate(R.navigation.paycheck_splitter_graph)
            navGraph.setStartDestination(R.id.fragmentPaycheckSplitterEdit)
            navController.graph = navGraph
        }

        // The title depends on the view model's contractor flag, so the view model is created here
        // if nothing has touched it yet.
        findViewById<GustoToolbar>(R.id.gtb_paycheck_splitter_toolbar)?.apply {
            this.title = getString(
                if (viewModel.isContractorPath) R.string.paycheck_splitter_title_contractor
                else R.string.paycheck_splitter_title
            )
            showBack(true)
            configureGustoToolbar(this, ToolbarStyle.WHITE)
        }

        observeSplitUpdatedResult()
    }

    /**
     * Observes PaycheckSplit 'Add/Edit/Remove are done' result, and if entered with END_AFTER_SAVE flag,
     * ends activity with RESULT_OK and hasPaycheckSplitToGustoCashAccount flag in the final bundle.
     */
    private fun observeSplitUpdatedResult() {
        // The observer is tied to this activity's lifecycle. A null value, or any value when
        // endAfterSave is false, leaves the activity open.
        viewModel.paycheckSplitUpdated.observe(this) {
            if (endAfterSave && it != null) {
                val data = Intent().apply {
                    putExtra("hasPaycheckSplitToGustoCashAccount", it.hasPaycheckSplitToGustoCashAccount)
                }
                finishWithTransitionAndResult(Activity.RESULT_OK, data)
            }
        }
    }

    companion object {
        private const val TAG = "PaycheckSplitterActivity"
        private const val KEY_SHOW_EDIT = "SHOW_EDIT"
        private const val KEY_END_AFTER_SAVE = "END_AFTER_SAVE"

        /**
         * Registers a launcher on an activity; the callback receives the result code and the data
         * Intent from this activity.
         */
        fun createLauncher(
            activity: AppCompatActivity,
            callback: ((resultCode: Int?, data: Intent?) -> Unit)?
        ): ActivityResultLauncher<Bundle> = activity.registerForActivityCallbacks(
            cls = PaycheckSplitterActivity::class.java,
            callback = callback
        )

        /**
         * Same as the activity overload, but registered through a fragment.
         */
        fun createLauncher(
            fragment: Fragment,
            callback: ((resultCode: Int?, data: Intent?) -> Unit)?
        ): ActivityResultLauncher<Bundle> = fragment.registerForActivityCallbacks(
            cls = PaycheckSplitterActivity::class.java,
            callback = callback
        )

        /**
         * Compose variant that is remembered across recompositions and must be called from a
         * composable.
         */
        @Composable
        fun createComposableLauncher(
            callback: ((resultCode: Int?, data: Intent?) -> Unit)?
        ): ManagedActivityResultLauncher<Bundle, ActivityResult> = rememberActivityLauncher(
            cls = PaycheckSplitterActivity::class.java,
            callback = callback
        )

        /**
         * Builds the launch bundle. The keys are the same constants onCreate reads, and
         * endAfterSave defaults to false, so callers opt in to auto-closing.
         */
        fun createParameterProvider(
            showEdit: Boolean,
            endAfterSave: Boolean = false
        ) = object : LauncherParameterProvider {
            override fun launcherBundle(): Bundle {
                return bundleOf(
                    KEY_SHOW_EDIT to showEdit,
                    KEY_END_AFTER_SAVE to endAfterSave
                )
            }
        }
    }
}
