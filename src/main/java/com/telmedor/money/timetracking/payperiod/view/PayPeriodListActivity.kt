/*
 * Hosts the pay period list screen for one tracker, whose id must arrive in the launch extras
 * under the key that createArgs uses. onCreate reads that id, inflates the binding, sets the
 * toolbar title from the view model's contractor check, hides the information view with
 * edge-to-edge insets, and then shows the loading state. The tracker id, information view and
 * overview launcher are exposed through the provider interfaces. informationView depends on
 * viewBinding, so it must not be read before onCreate has inflated the binding.
 */
package com.telmedor.money.timetracking.payperiod.view

import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import com.telmedor.compose.view.EdgeToEdgeLayoutPosition
import com.telmedor.compose.view.enableEdgeToEdgeAutoNightMode
import com.telmedor.compose.view.setupEdgeToEdgeHandling
import com.telmedor.money.timetracking.R
import com.telmedor.money.timetracking.databinding.ActivityPayPeriodListBinding
import com.telmedor.money.timetracking.vm.TimeTrackingViewModel
import com.telmedor.ui.extensions.animateDrawable
import com.telmedor.ui.extensions.visible
import com.telmedor.ui.lifecycle.registerForActivityCallbacks
import com.telmedor.ui.views.InformationView
import com.telmedor.ui.views.InformationViewProvider
import dagger.hilt.android.AndroidEntryPoint
import java.security.InvalidParameterException

@AndroidEntryPoint
internal class PayPeriodListActivity : Hilt_PayPeriodListActivity(),
    InformationViewProvider,
    PayPeriodSelectionInfoProvider,
    PayPeriodOverviewLauncherProvider {

    companion object {
        private const val TAG = "PayPeriodListActivity"
        private const val ARG_TRACKER_ID = "TRACKER_ID"

        /**
         * This one shared instance is thrown each time the tracker id extra is absent.
         */
        private val INVALID_PARAMS_ERROR = InvalidParameterException("Invalid parameters provided")

        fun createArgs(trackerId: String) = bundleOf(ARG_TRACKER_ID to trackerId)
    }

    /**
     * Assigned in onCreate; reading it earlier throws, because the property is lateinit.
     */
    override lateinit var trackerId: String

    private lateinit var viewBinding: ActivityPayPeriodListBinding

    override val informationView: InformationView by lazy { viewBinding.ivPayPeriodSelectionInfoView }

    /**
     * Created as a field initializer, so the launcher exists before onCreate runs.
     */
    override val payPeriodOverviewLauncher: ActivityResultLauncher<Bundle> =
        registerForActivityCallbacks(PayPeriodOverviewActivity::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdgeAutoNightMode()
        super.onCreate(savedInstanceState)

        // Missing extras or a missing key both end creation with the shared exception.
        trackerId = intent?.extras?.getString(ARG_TRACKER_ID) ?: throw INVALID_PARAMS_ERROR

        viewBinding = ActivityPayPeriodListBinding.inflate(layoutInflater)
        viewBinding.gtbPayPeriodSelectionToolbar.apply {
            // A contractor gets the all-weeks title; anyone else gets all pay periods.
            title = TimeTrackingViewModel
                .instance(fragmentActivity = this@PayPeriodListActivity)
                .run { if (this.isContractor()) getString(R.string.all_weeks) else getString(R.string.all_pay_periods) }

            configureGustoToolbar(this)
        }

        viewBinding.ivPayPeriodSelectionInfoView.apply {
            hide()
            setupEdgeToEdgeHandling(
                locations = listOf(
                    EdgeToEdgeLayoutPosition.TOP,
                    EdgeToEdgeLayoutPosition.LEFT,
                    EdgeToEdgeLayoutPosition.RIGHT,
                )
            )
        }

        setContentView(viewBinding.root)

        // The screen opens in the loading state and stays there until setLoading(false) is called.
        setLoading(true)
    }

    /**
     * Returns whatever animateDrawable returns for the loading image, after the container's
     * visibility has been set to match.
     */
    fun setLoading(loading: Boolean): Unit? {
        // Shows or hides the loading screen
        val result = viewBinding.ivLoadingImage.animateDrawable(loading)
        with(viewBinding.flLoadingContainer) { visible(loading) }
        return result
    }
}
