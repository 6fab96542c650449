/*
 * Shows the user's time-off requests in two lists, upcoming and past, and lets them pull to
 * refresh, open a request's details or start a new request. The request list and the can-request
 * flag come from a view model tied to the hosting activity and arrive as observed values. Each
 * time either value changes, configureView splits the requests with TimeOffUtil, sorts both halves
 * by start date, hands them to the two adapters and sets the plural labels. The empty-state card
 * and the list sections show or hide together, based on whether either half has items.
 */
package com.telmedor.android.timeoff

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.telmedor.android.timeoff.analytics.TimeOffAnalytics
import com.telmedor.android.timeoff.databinding.FragmentTimeOffAllRequestsBinding
import com.telmedor.android.timeoff.model.TimeOffRequestUI
import com.telmedor.android.timeoff.util.RequestsItemDecorator
import com.telmedor.android.timeoff.util.TimeOffUtil
import com.telmedor.android.timeoff.views.cards.TimeOffRequestCardView
import com.telmedor.android.timeoff.vm.TimeOffViewModel
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.compose.view.EdgeToEdgeLayoutPosition
import com.telmedor.compose.view.setupEdgeToEdgeHandling
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.ui.adapter.GustoLayoutManager
import com.telmedor.ui.adapter.GustoListAdapter
import com.telmedor.ui.adapter.GustoListItemViewType
import com.telmedor.ui.extensions.dpToPx
import com.telmedor.ui.extensions.navigateSafely
import com.telmedor.ui.extensions.show
import com.telmedor.ui.extensions.visible
import com.telmedor.ui.toolbar.ToolbarStyle

class TimeOffAllRequestsFragment : Fragment(R.layout.fragment_time_off_all_requests) {

    private val analytics = TimeOffAnalytics(GustoAnalytics.require())

    /**
     * Taken from the hosting activity through requireActivity, which throws if the fragment is not
     * attached, so the lazy value is first read in onViewCreated.
     */
    private val viewModel: TimeOffViewModel by lazy {
        TimeOffViewModel.instance(requireActivity())
    }

    /**
     * Assigned in onViewCreated, so configureView and determineBtnRequestTimeOffVisibility must
     * not run before that.
     */
    private lateinit var viewBinding: FragmentTimeOffAllRequestsBinding

    /**
     * Passed to setItems so items from one update are matched to the next by id alone.
     */
    private val idComparator = { old: TimeOffRequestUI, new: TimeOffRequestUI -> old.id == new.id }

    private val upcomingRequestViewType: GustoListItemViewType<TimeOffRequestUI> = GustoListItemViewType(
        buildView = { ctx, _ -> TimeOffRequestCardView(ctx) },
        bindView = { itemView, item, _, _ ->
            itemView as TimeOffRequestCardView
            itemView.configure(
                type = item.employeePolicyLabel,
                startDate = item.startDate,
                endDate = item.endDate,
                status = item.status
            )
        }
    )

    private val upcomingRequestListAdapter = GustoListAdapter(
        upcomingRequestViewType,
        itemClickListener = { _, item -> handleTimeOffRequestClick(item) }
    )

    /**
     * Binds the same card fields as the upcoming type, so both lists look alike.
     */
    private val pastRequestViewType: GustoListItemViewType<TimeOffRequestUI> = GustoListItemViewType(
        buildView = { ctx, _ -> TimeOffRequestCardView(ctx) },
        bindView = { itemView, item, _, _ ->
            itemView as TimeOffRequestCardView
            itemView.configure(
                type = item.employeePolicyLabel,
                startDate = item.startDate,
                endDate = item.endDate,
                status = item.status
            )
        }
    )

    private val pastRequestListAdapter = GustoListAdapter(
        pastRequestViewType,
        itemClickListener = { _, item -> handleTimeOffRequestClick(item) }
    )

    private fun handleTimeOffRequestClick(item: TimeOffRequestUI) {
        Log.v(TAG, "time off request selected: $item")
        // The request id travels in the argument bundle under the key "ID".
        findNavController().navigateSafely(
            R.id.timeOffAllRequestsToRequestDetails,
            bundleOf("ID" to item.id),
            TAG
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analytics.viewPageHistoricalRequestsTimeOff()
        viewBinding = FragmentTimeOffAllRequestsBinding.bind(view)
        viewBinding.root.setupEdgeToEdgeHandling(
            listOf(
                EdgeToEdgeLayoutPosition.LEFT,
                EdgeToEdgeLayoutPosition.RIGHT,
                EdgeToEdgeLayoutPosition.BOTTOM
            )
        )
        // The spinner is stopped in the timeOffRequests observer below, not here, so it keeps
        // spinning until a new list is posted.
        viewBinding.srlTimeOffContainer.setOnRefreshListener { viewModel.fetchEnrolledPoliciesAndRequests() }
        viewBinding.rvUpcomingRequests.apply {
            layoutManager = GustoLayoutManager(requireContext())
            adapter = upcomingRequestListAdapter
            // MARGIN is in dp and goes through dpToPx before it reaches the decorator.
            addItemDecoration(RequestsItemDecorator(requireContext().dpToPx(MARGIN)))
        }
        viewBinding.rvPastRequests.apply {
            layoutManager = GustoLayoutManager(requireContext())
            adapter = pastRequestListAdapter
            addItemDecoration(RequestsItemDecorator(requireContext().dpToPx(MARGIN)))
        }
        viewBinding.btnRequestTimeOff.setOnClickListener {
            findNavController().navigateSafely(
                R.id.timeOffAllRequestsToCreateNewRequest,
            )
        }
        // Observers are bound to the view lifecycle, so they stop when the view is destroyed and
        // are attached again when the view is recreated.
        viewModel.timeOffRequests.observe(viewLifecycleOwner) {
            viewBinding.srlTimeOffContainer.isRefreshing = false
            configureView()
        }
        viewModel.canRequestTimeOff.observe(viewLifecycleOwner) { determineBtnRequestTimeOffVisibility() }
        // LiveData does not deliver to observers until the view lifecycle is started, so this
        // direct call fills the screen at once from any value already held.
        configureView()
    }

    private fun configureView() {
        // With no value yet, the lists, labels and empty card keep their current state.
        viewModel.timeOffRequests.value?.let { requests ->
            val (activeRequests, pastRequests) = TimeOffUtil.splitRequests(requests)
            // For example, 0 active and 2 past gives true, so both sections show, and the upcoming
            // label is built for a count of 0.
            val hasRequests = (activeRequests.isNotEmpty() || pastRequests.isNotEmpty())
            with(viewBinding) {
                determineBtnRequestTimeOffVisibility()
                cvEmptyAllRequestsCard.visible(!hasRequests)
                tvUpcomingRequestsLabel.visible(hasRequests)
                rvUpcomingRequests.visible(hasRequests)
                tvPastRequestsLabel.visible(hasRequests)
                rvPastRequests.visible(hasRequests)
                if (hasRequests) {
                    // Ascending by start date, so the earliest request comes first.
                    upcomingRequestListAdapter.setItems(
                        activeRequests.sortedBy { it.startDate },
                        idComparator
                    )
                    // The size is passed twice: once to choose the plural form and once as the
                    // number put into the text.
                    tvUpcomingRequestsLabel.text = resources.getQuantityString(
                        R.plurals.time_off_active_requests,
                        activeRequests.size,
                        activeRequests.size
                    )
                    pastRequestListAdapter.setItems(
                        pastRequests.sortedBy { it.startDate },
                        idComparator
                    )
                    tvPastRequestsLabel.text = resources.getQuantityString(
                        R.plurals.time_off_past_requests,
                        pastRequests.size,
                        pastRequests.size
                    )
                }
            }
        }
        viewModel.canRequestTimeOff.value?.let { determineBtnRequestTimeOffVisibility() }
    }

    // The button is only shown once both values are known, and only when there are no requests yet
    private fun determineBtnRequestTimeOffVisibility(): Unit? {
        // Returns null, leaving the button as it was, when either value is still missing.
        return viewModel.timeOffRequests.value?.let { requests ->
            viewModel.canRequestTimeOff.value?.let { canRequestTimeOff ->
                viewBinding.btnRequestTimeOff.visible(canRequestTimeOff && requests.isEmpty())
            }
        }
    }

    companion object {
        private const val TAG = "TimeOffAllRequestsFragment"
        private const val MARGIN = 8
    }

    override fun onResume() {
        super.onResume()
        // Applied on every resume, so the title and style are set again whenever this screen comes
        // back; if gustoToolbar() returns null, nothing changes.
        gustoToolbar()?.apply {
            applyStyle(ToolbarStyle.DINO_KALE)
            show()
            setTitle(getString(R.string.time_off_all_requests))
            showBack(true)
        }
    }
}
