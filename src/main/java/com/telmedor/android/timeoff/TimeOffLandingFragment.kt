/*
 * Shows the time-off dashboard as a single list built from six kinds of rows, each drawn by its
 * own adapter delegate inside one combined adapter. onViewCreated wires the views, registers the
 * observer and starts the first fetch. Each emission of the view model's combined data rebuilds
 * the whole row list: an active-requests section, then policies and balances, then company
 * holidays. Row and button clicks lead to navigation actions. onResume and onPause/onStop switch
 * the activity toolbar between tab mode and standalone mode and then clear its menu again.
 */
package com.telmedor.android.timeoff

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.color.MaterialColors
import com.telmedor.android.GustoActivity
import com.telmedor.android.ProfileWidget
import com.telmedor.android.timeoff.analytics.TimeOffAnalytics
import com.telmedor.android.timeoff.databinding.FragmentTimeOffLandingBinding
import com.telmedor.android.timeoff.model.PaidHolidayPolicy
import com.telmedor.android.timeoff.model.ShowMoreRequestsButton
import com.telmedor.android.timeoff.model.TimeOffEmptyRequest
import com.telmedor.android.timeoff.model.TimeOffHeader
import com.telmedor.android.timeoff.model.TimeOffLandingItem
import com.telmedor.android.timeoff.model.TimeOffPolicyUI
import com.telmedor.android.timeoff.model.TimeOffRequestUI
import com.telmedor.android.timeoff.util.TimeOffUtil
import com.telmedor.android.timeoff.views.cards.EmptyTimeOffRequestCardView
import com.telmedor.android.timeoff.views.cards.TimeOffRequestCardView
import com.telmedor.android.timeoff.vm.TimeOffViewModel
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.compose.theme.Palette
import com.telmedor.compose.theme.toIntColor
import com.telmedor.compose.theme.updateSystemColors
import com.telmedor.compose.view.EdgeToEdgeLayoutPosition
import com.telmedor.compose.view.setupEdgeToEdgeHandling
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.ui.adapter.GustoLayoutManager
import com.telmedor.ui.adapter.delegates.ComponentViewHolder
import com.telmedor.ui.adapter.delegates.ListDelegateAdapter
import com.telmedor.ui.adapter.delegates.ListItemAdapterDelegate
import com.telmedor.ui.adapter.delegates.componentAdapterDelegate
import com.telmedor.ui.card.GustoCardActionPill
import com.telmedor.ui.extensions.dpToPx
import com.telmedor.ui.extensions.gone
import com.telmedor.ui.extensions.navigateSafely
import com.telmedor.ui.extensions.show
import com.telmedor.ui.extensions.visible
import com.telmedor.ui.toolbar.GustoToolbar
import com.telmedor.ui.toolbar.GustoToolbarDelegate
import com.telmedor.ui.toolbar.GustoToolbarMenuButtonStyle
import com.telmedor.ui.toolbar.GustoToolbarMenuOption
import com.telmedor.ui.toolbar.ToolbarStyle
import com.telmedor.ui.views.rows.MergedClickableRow

class TimeOffLandingFragment : Fragment(R.layout.fragment_time_off_landing), GustoToolbarDelegate {

    /**
     * Assigned in onViewCreated. The observer and onResume read it, so any use before the view
     * exists throws UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: FragmentTimeOffLandingBinding

    /**
     * Defaults to true when there are no arguments or the key is missing, so a fragment created
     * without arguments behaves as the tab version.
     */
    private val isInTab by lazy {
        arguments?.getBoolean(KEY_IS_IN_TAB, true) ?: true
    }

    /**
     * Resolved on first access from the host activity, so it must not be read before the fragment
     * is attached.
     */
    private val viewModel by lazy {
        TimeOffViewModel.instance(requireActivity())
    }

    /**
     * Built when the fragment is constructed, so GustoAnalytics.require() runs at that point
     * rather than at view creation.
     */
    private val analytics: TimeOffAnalytics = TimeOffAnalytics(GustoAnalytics.require())

    /**
     * Created at construction. The delegates' click handlers only call findNavController when
     * tapped, so building them this early does not need a view.
     */
    private val combinedAdapter: ListDelegateAdapter<TimeOffLandingItem> =
        ListDelegateAdapter.of(
            buildHeaderAdapter(),
            buildTimeOffRequestAdapter(),
            buildPolicyAdapter(),
            buildHolidayPolicyAdapter(),
            buildEmptyRequestsAdapter(),
            buildShowMoreRequestsAdapter()
        )

    /**
     * Section header row: a padded TextView whose text and colors all come from the bound
     * TimeOffHeader.
     */
    private fun buildHeaderAdapter(): ListItemAdapterDelegate<TimeOffHeader, TimeOffLandingItem, ComponentViewHolder<TimeOffHeader, TimeOffLandingItem, TextView>> {
        return componentAdapterDelegate<TimeOffHeader, TimeOffLandingItem, TextView>(
            { _, viewGroup ->
                TextView(viewGroup.context).apply {
                    layoutParams =
                        ViewGroup.MarginLayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            // The top margin separates each section header from the rows above it.
                            topMargin = resources.getDimension(R.dimen.margin_xlarge).toInt()
                        }
                    setPadding(
                        resources.getDimension(R.dimen.margin_large).toInt(),
                        resources.getDimension(R.dimen.margin_large).toInt(),
                        resources.getDimension(R.dimen.margin_large).toInt(),
                        resources.getDimension(R.dimen.margin_large).toInt()
                    )
                    setTextAppearance(R.style.Body)
                }
            }
        ) {
            onBind {
                // Both colors are theme attributes resolved against the view, so one delegate
                // serves both headers: active requests use workbenchOnDarkBrand on
                // workbenchDarkBrand, policies use colorOnSurface on colorSurfaceContainerHigh.
                componentView.text = item.text
                componentView.setTextColor(
                    MaterialColors.getColor(
                        componentView,
                        item.textColorAttr
                    )
                )
                componentView.setBackgroundColor(
                    MaterialColors.getColor(
                        componentView,
                        item.backgroundColorAttr
                    )
                )
            }
        }
    }

    /**
     * A full-width, centered frame holding one pill button. The frame is used instead of the bare
     * pill so the pill can stay wrap-content and centered.
     */
    private fun buildShowMoreRequestsAdapter(): ListItemAdapterDelegate<ShowMoreRequestsButton, TimeOffLandingItem, ComponentViewHolder<ShowMoreRequestsButton, TimeOffLandingItem, FrameLayout>> {
        return componentAdapterDelegate<ShowMoreRequestsButton, TimeOffLandingItem, FrameLayout>(
            { _, viewGroup ->
                FrameLayout(viewGroup.context).apply {
                    layoutParams =
                        FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            Gravity.CENTER
                        )
                    addView(
                        GustoCardActionPill(viewGroup.context, null, com.telmedor.ui.R.style.GustoButton_Primary).apply {
                            withStroke(R.color.brand800)
                            layoutParams = FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                Gravity.CENTER
                            ).apply {
                                setMargins(
                                    resources.getDimension(R.dimen.margin_small).toInt(),
                                    resources.getDimension(R.dimen.margin_large).toInt(),
                                    resources.getDimension(R.dimen.margin_small).toInt(),
                                    resources.getDimension(R.dimen.margin_small).toInt()
                                )
                            }
                        }
                    )
                }
            }
        ) {
            // The click is set on the outer frame and always opens the all-requests screen,
            // whatever count is shown.
            itemView.setOnClickListener {
                findNavController()
                    .navigateSafely(
                        resId = R.id.timeOffLandingToAllRequests,
                    )
            }
            onBind {
                (componentView.children.first() as GustoCardActionPill).apply {
                    hideIcon()
                    // The label is formatted with the total number of active requests, not the
                    // number hidden. With 5 requests, two cards are shown and the label receives
                    // 5.
                    setTitle(
                        context.getString(
                            R.string.time_off_show_all_label,
                            item.count
                        )
                    )
                }
            }
        }
    }

    /**
     * Placeholder card used when there are no active requests but the user may request time off.
     */
    private fun buildEmptyRequestsAdapter(): ListItemAdapterDelegate<TimeOffEmptyRequest, TimeOffLandingItem, ComponentViewHolder<TimeOffEmptyRequest, TimeOffLandingItem, EmptyTimeOffRequestCardView>> {
        return componentAdapterDelegate<TimeOffEmptyRequest, TimeOffLandingItem, EmptyTimeOffRequestCardView>(
            { _, viewGroup ->
                EmptyTimeOffRequestCardView(viewGroup.context).apply {
                    layoutParams =
                        ViewGroup.MarginLayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            marginStart = resources.getDimension(R.dimen.margin_large).toInt()
                            marginEnd = resources.getDimension(R.dimen.margin_large).toInt()
                            // RV_MARGIN is in dp and converted here, giving each card 8dp above
                            // and below.
                            bottomMargin = context.dpToPx(RV_MARGIN)
                            topMargin = context.dpToPx(RV_MARGIN)
                        }
                }
            }
        ) {
            itemView.setOnClickListener {
                // Shares the main button's handler, so tapping the placeholder also logs the
                // request-time-off analytics event.
                requestTimeOffBtnClick()
            }
            onBind {
                componentView.setActionTextRes(R.string.request_time_off)
            }
        }
    }

    /**
     * One card per active request, with the same horizontal and vertical margins as the
     * placeholder card.
     */
    private fun buildTimeOffRequestAdapter(): ListItemAdapterDelegate<TimeOffRequestUI, TimeOffLandingItem, ComponentViewHolder<TimeOffRequestUI, TimeOffLandingItem, TimeOffRequestCardView>> {
        return componentAdapterDelegate<TimeOffRequestUI, TimeOffLandingItem, TimeOffRequestCardView>(
            { _, viewGroup ->
                TimeOffRequestCardView(viewGroup.context).apply {
                    layoutParams =
                        ViewGroup.MarginLayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            marginStart = resources.getDimension(R.dimen.margin_large).toInt()
                            marginEnd = resources.getDimension(R.dimen.margin_large).toInt()
                            bottomMargin = context.dpToPx(RV_MARGIN)
                            topMargin = context.dpToPx(RV_MARGIN)
                        }
                }
            }
        ) {
            itemView.setOnClickListener {
                // Opens request details for this card's id through the same path used for a
                // request id supplied by the activity.
                handleTimeOffRequestClick(item.id)
            }
            onBind {
                componentView.configure(
                    item.employeePolicyLabel,
                    item.startDate,
                    item.endDate,
                    item.status
                )
            }
        }
    }

    /**
     * Single company-holidays row. The title is fixed when the view is created, and only the
     * description changes on bind.
     */
    private fun buildHolidayPolicyAdapter(): ListItemAdapterDelegate<PaidHolidayPolicy, TimeOffLandingItem, ComponentViewHolder<PaidHolidayPolicy, TimeOffLandingItem, MergedClickableRow>> {
        return componentAdapterDelegate<PaidHolidayPolicy, TimeOffLandingItem, MergedClickableRow>(
            { _, viewGroup ->
                MergedClickableRow(viewGroup.context).apply {
                    setTitleStyleRes(R.style.Body)
                    setTitleColor(R.color.neutral1900)
                    setDescriptionStyleRes(R.style.Subhead)
                    setDescriptionColorRes(R.color.neutral1400)
                    setBackgroundColor(context.getColor(R.color.neutral200))
                    setTitle(resources.getString(R.string.time_off_company_holidays_label))
                }
            }
        ) {
            itemView.setOnClickListener {
                handlePaidHolidayClick(item)
            }
            onBind {
                // Only holidays in the current year are counted. The count is passed twice: once
                // to choose the plural form and once as the format argument.
                val holidayCount = item.holidaysCurrentYear().size
                componentView.setDescription(
                    componentView.resources.getQuantityString(
                        R.plurals.time_off_company_holidays_description,
                        holidayCount,
                        holidayCount
                    )
                )
                // Hides the separator when this row is the last one in the whole combined list.
                // Because the holidays row is appended last, it normally has no separator.
                componentView.showRowSeparator(adapterPosition != combinedAdapter.itemCount - 1)
            }
        }
    }

    /**
     * One row per enrolled policy, with the same styling as the holidays row but a title taken
     * from each policy.
     */
    private fun buildPolicyAdapter(): ListItemAdapterDelegate<TimeOffPolicyUI, TimeOffLandingItem, ComponentViewHolder<TimeOffPolicyUI, TimeOffLandingItem, MergedClickableRow>> {
        return componentAdapterDelegate<TimeOffPolicyUI, TimeOffLandingItem, MergedClickableRow>(
            { _, viewGroup ->
                MergedClickableRow(viewGroup.context).apply {
                    setTitleStyleRes(R.style.Body)
                    setTitleColor(R.color.neutral1900)
                    setDescriptionStyleRes(R.style.Subhead)
                    setDescriptionColorRes(R.color.neutral1400)
                    setBackgroundColor(context.getColor(R.color.neutral200))
                }
            }
        ) {
            itemView.setOnClickListener {
                handlePoliciesAndBalancesClick(item)
            }
            onBind {
                val policy: TimeOffPolicyUI = item
                componentView.apply {
                    setTitle(policy.label)
                    setDescription(
                        when {
                            // Compared with == true because unlimited is nullable: null and false
                            // both fall through to the hours branch.
                            policy.unlimited == true -> {
                                getString(R.string.policy_details_unlimited_label)
                            }
                            else -> {
                                // A null availableHours gives an empty description. Otherwise the
                                // hours value, as a double, is passed as the format argument.
                                policy.availableHours?.toDouble()?.let {
                                    resources.getQuantityString(
                                        R.plurals.time_off_hours_remaining,
                                        if (it == 1.0) 1 else 2,
                                        it
                                    )
                                } ?: ""
                            }
                        }
                    )
                    // Same last-row rule as the holidays row, so a policy row loses its separator
                    // only when no holidays row follows it.
                    showRowSeparator(adapterPosition != combinedAdapter.itemCount - 1)
                }
            }
        }
    }

    /**
     * The clicked item is only logged. The paid-holidays destination receives no arguments.
     */
    private fun handlePaidHolidayClick(item: PaidHolidayPolicy) {
        Log.d(TAG, "Paid holiday item clicked $item")

        findNavController().navigateSafely(R.id.timeOffLandingToPaidHolidays)
    }

    private fun handlePoliciesAndBalancesClick(item: TimeOffPolicyUI) {
        Log.d(TAG, "Policy and balance item clicked $item")

        // Passes the policy id under ID_ARG, the same key the request-details route uses.
        findNavController().navigateSafely(
            R.id.timeOffLandingToPolicyDetails,
            bundleOf(ID_ARG to item.id),
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity() as? GustoActivity)?.showPennyLoader(true)
        activity?.let {
            it.updateSystemColors(
                Palette.DINO_KALE.topSystemBar.toIntColor(),
                Palette.SALT.bottomSystemBar.toIntColor()
            )
        }

        analytics.viewPageDashboardTimeOff()

        viewBinding = FragmentTimeOffLandingBinding.bind(view).apply {
            // Each area takes only the system insets on its own edges: the top bar takes top and
            // sides, the bottom button container takes bottom and sides, and the list takes only
            // the sides.
            timeOffTopBar.setupEdgeToEdgeHandling(
                listOf(
                    EdgeToEdgeLayoutPosition.TOP,
                    EdgeToEdgeLayoutPosition.LEFT,
                    EdgeToEdgeLayoutPosition.RIGHT
                )
            )

            // Pull-to-refresh triggers a full refetch. The spinner is stopped by the observer when
            // new data arrives, not here.
            srlTimeOffContainer.setOnRefreshListener {
                viewModel.fetchEnrolledPoliciesAndRequests()
            }

            btnRequestTimeOffContainer.setupEdgeToEdgeHandling(
                listOf(
                    EdgeToEdgeLayoutPosition.LEFT,
                    EdgeToEdgeLayoutPosition.RIGHT,
                    EdgeToEdgeLayoutPosition.BOTTOM,
                )
            )

            btnRequestTimeOff.setOnClickListener { requestTimeOffBtnClick() }

            rvUpcomingRequests.apply {
                layoutManager = GustoLayoutManager(requireContext())
                adapter = combinedAdapter
                setupEdgeToEdgeHandling(
                    listOf(
                        EdgeToEdgeLayoutPosition.LEFT,
                        EdgeToEdgeLayoutPosition.RIGHT
                    )
                )
            }

            // The Compose profile widget is only given content while the fragment has an activity.
            profileWidget.setContent {
                activity?.let {
                    ProfileWidget(it)
                }
            }

            allRequestsButton.setOnClickListener { navToAllRequests() }
        }

        // Observers are registered before the fetch, so the first result is not missed by this
        // view lifecycle.
        configureObservers()
        viewModel.fetchEnrolledPoliciesAndRequests()
    }

    private fun configureObservers() = viewModel.apply {
        // The emitted value is destructured into four parts. All three lists are re-read on every
        // emission, so the list is rebuilt from scratch each time.
        completeTimeOffData.observe(viewLifecycleOwner) { (enrolled, requests, paidHolidays, canRequestTimeOff) ->
            Log.d(TAG, "Fetched dashboard data: $enrolled $requests $paidHolidays $canRequestTimeOff")

            viewBinding.srlTimeOffContainer.isRefreshing = false

            // All counts, sorting and visibility below use only the requests kept by this filter.
            val activeRequests = TimeOffUtil.filterActiveRequests(requests)

            // The main button is shown only when there are active requests and the user can
            // request time off. With no active requests, the placeholder card offers the same
            // action instead.
            updateComponentsVisibilityByEmptyState(
                isEmpty = activeRequests.isEmpty(),
                canRequestTimeOff = canRequestTimeOff
            )

            val items = buildList<TimeOffLandingItem> {
                // The active-requests header appears when there is something under it: either
                // request cards or the placeholder card.
                if (canRequestTimeOff || activeRequests.isNotEmpty()) {
                    add(
                        TimeOffHeader(
                            resources.getQuantityString(
                                R.plurals.time_off_active_requests,
                                activeRequests.size,
                                activeRequests.size
                            ),
                            R.attr.workbenchOnDarkBrand,
                            R.attr.workbenchDarkBrand
                        )
                    )
                }
                if (activeRequests.isNotEmpty()) {
                    // Sorting by start date happens before truncation, so the two cards shown are
                    // the earliest-starting ones.
                    val sortedActiveRequests = activeRequests.sortedBy { it.startDate }
                    // More than two requests produces two cards plus a show-more row. For example,
                    // 3 requests give 2 cards and a button labelled with 3, while exactly 2 give
                    // two cards and no button.
                    if (activeRequests.size > 2) {
                        addAll(sortedActiveRequests.subList(0, 2))
                        add(ShowMoreRequestsButton(activeRequests.size))
                    } else {
                        addAll(sortedActiveRequests)
                    }
                } else if (canRequestTimeOff) {
                    // With no active requests and no permission to request, this section adds
                    // nothing, and its header was also skipped above.
                    add(TimeOffEmptyRequest)
                }

                // The policies header is always added, even when the user has no enrolled
                // policies.
                add(
                    TimeOffHeader(
                        resources.getString(R.string.time_off_policies_and_balances),
                        com.google.android.material.R.attr.colorOnSurface,
                        com.google.android.material.R.attr.colorSurfaceContainerHigh
                    )
                )
                addAll(enrolled)
                // The holidays row is added only when there is at least one paid holiday of any
                // year, even though its description counts only the current year.
                if (paidHolidays.paidHolidays.isNotEmpty()) {
                    add(paidHolidays)
                }
            }

            // The shared comparator lets the adapter match old and new rows when the whole list is
            // replaced.
            combinedAdapter.setItems(items, TimeOffUtil.sharedAdapterComparator)

            // Open a request handed over by the host activity; otherwise hide the loader
            val requestId = (activity as? TimeOffDataProvider)?.requestId
            // When the activity provides a non-empty request id, its details open directly and the
            // activity is told it was handled. Otherwise the loader is hidden.
            val handled = if (!requestId.isNullOrEmpty()) {
                handleTimeOffRequestClick(requestId)
                (activity as? TimeOffDataProvider)?.markRequestIdHandled()
            } else {
                (requireActivity() as? GustoActivity)?.showPennyLoader(false)
            }
            // A null result from either branch hides the loader as a fallback.
            if (handled == null) {
                (requireActivity() as? GustoActivity)?.showPennyLoader(false)
            }
        }
    }

    private fun updateComponentsVisibilityByEmptyState(isEmpty: Boolean, canRequestTimeOff: Boolean) {
        viewBinding.apply {
            // Only the main request button depends on this state. The placeholder card's presence
            // is decided by the list contents instead.
            btnRequestTimeOff.visible(!isEmpty && canRequestTimeOff)
        }
    }

    private fun handleTimeOffRequestClick(itemId: String) {
        Log.d(TAG, "time off request selected id: $itemId")
        findNavController().navigateSafely(
            R.id.timeOffLandingToRequestDetails,
            bundleOf(ID_ARG to itemId),
        )
    }

    private fun requestTimeOffBtnClick() {
        // The analytics event is logged before navigation, for both the main button and the
        // placeholder card.
        analytics.tapButtonRequestTimeOffDashboardTimeOff()

        findNavController().navigateSafely(
            resId = R.id.timeOffLandingToCreateNewRequest,
        )
    }

    override fun onResume() {
        super.onResume()

        // In a tab, the fragment's own top bar is shown and the activity toolbar is hidden.
        // Standalone, the top bar is hidden and the activity toolbar shows the title, a back
        // button and a history icon.
        if (isInTab) {
            viewBinding.timeOffTopBar.visible(true)
            gustoToolbar()?.apply {
                applyStyle(ToolbarStyle.DINO_KALE)
                gone()
            }
        } else {
            viewBinding.timeOffTopBar.gone()
            gustoToolbar()?.apply {
                applyStyle(ToolbarStyle.DINO_KALE)
                show()
                setTitle(getString(R.string.time_off_title))
                showBack(true)
                // The history icon's id is routed back through toolbarDidPressMenuItemWithId,
                // which opens all requests.
                toolbarMenu = (
                    listOf(
                        GustoToolbarMenuOption(
                            null,
                            R.id.all_requests,
                            GustoToolbarMenuButtonStyle.ICON,
                            true,
                            R.drawable.ic_nav_bar_history
                        )
                    )
                )
            }
        }
    }

    /**
     * Only the menu is cleared. The style and visibility set in onResume stay on the activity
     * toolbar.
     */
    private fun clearToolbarSettings() = gustoToolbar()?.apply {
        toolbarMenu = null
    }

    override fun onPause() {
        super.onPause()
        // Clearing on pause keeps the history menu from lingering on the shared toolbar after
        // another screen takes over. onResume installs it again.
        clearToolbarSettings()
    }

    override fun onStop() {
        super.onStop()
        clearToolbarSettings()
    }

    /**
     * Returns true only for the all-requests item. Any other id returns false, leaving it
     * unclaimed by this fragment.
     */
    override fun toolbarDidPressMenuItemWithId(toolbar: GustoToolbar, id: Int): Boolean {
        return when (id) {
            R.id.all_requests -> {
                navToAllRequests()
                // This return exits the function directly with true, so the when's value is not
                // used on this branch.
                return true
            }
            else -> false
        }
    }

    private fun navToAllRequests() {
        findNavController().navigateSafely(
            resId = R.id.timeOffLandingToAllRequests,
        )
    }

    companion object {
        private const val TAG = "TimeOffLandingFragment"
        /**
         * A dp value, converted with dpToPx at each card's margins.
         */
        private const val RV_MARGIN = 8
        const val KEY_IS_IN_TAB = "isInTab"
        /**
         * The single argument key used for both policy ids and request ids when navigating to
         * their detail screens.
         */
        const val ID_ARG = "ID"
    }
}
