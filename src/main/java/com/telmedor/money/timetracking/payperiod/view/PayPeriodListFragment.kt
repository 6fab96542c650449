/*
 * Shows one tracker's pay periods in a pull-to-refresh list. A feature flag, read once per
 * fragment, picks whether data comes from the newer PayPeriodListViewModel or the legacy
 * TimeTrackingViewModel obtained from the host activity. onViewCreated logs a page view, then
 * wires the views, registers observers and issues the first request. Pull-to-refresh runs the same
 * request again. A result or an error clears the host's loading state and the refresh spinner. The
 * host activity must be both a PayPeriodSelectionInfoProvider and a PayPeriodListActivity, or the
 * unchecked casts throw.
 */
package com.telmedor.money.timetracking.payperiod.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.telmedor.compose.view.EdgeToEdgeLayoutPosition
import com.telmedor.compose.view.setupEdgeToEdgeHandling
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.money.timetracking.R
import com.telmedor.money.timetracking.analytics.TimeTrackingCatalog
import com.telmedor.money.timetracking.databinding.FragmentPayPeriodSelectionBinding
import com.telmedor.money.timetracking.domain.models.PAY_PERIOD_STATUS_ITEM_VIEW_TYPE
import com.telmedor.money.timetracking.domain.models.PayPeriodStatusUI
import com.telmedor.money.timetracking.payperiod.vm.PayPeriodListViewModel
import com.telmedor.money.timetracking.vm.TimeTrackingViewModel
import com.telmedor.ui.adapter.GustoLayoutManager
import com.telmedor.ui.adapter.GustoListAdapter
import com.telmedor.ui.extensions.visible
import com.telmedor.ui.views.InformationViewProvider
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PayPeriodListFragment: Fragment(R.layout.fragment_pay_period_selection) {
    private lateinit var viewBinding: FragmentPayPeriodSelectionBinding
    /**
     * Lazy, so the cast runs only after the fragment is attached and requireActivity can succeed.
     */
    private val infoProvider by lazy { requireActivity() as PayPeriodSelectionInfoProvider }
    private val legacyViewModel by lazy { TimeTrackingViewModel.instance(requireActivity()) }
    private val viewModel: PayPeriodListViewModel by viewModels()
    /**
     * Read once and cached, so observers and requests in this fragment always use the same branch
     * even if the flag changes later.
     */
    private val isRefactorEnabled by lazy {
        WalletFeatureFlags.FLAG_TIME_TRACKING_REFACTOR_PHASE_1.isActive()
    }
    /**
     * Created with the fragment rather than the view, so it survives view recreation and is
     * reattached to the new RecyclerView in configViews.
     */
    private val payPeriodsAdapter =
        GustoListAdapter<PayPeriodStatusUI>(PAY_PERIOD_STATUS_ITEM_VIEW_TYPE)

    private val timeTrackingCatalog by lazy { TimeTrackingCatalog.require() }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        timeTrackingCatalog.viewPagePayPeriodIndexTimeTracking()

        // configViews must run before the observers because their callbacks use viewBinding, which
        // is lateinit and would throw if unset.
        configViews(view)
        configObservable()
        requestData()
    }

    private fun configViews(view: View) {
        with(FragmentPayPeriodSelectionBinding.bind(view)) {
            viewBinding = this

            clContentContainer.setupEdgeToEdgeHandling(
                listOf(EdgeToEdgeLayoutPosition.LEFT,
                    EdgeToEdgeLayoutPosition.RIGHT,
                    EdgeToEdgeLayoutPosition.BOTTOM))

            // The spinner started by the swipe is stopped only by the result or error observers.
            srlRefresh.setOnRefreshListener { requestData() }

            rvPayPeriods.layoutManager = GustoLayoutManager(requireActivity())
            rvPayPeriods.adapter = payPeriodsAdapter

            // Contractors get no completion message, and the view is hidden. For everyone else the
            // fixed text is set.
            val isContractor = if (isRefactorEnabled) {
                viewModel.isContractor()
            } else {
                legacyViewModel.isContractor()
            }
            if (isContractor) {
                tvCompleteListMessage.visible(false)
            } else {
                tvCompleteListMessage.setText(R.string.complete_pay_periods_list_message)
            }
        }
    }

    private fun configObservable() {
        if (isRefactorEnabled) {
            // A null error hides the information view. If the activity is not an
            // InformationViewProvider, the whole callback is skipped, so an error then leaves the
            // loading state and spinner untouched.
            viewModel.error.observe(viewLifecycleOwner) { error ->
                (requireActivity() as? InformationViewProvider)?.informationView?.let { infoView ->
                    if (error != null) {
                        (requireActivity() as PayPeriodListActivity).setLoading(false)
                        viewBinding.srlRefresh.setRefreshing(false)
                        infoView.show(message = error.message)
                    } else {
                        infoView.hide()
                    }
                }
            }

            viewModel.trackerPayPeriods.observe(viewLifecycleOwner) { payPeriods ->
                (requireActivity() as PayPeriodListActivity).setLoading(false)
                viewBinding.srlRefresh.setRefreshing(false)
                // Each emission replaces the adapter's full item list rather than appending.
                payPeriodsAdapter.setItems(payPeriods)
            }
        } else {
            legacyViewModel.error.observe(viewLifecycleOwner) { error ->
                (requireActivity() as? InformationViewProvider)?.informationView?.let { infoView ->
                    if (error != null) {
                        (requireActivity() as PayPeriodListActivity).setLoading(false)
                        viewBinding.srlRefresh.setRefreshing(false)
                        infoView.show(message = error.message)
                    } else {
                        infoView.hide()
                    }
                }
            }

            legacyViewModel.trackerPayPeriods.observe(viewLifecycleOwner) { payPeriods ->
                (requireActivity() as PayPeriodListActivity).setLoading(false)
                viewBinding.srlRefresh.setRefreshing(false)
                payPeriodsAdapter.setItems(payPeriods)
            }
        }
    }

    /**
     * Both branches take the tracker id from the host activity on every call, including refreshes.
     */
    private fun requestData() {
        if (isRefactorEnabled) {
            viewModel.requestPayPeriodsForTracker(infoProvider.trackerId)
        } else {
            legacyViewModel.requestPayPeriodsForTracker(infoProvider.trackerId)
        }
    }
}
