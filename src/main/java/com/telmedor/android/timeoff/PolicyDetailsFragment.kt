/*
 * Shows one time-off policy in three lists: balances, policy rules and an audit log, plus a button
 * that starts a new request. onViewCreated binds the layout and attaches an adapter to each list.
 * It then observes the shared view model's policy list, finds the policy whose id matches the "ID"
 * argument, and fills all three adapters through setRowItems. Rows that carry a click callback
 * show an info button, and a tap logs an analytics event and opens a tooltip drawer through
 * showDrawer. The request button's visibility follows canRequestTimeOff, and its click needs the
 * policyId that the policy observer stores.
 */
package com.telmedor.android.timeoff

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.telmedor.android.timeoff.analytics.TimeOffAnalytics
import com.telmedor.android.timeoff.databinding.DrawerPolicyTooltipBinding
import com.telmedor.android.timeoff.databinding.FragmentPolicyDetailsBinding
import com.telmedor.android.timeoff.model.PolicyAuditLog
import com.telmedor.android.timeoff.model.TimeOffPolicyUI
import com.telmedor.android.timeoff.util.RequestsItemDecorator
import com.telmedor.android.timeoff.views.AuditLogRowItem
import com.telmedor.android.timeoff.views.InfoRow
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
import com.telmedor.ui.extensions.dpToPx
import com.telmedor.ui.extensions.navigateSafely
import com.telmedor.ui.extensions.show
import com.telmedor.ui.extensions.visible
import com.telmedor.ui.toolbar.ToolbarStyle
import com.telmedor.ui.views.GustoDrawer
import com.telmedor.ui.views.GustoDrawer.Companion.showDrawer
import com.telmedor.ui.views.GustoDrawerEvent

class PolicyDetailsFragment : Fragment(R.layout.fragment_policy_details) {

    private lateinit var viewBinding: FragmentPolicyDetailsBinding

    /**
     * Lateinit and assigned only inside the timeOffPolicies observer, so requestTimeOffBtnClick
     * throws UninitializedPropertyAccessException if it runs before the first emission.
     */
    private lateinit var policyId: String
    /**
     * Null until a matching policy arrives; onResume writes it back to the toolbar on every
     * resume, so before the first emission the title is set to null.
     */
    private var policyTitle: String? = null

    /**
     * Lazy because requireActivity() throws while the fragment is not yet attached, which is the
     * case while its fields are initialised.
     */
    private val viewModel: TimeOffViewModel by lazy { TimeOffViewModel.instance(requireActivity()) }
    private val analytics = TimeOffAnalytics(GustoAnalytics.require())

    /* =========================================================================
        Adapters
       ========================================================================= */

    private val balanceAndHoursViewType = GustoListItemViewType<Triple<String, String, ((View) -> Unit)?>>(
        buildView = { context, _ -> InfoRow(context) },
        bindView = { view, item, itemCount, index ->
            val row = view as InfoRow
            row.setTitle(item.first)
            row.setDescription(item.second)

            if (index == itemCount - 1) {
                // Only the last row hides its separator; with 3 items, index 2 equals 3 - 1, so
                // the third row loses it.
                row.hideRowSeparator()
            }

            row.setInfoButtonVisible(item.third != null)
            item.third?.let { row.setInfoButtonCallback(it) }
        }
    )
    /**
     * Each item is a Triple of title, value text and an optional info callback; a null third
     * element hides the info button.
     */
    private val balanceAndHoursAdapter = GustoListAdapter(adapterViewType = balanceAndHoursViewType)

    /**
     * Binds the same way as the balance rows, but the value is nullable so the description row can
     * be added even when policy.description is null.
     */
    private val policyDetailsViewType = GustoListItemViewType<Triple<String, String?, ((View) -> Unit)?>>(
        buildView = { context, _ -> InfoRow(context) },
        bindView = { view, item, itemCount, index ->
            val row = view as InfoRow
            row.setTitle(item.first)
            row.setDescription(item.second)

            if (index == itemCount - 1) {
                row.hideRowSeparator()
            }

            row.setInfoButtonVisible(item.third != null)
            item.third?.let { row.setInfoButtonCallback(it) }
        }
    )
    private val policyDetailsAdapter = GustoListAdapter(adapterViewType = policyDetailsViewType)

    /**
     * Each audit entry shows its date, description, hours changed and resulting balance; a blank
     * description stands in for a null one.
     */
    private val auditLogViewType = GustoListItemViewType<PolicyAuditLog>(
        buildView = { context, _ ->
            AuditLogRowItem(context)
        },
        bindView = { view, item, itemCount, index ->
            val effectiveTime: String = item.effectiveTime.toLocalDate().format("MMM d YYYY") ?: ""
            val description: String = item.description ?: ""
            val balanceHoursChange: String = when {
                // A positive change uses its own string, exactly zero uses the no-change text, and
                // a negative value such as -4.0 goes to the plain hour label with its sign intact.
                item.balanceHoursChange > 0.0 -> {
                    getString(R.string.policy_audit_log_positive_change, item.balanceHoursChange)
                }
                item.balanceHoursChange == 0.0 -> {
                    getString(R.string.policy_audit_log_no_change)
                }
                else -> {
                    getString(R.string.time_off_hour_short_label, item.balanceHoursChange)
                }
            }
            val balanceHours: String = when {
                // A null balance shows the same no-change text as a change of zero.
                item.balanceHours != null -> {
                    getString(R.string.time_off_hour_short_label, item.balanceHours) ?: getString(R.string.policy_audit_log_no_change)
                }
                else -> {
                    getString(R.string.policy_audit_log_no_change)
                }
            }

            (view as AuditLogRowItem).apply {
                configure(effectiveTime, description, balanceHoursChange, balanceHours)
                // The divider is shown on every row except the last: with 4 entries, only index 3
                // hides it.
                rowDividerVisible(index != itemCount - 1)
            }
        }
    )
    private val auditLogAdapter = GustoListAdapter(adapterViewType = auditLogViewType)

    /* =========================================================================
       LifeCycle
       ========================================================================= */

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The page-view event is logged once per view creation, before any data is bound.
        analytics.viewPagePolicyDetailsTimeOff()

        viewBinding = FragmentPolicyDetailsBinding.bind(view).apply {

            // Top is left out of the list, so only the left, right and bottom edges get
            // edge-to-edge inset handling.
            root.setupEdgeToEdgeHandling(
                locations = listOf(
                    EdgeToEdgeLayoutPosition.LEFT,
                    EdgeToEdgeLayoutPosition.RIGHT,
                    EdgeToEdgeLayoutPosition.BOTTOM,
                )
            )

            // Each RecyclerView gets its own layout manager, because one layout manager cannot be
            // attached to two RecyclerViews.
            rvAvailableHours.apply {
                layoutManager = GustoLayoutManager(context)
                adapter = balanceAndHoursAdapter
            }

            rvPolicyDetails.apply {
                layoutManager = GustoLayoutManager(context)
                adapter = policyDetailsAdapter
            }

            rvAuditLog.apply {
                layoutManager = GustoLayoutManager(context)
                adapter = auditLogAdapter
                // Margins are given in dp and converted to pixels here: 16 dp above each audit row
                // and 0 dp below.
                addItemDecoration(
                    RequestsItemDecorator(
                        marginTop = requireContext().dpToPx(MARGIN_TOP),
                        marginBottom = requireContext().dpToPx(MARGIN_BOTTOM),
                    )
                )
            }

            // The header labels come in the same order as the four arguments the audit binder
            // passes to configure: date, type, change, balance.
            alriHeader.apply {
                setHeaderStyles()
                configure(
                    getString(R.string.date_label),
                    getString(R.string.type_label),
                    getString(R.string.change_label),
                    getString(R.string.balance_label),
                )
            }

            btnRequestTimeOff.setOnClickListener {
                requestTimeOffBtnClick()
            }
        }

        // Runs on every emission. A missing "ID" argument, a null list or a list without a
        // matching id throws IllegalStateException instead of showing an empty screen.
        viewModel.timeOffPolicies.observe(viewLifecycleOwner) { policies ->
            policyId = arguments?.getString("ID") ?: throw IllegalStateException("No policy ID provided to details view")
            policies?.firstOrNull { it.id == policyId }?.let {
                Log.d(TAG, "Using policy $it")
                policyTitle = it.label
                // The title is set here for the first binding; onResume sets it again later from
                // policyTitle.
                gustoToolbar()?.title = policyTitle
                setRowItems(it)
            } ?: throw IllegalStateException("No policy found in view model")
        }
        viewModel.canRequestTimeOff.observe(viewLifecycleOwner) {
            // The emitted value is ignored; the helper reads the LiveData's current value itself.
            determineBtnRequestTimeOffVisibility()
        }
    }

    override fun onResume() {
        super.onResume()
        // The toolbar is restyled, shown, titled and given a back arrow on every resume, not only
        // when the fragment is first shown.
        gustoToolbar()?.let {
            it.applyStyle(ToolbarStyle.WHITE)
            it.show()
            it.title = policyTitle
            it.showBack(true)
        }
    }

    private fun determineBtnRequestTimeOffVisibility() {
        // While the value is null, the button keeps the visibility it has in the layout.
        viewModel.canRequestTimeOff.value?.let { canRequestTimeOff ->
            viewBinding.btnRequestTimeOff.visible(canRequestTimeOff)
        }
    }

    private fun requestTimeOffBtnClick() {
        // The new-request destination receives the id under POLICY_ID_ARG; TAG is passed as
        // fromDest to navigateSafely.
        findNavController().navigateSafely(
            resId = R.id.policyDetailsToCreateNewRequest,
            args = bundleOf(
                POLICY_ID_ARG to policyId
            ),
            fromDest = TAG
        )
    }

    /**
     * Returns null when the fragment has no activity. The tooltip views are bound only on
     * DRAWER_SHOWING, every other event is ignored, and the exit icon dismisses the drawer.
     */
    private fun showDrawer(@StringRes title: Int, desc: String): GustoDrawer? {
        return activity?.let { activity ->
            activity.showDrawer(R.layout.drawer_policy_tooltip) { drawer, event ->
                when (event) {
                    GustoDrawerEvent.DRAWER_SHOWING -> {
                        DrawerPolicyTooltipBinding.bind(drawer.contentView).apply {
                            tvTitle.setText(title)
                            tvDescription.text = desc
                            ivExit.setOnClickListener {
                                drawer.dismiss()
                            }
                        }
                    }
                    else -> Unit
                }
            }
        }
    }

    private fun setRowItems(policy: TimeOffPolicyUI) {
        // unlimited is a nullable Boolean, so null counts as not unlimited.
        val isUnlimited = policy.unlimited == true

        // The current-hours row is always added, the requested-hours row only when requestedHours
        // is non-null, and the available-hours row as described below.
        balanceAndHoursAdapter.setItems(
            mutableListOf<Triple<String, String, ((View) -> Unit)?>>().apply {
                add(
                    Triple(
                        getString(R.string.policy_details_current_hours_label),
                        if (isUnlimited) getString(R.string.policy_details_unlimited_label)
                        else getString(R.string.time_off_hour_short_label, policy.balanceHours),
                        null
                    )
                )

                policy.requestedHours?.let {
                    add(
                        Triple(
                            getString(R.string.policy_details_requested_hours_label),
                            getString(R.string.time_off_hour_short_label, it),
                            null
                        )
                    )
                }

                // An unlimited policy gets this row even when availableHours is null, and it shows
                // the unlimited label instead of a number.
                if (isUnlimited || policy.availableHours != null) {
                    add(
                        Triple(
                            getString(R.string.policy_details_available_hours_label),
                            if (isUnlimited) getString(R.string.policy_details_unlimited_label)
                            else getString(R.string.time_off_hour_short_label, policy.availableHours),
                            {
                                // The tooltip is read when the button is tapped. If it is null,
                                // the always-present callback does nothing and no analytics event
                                // is logged.
                                policy.availableHoursTooltip?.let {
                                    analytics.viewPagePolicyDetailsAvailableHoursToolTipTimeOff()
                                    showDrawer(R.string.policy_details_available_hours_label, it)
                                }
                            }
                        )
                    )
                }
            }
        )
        // The description row is always added; every other detail row appears only when its value
        // is non-null.
        policyDetailsAdapter.setItems(
            mutableListOf<Triple<String, String?, ((View) -> Unit)?>>().apply {
                add(
                    Triple(
                        getString(R.string.policy_details_description_label),
                        policy.description,
                        null
                    )
                )

                policy.earningPolicyDescription?.let {
                    add(
                        Triple(
                            getString(R.string.policy_details_earning_policy_label),
                            it,
                            {
                                policy.earningPolicyTooltip?.let {
                                    analytics.viewPagePolicyDetailsEarningPolicyToolTipTimeOff()
                                    showDrawer(R.string.policy_details_earning_policy_label, it)
                                }
                            }
                        )
                    )
                }

                // Max hours are shown with toString rather than the hour label used for balances.
                policy.maxHours?.let {
                    add(
                        Triple(
                            getString(R.string.policy_details_max_hours_label),
                            it.toString(),
                            null
                        )
                    )
                }

                policy.maxAnnualAccrualDescription?.let {
                    add(
                        Triple(
                            getString(R.string.policy_details_max_annual_accrual_label),
                            it,
                            {
                                policy.maximumAnnualAccrualTooltip?.let {
                                    analytics.viewPagePolicyDetailsMaximumAnnualAccrualToolTipTimeOff()
                                    showDrawer(R.string.policy_details_max_annual_accrual_label, it)
                                }
                            }
                        )
                    )
                }

                policy.carryoverLimitHours?.let {
                    add(
                        Triple(
                            getString(R.string.policy_details_carryover_limit_label),
                            it.toString(),
                            null
                        )
                    )
                }
            }
        )
        // The audit log list is replaced as a whole on each policy emission.
        auditLogAdapter.setItems(policy.auditLog)

    }

    companion object {
        /**
         * Values in dp, converted to pixels when the item decoration is built.
         */
        private const val MARGIN_TOP = 16
        private const val MARGIN_BOTTOM = 0

        /**
         * Bundle key for the policy id sent to the new-request destination.
         */
        const val POLICY_ID_ARG = "POLICY_ID"
        /**
         * Used as the log tag and as navigateSafely's fromDest.
         */
        const val TAG = "PolicyDetailsFragment"
    }
}
