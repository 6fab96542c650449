/*
 * Shows the details of one time off request, found by the "ID" string argument, and lets the user
 * cancel it. onViewCreated reads the id, binds the layout, attaches the per-day breakdown list and
 * then calls setupObservers. The id must be set first, because both observers depend on it. Each
 * emission of the view model's request list is searched for that id, stored in request and written
 * into the info rows. The cancel button asks the view model to delete the stored request, and a
 * successful delete result navigates back to the landing screen.
 */
package com.telmedor.android.timeoff

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.telmedor.android.GustoActivity
import com.telmedor.android.NavigationFragment
import com.telmedor.android.timeoff.analytics.TimeOffAnalytics
import com.telmedor.android.timeoff.databinding.FragmentRequestDetailsBinding
import com.telmedor.android.timeoff.model.TimeOffRequestUI
import com.telmedor.android.timeoff.views.LeftRightTextOnlyRowItem
import com.telmedor.android.timeoff.views.cards.TimeOffRequestStatus
import com.telmedor.android.timeoff.vm.TimeOffViewModel
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.compose.view.EdgeToEdgeLayoutPosition
import com.telmedor.compose.view.setupEdgeToEdgeHandling
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.util.extensions.format
import com.telmedor.ui.adapter.GustoLayoutManager
import com.telmedor.ui.adapter.GustoListAdapter
import com.telmedor.ui.adapter.GustoListItemViewType
import com.telmedor.ui.extensions.navigateSafely
import com.telmedor.ui.extensions.show
import com.telmedor.ui.extensions.visible
import com.telmedor.ui.toolbar.ToolbarStyle
import org.joda.time.LocalDate

class RequestDetailsFragment : Fragment(R.layout.fragment_request_details), NavigationFragment {

    override fun onNavigateBack(): Boolean {
        return false
    }

    companion object {
        private const val TAG = "RequestDetailsFragment"
    }

    /**
     * Built when the fragment is constructed, so GustoAnalytics.require() runs before any view
     * exists.
     */
    private val analytics = TimeOffAnalytics(GustoAnalytics.require())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so a page view is sent again when the view is rebuilt.
        analytics.viewPageRequestDetailViewTimeOff()

        // let returns Unit, which is non-null, so error() runs only when the argument is missing;
        // it throws IllegalStateException and the screen never builds.
        arguments?.getString("ID")?.let {
            requestId = it
        } ?: error("No request ID provided to details view")

        viewDetailsBinding = FragmentRequestDetailsBinding.bind(view)

        viewDetailsBinding.root.setupEdgeToEdgeHandling(
            locations = listOf(
                EdgeToEdgeLayoutPosition.LEFT,
                EdgeToEdgeLayoutPosition.RIGHT,
                EdgeToEdgeLayoutPosition.BOTTOM,
            ),
        )

        // detailsAdapter is a field initialised at construction, so it already exists when it is
        // attached here.
        viewDetailsBinding.rvBreakdown.run {
            layoutManager = GustoLayoutManager(requireContext())
            adapter = detailsAdapter
        }

        viewDetailsBinding.btnRequestTimeOffCancel.setOnClickListener {
            cancelRequest()
        }
        setupObservers()
    }
    /**
     * lazy delays requireActivity() until setupObservers first reads it, when the fragment is
     * attached; the instance is looked up per activity, not per fragment.
     */
    private val viewModel by lazy {
        TimeOffViewModel.instance(requireActivity())
    }
    private lateinit var viewDetailsBinding: FragmentRequestDetailsBinding
    private lateinit var requestId: String
    /**
     * Assigned only when an emitted list holds a matching id; cancelRequest reads it.
     */
    private lateinit var request: TimeOffRequestUI

    /**
     * Each row pairs a date with its hours; buildView creates a compact row and bindView passes
     * both values to configure.
     */
    private val detailsViewType = GustoListItemViewType<Pair<LocalDate, Double>>(
        buildView = { context, _ ->
            LeftRightTextOnlyRowItem(context).apply {
                withNoVerticalMargins()
                applyMediumStyle(false, true)
            }
        },
        bindView = { view, pair, _, _ ->
            (view as LeftRightTextOnlyRowItem).configure(pair.first, pair.second)
        },
    )

    private val detailsAdapter = GustoListAdapter(detailsViewType)

    private fun setupObservers() {
        // Both outcomes call showPennyLoader(false), but only success navigates; on failure the
        // user stays on this screen.
        viewModel.deleteTimeOffRequest.observe(viewLifecycleOwner) { success ->
            (requireActivity() as? GustoActivity)?.showPennyLoader(false)
            if (success) {
                findNavController().navigateSafely(R.id.timeOffDetailsToLanding)
            }
        }

        // request details
        viewModel.timeOffRequests.observe(viewLifecycleOwner) { requests ->
            requests.find { it.id == requestId }?.let {
                request = it
                Log.d(TAG, "Full request details: $request")
            } ?: Log.e(TAG, "Unable to find request")

            populateInfoRows()
            (requireActivity() as? GustoActivity)?.showPennyLoader(false)
        }
    }

    private fun cancelRequest() {
        analytics.tapButtonCancelRequestRequestDetailViewTimeOff()
        if (request.deletable) {
            (requireActivity() as? GustoActivity)?.showPennyLoader(true)
            viewModel.deleteRequest(request)
        } else {
            Log.w(TAG, "trying to delete a non-deletable request ${request.id}")
        }
    }

    private fun populateInfoRows() {
        // Looks the request up again from the LiveData's current value and shadows the request
        // field; a null value or a missing id leaves every row unchanged.
        val request = viewModel.timeOffRequests.value?.find { it.id == requestId } ?: return

        with(viewDetailsBinding) {
            // The cancel button is shown only when cancelRequest would accept the request.
            btnRequestTimeOffCancel.visible(request.deletable)

            val status = request.status
            irStatus.run {
                setTitle(R.string.request_details_status_label)
                setDescriptionIcon(status.icon)
                setDescription(status.text)
                setDescriptionColor(context.getColor(status.textColor))
            }

            // Shown only when an approver name exists; APPROVED gets the approved label and every
            // other status gets the denied label.
            request.approverPreferredFullName?.let {
                irApprovedBy.run {
                    show()
                    setTitle(
                        if (status == TimeOffRequestStatus.APPROVED) {
                            R.string.request_details_approved_label_approved
                        } else {
                            R.string.request_details_approved_label_denied
                        },
                    )
                    setDescription(it)
                }
            }

            // Null and empty notes both leave this row in its default state.
            request.employerNote?.takeIf { it.isNotEmpty() }?.let {
                irEmployerNote.run {
                    show()
                    setTitle(R.string.request_details_notes_label)
                    setDescription(it)
                }
            }

            irLeaveType.run {
                setTitle(R.string.request_details_policy)
                setDescription(request.employeePolicyLabel)
            }

            irDates.run {
                setTitle(R.string.request_details_dates_label)
                // A request starting and ending on the same day uses the weekday pattern; any
                // other request shows a range whose end date also carries the year.
                setDescription(if (request.startDate.isEqual(request.endDate)) {
                    request.startDate.format("EEEE, MMM d")
                } else {
                    "${request.startDate.format("MMM d")} - ${request.endDate.format("MMM d YYYY")}"
                })
            }

            irDuration.run {
                setTitle(R.string.request_details_duration_label)
                if (request.partialDays) {
                    setDescription(R.string.time_off_partial_days)
                } else {
                    setDescription(R.string.time_off_full_days)
                }
            }

            irTimeRequested.run {
                setTitle(R.string.request_details_time_requested_label)
                setDescription(request.hoursRequested.toString())
            }

            // The title and list are hidden for full-day requests, but the list items are still
            // replaced below.
            tvBreakdownTitle.visible(request.partialDays)
            rvBreakdown.visible(request.partialDays)
            // Each day detail is destructured, its second component is dropped, and it becomes a
            // date-to-hours pair for detailsAdapter.
            request.dayDetails
                .map { (date, _, hours) ->
                  date to hours
                }.let(detailsAdapter::setItems)
        }
    }

    override fun onResume() {
        super.onResume()
        // This is repeated on each resume so the toolbar shows this screen's title and back button
        // again; nothing happens when gustoToolbar() returns null.
        gustoToolbar()?.run {
            applyStyle(ToolbarStyle.WHITE)
            setTitle(getString(R.string.request_time_off_details_title))
            showBack(visible = true)
            show()
        }
    }
}
