/*
 * Shows a pay chart as a horizontal row of bars above a paycheck list, both fed by the
 * activity-obtained PayStubViewModel. onViewCreated sets up adapters and scroll listeners,
 * subscribes to the view model's LiveData and then requests chart bars and paychecks; each
 * observer pushes its new list into one of the two ListDelegateAdapters. A filter picked from the
 * bottom sheet or a tapped bar goes through onFilterApplied, which updates the view model,
 * relabels the filter button, resets the list scroll and rebinds only the bars whose highlight
 * changes. Tapping a paycheck row either toggles its details or navigates to a detail screen.
 */
package com.telmedor.money.pay.paystubs.view

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telmedor.android.GustoActivity
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.compose.view.EdgeToEdgeLayoutPosition
import com.telmedor.compose.view.setupEdgeToEdgeHandling
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.util.extensions.currencyUSDString
import com.telmedor.money.pay.R
import com.telmedor.money.pay.databinding.FragmentAllPaystubsBinding
import com.telmedor.money.pay.databinding.ItemGraphColumnBinding
import com.telmedor.money.pay.databinding.ItemGraphLoadingBinding
import com.telmedor.money.pay.paystubs.LegacyPayStubAnalytics
import com.telmedor.money.pay.paystubs.model.LOADING_OR_EXPANDED
import com.telmedor.money.pay.paystubs.model.PayBar
import com.telmedor.money.pay.paystubs.model.PayBarColumn
import com.telmedor.money.pay.paystubs.model.PayBarLoading
import com.telmedor.money.pay.paystubs.model.PayStubListItemUI
import com.telmedor.money.pay.paystubs.model.PayUIVariant
import com.telmedor.money.pay.paystubs.model.RowState
import com.telmedor.money.pay.paystubs.view.adapter.delegate.buildHeaderAdapter
import com.telmedor.money.pay.paystubs.view.adapter.delegate.buildNoPaychecksAdapter
import com.telmedor.money.pay.paystubs.view.adapter.delegate.buildPaycheckLineItemAdapter
import com.telmedor.money.pay.paystubs.view.adapter.delegate.buildPaystubBreakdownComposeDelegate
import com.telmedor.money.pay.paystubs.view.adapter.delegate.paychecksListContentComparator
import com.telmedor.money.pay.paystubs.view.adapter.delegate.paychecksListItemComparator
import com.telmedor.money.pay.paystubs.vm.PayStubViewModel
import com.telmedor.ui.adapter.GustoLayoutManager
import com.telmedor.ui.adapter.GustoPaginationListener
import com.telmedor.ui.adapter.delegates.DslViewBindingListAdapterDelegate
import com.telmedor.ui.adapter.delegates.ListDelegateAdapter
import com.telmedor.ui.extensions.navigateSafely
import com.telmedor.ui.extensions.setVisible
import com.telmedor.ui.extensions.show
import com.telmedor.ui.extensions.visible
import com.telmedor.ui.sheets.RadioGroupBottomSheetDialog
import com.telmedor.ui.sheets.SelectionOption
import com.telmedor.ui.toolbar.ToolbarStyle
import com.telmedor.ui.views.InformationViewProvider
import com.telmedor.ui.views.LoadingIndicatorImageView

/**
 * Pay stub list fragment [R.layout.fragment_all_paystubs] displaying all of the user's
 * pay data. It includes both a chart and the list of all paychecks.
 *
 */
internal class PayStubListFragment : Fragment(R.layout.fragment_all_paystubs) {
    companion object {
        private const val TAG = "PayStubListFragment"
    }

    /**
     * These three are assigned in onViewCreated; reading any of them earlier, for example from a
     * bar binding or click before the view exists, throws UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: FragmentAllPaystubsBinding
    private lateinit var payStubViewModel: PayStubViewModel
    private lateinit var headerScrollListener: HeaderScrollListener

    private val payStubAnalytics = LegacyPayStubAnalytics(GustoAnalytics.requireLegacy())

    /**
     * Binds each PayBar into a chart column; a tap on the column sends the bar's filterOnClick
     * through onFilterApplied, the same path the bottom sheet uses.
     */
    private val barChartAdapterDelegate = DslViewBindingListAdapterDelegate<PayBar, PayBarColumn, ItemGraphColumnBinding>(
        binding = { layoutInflater, parent -> ItemGraphColumnBinding.inflate(layoutInflater, parent, false) },
        isForItem = { item, _, _ -> item is PayBar },
        initializerBlock = {
            binding.root.setOnClickListener { onFilterApplied(item.filterOnClick) }
            onBind {
                // The top label is pushed down by the empty part of the bar: with bar height H and
                // percentOfMax 0.25, translationY is 0.75H, so the label sits on top of a
                // quarter-height bar; at 1.0 there is no offset.
                val maxHeight = context.resources.getDimension(R.dimen.pay_bar_chart_bar_height)
                binding.topLabel.translationY = maxHeight * (1f - item.percentOfMax.toFloat())
                binding.barView.updatePercent(item.percentOfMax.toFloat())
                // True only when chart data exists and its maxAmount is zero or less; with no
                // chart value yet it is false, so the column still counts as clickable.
                val isEmpty = payStubViewModel.payChartUI.value?.let {
                    it.maxAmount <= 0.0
                } ?: false
                binding.barView.isEmpty = isEmpty

                // Columns in an all-empty chart ignore taps, so a filter cannot be chosen from
                // bars that show no pay.
                binding.root.isClickable = !isEmpty

                binding.topLabel.text = item.amountLabel
                // With a yearLabel the bottom label is the month label, a line break, then the
                // year; without one it is just the month label.
                binding.bottomLabel.text = item.yearLabel?.let { year ->
                    "${item.monthLabel}\n$year"
                } ?: item.monthLabel
                // A bar is highlighted when the current filter is one of its filtersToHighlight;
                // updateGraphBars uses the same set to decide which columns need rebinding after a
                // filter change.
                val isSelected = payStubViewModel.selectedFilter in item.filtersToHighlight
                binding.barView.isHighlighted = isSelected

                val textColorRes = if (isSelected) R.color.brand200 else R.color.brand400
                val textColor = ContextCompat.getColor(context, textColorRes)
                binding.topLabel.setTextColor(textColor)
                binding.bottomLabel.setTextColor(textColor)
            }
        },
        layoutInflater = { parent -> LayoutInflater.from(parent.context) }
    )
    /**
     * Placeholder column with no per-item binding; graphAdapter picks between this and the bar
     * delegate by each item's type through isForItem.
     */
    private val barLoadingAdapterDelegate = DslViewBindingListAdapterDelegate<PayBarLoading, PayBarColumn, ItemGraphLoadingBinding>(
        binding = { layoutInflater, parent -> ItemGraphLoadingBinding.inflate(layoutInflater, parent, false) },
        isForItem = { item, _, _ -> item is PayBarLoading },
        initializerBlock = { },
        layoutInflater = { parent -> LayoutInflater.from(parent.context) }
    )
    private val graphAdapter = ListDelegateAdapter.of(barChartAdapterDelegate, barLoadingAdapterDelegate)
    /**
     * Delegates for the paycheck list; only the line item delegate receives a tap handler, which
     * routes to handleListItemTapped.
     */
    private val combinedAdapter = ListDelegateAdapter.of(
        buildHeaderAdapter(),
        buildPaycheckLineItemAdapter(::handleListItemTapped),
        buildPaystubBreakdownComposeDelegate(),
        buildNoPaychecksAdapter()
    )

    /**
     * When set, onResume re-enables the paycheck list, stops this view's loading state and clears
     * the reference so that happens once.
     */
    private var lastImageView: LoadingIndicatorImageView? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        payStubAnalytics.setPageName("PaystubList")

        viewBinding = FragmentAllPaystubsBinding.bind(view)
        // The graph height is passed as a lambda, so it is read when the listener calls it rather
        // than now, before the views have been laid out.
        headerScrollListener = HeaderScrollListener(viewBinding.scrollingHeader) {
            viewBinding.graphRecyclerView.height
        }

        with(viewBinding.rvPaychecks) {
            val layoutManager = GustoLayoutManager(requireContext())
            this.layoutManager = layoutManager
            // Loads the next page only when the view model says more paychecks exist; the spinner
            // started here is stopped when allPaystubListItems next emits.
            addOnScrollListener(GustoPaginationListener(layoutManager) {
                if (payStubViewModel.canLoadMorePayStubs()) {
                    showLoading(true)
                    payStubViewModel.requestAllPayStubs()
                }
            })
            // The same listener instance is used by resetScroll, so header position and list
            // scroll stay tied together.
            addOnScrollListener(headerScrollListener)
            adapter = combinedAdapter
            setupEdgeToEdgeHandling(
                listOf(
                    EdgeToEdgeLayoutPosition.BOTTOM,
                    EdgeToEdgeLayoutPosition.LEFT,
                    EdgeToEdgeLayoutPosition.RIGHT
                )
            )
        }
        with(viewBinding.graphRecyclerView) {
            // reverseLayout is true, so item 0 sits at the end side of the row and further bars
            // come into view as the user scrolls toward the start.
            val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, true)
            this.layoutManager = layoutManager
            addOnScrollListener(GustoPaginationListener(layoutManager, 12) {
                if (payStubViewModel.canLoadMoreChartBars()) {
                    payStubViewModel.requestPayChartBars()
                }
            })
            adapter = graphAdapter
        }

        viewBinding.filterButtonRow.setOnClickListener {
            payStubViewModel.analytics.tapButtonFilterAllPaychecksPaycheck()

            // Until the filters have loaded the value is null and a tap opens nothing; each
            // option's id is the filter's typeId, which onFilterApplied later looks up again.
            payStubViewModel.allFilters.value?.let { allFilters ->
                RadioGroupBottomSheetDialog.show(
                    childFragmentManager,
                    options = allFilters.map { filter -> SelectionOption(filter.typeId, filter.label) },
                    selectedOptionId = payStubViewModel.selectedFilter,
                    title = getString(R.string.paystubs_filter_select_title),
                    onOptionApplied = ::onFilterApplied
                )
            }
        }
        // Only a height change matters here: the list's top padding is set to the new header
        // height so the first row starts below the header, e.g. 200 to 260 pixels gives a top
        // padding of 260; width-only changes leave padding alone.
        viewBinding.scrollingHeader.addOnLayoutChangeListener { _, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            val newHeight = bottom - top
            val oldHeight = oldBottom - oldTop
            if (newHeight != oldHeight) {
                viewBinding.rvPaychecks.let { rv ->
                    rv.setPadding(rv.paddingLeft, newHeight, rv.paddingRight, rv.paddingBottom)
                }
                // The old scroll offset was measured against the previous padding, so the list is
                // returned to the top together with the header.
                resetScroll()
            }
        }

        viewBinding.scrollingHeader.setupEdgeToEdgeHandling(
            listOf(
                EdgeToEdgeLayoutPosition.LEFT,
                EdgeToEdgeLayoutPosition.RIGHT
            )
        )

        // Assigned after the listeners above are attached; those listeners only read it when they
        // fire, which happens after this line.
        payStubViewModel = PayStubViewModel.instance(requireActivity())

        // A null message hides the information view, any other message shows it; if the activity
        // is not an InformationViewProvider, errors are not displayed here.
        payStubViewModel.error.observe(viewLifecycleOwner) { error ->
            (requireActivity() as? InformationViewProvider)?.informationView?.apply {
                when (val message = error?.message) {
                    null -> hide()
                    else -> {
                        show(message = message)
                    }
                }
            }
        }

        // Each emission reveals the list if it is hidden, stops the spinner and diffs the new
        // items against the current ones with the two comparators.
        payStubViewModel.allPaystubListItems.observe(viewLifecycleOwner) { listItems ->
            with(viewBinding) {
                if (rvPaychecks.visibility != View.VISIBLE) {
                    rvPaychecks.show()
                }
                showLoading(false)
            }
            combinedAdapter.setItems(listItems, paychecksListItemComparator, paychecksListContentComparator)
            Log.d(TAG, "fetched list and transformed paystubs $listItems")
        }

        payStubViewModel.allFilters.observe(viewLifecycleOwner) { filters ->
            viewBinding.filterButtonRow.visible(filters.isNotEmpty())
        }

        payStubViewModel.payChartUI.observe(viewLifecycleOwner) { chartPaystubsUI ->
            viewBinding.noPayHistoryGraphText.setVisible(chartPaystubsUI.isEmptyState)

            graphAdapter.setItems(chartPaystubsUI.bars, PayBarColumn.itemComparator, PayBarColumn.contentComparator)
        }

        // A null header hides both labels and leaves their previous text in place; otherwise the
        // amount is formatted as US currency.
        payStubViewModel.payChartHeader.observe(viewLifecycleOwner) { headerUI ->
            viewBinding.headerLabel.visible(headerUI != null)
            viewBinding.headerAmount.visible(headerUI != null)

            if (headerUI != null) {
                viewBinding.headerLabel.text = headerUI.label
                viewBinding.headerAmount.text = headerUI.amount.currencyUSDString()
            }
        }

        // The spinner is started before the first requests, and the list observer turns it off
        // once paychecks arrive.
        showLoading(true)
        payStubViewModel.requestPayChartBars()
        payStubViewModel.requestAllPayStubs()
    }

    override fun onResume() {
        super.onResume()
        (activity as? InformationViewProvider)?.informationView?.hide()
        // Re-enables the list and clears the loading state held by lastImageView, then drops the
        // reference.
        lastImageView?.let { imageView ->
            viewBinding.rvPaychecks.isEnabled = true
            imageView.isLoading = false
            lastImageView = null
        }
        gustoToolbar()?.applyStyle(ToolbarStyle.DINO_KALE)

        requireActivity().window?.let { window ->
            WindowCompat.getInsetsController(window, window.decorView).apply {
                // false asks for light status bar icons, to suit the dark toolbar style applied
                // just above.
                isAppearanceLightStatusBars = false
            }
        }
    }

    /**
     * Called when a filter is selected, from the bottom sheet or a chart bar, to filter the PayStubs Table data
     */
    internal fun onFilterApplied(filterType: String) {
        // Read before selectFilter changes it, so updateGraphBars can clear the old bar's
        // highlight as well as set the new one.
        val previousFilter = payStubViewModel.selectedFilter
        val filterUI = payStubViewModel.allFilters.value?.firstOrNull { it.typeId == filterType }
        val didApply = payStubViewModel.selectFilter(filterType)

        // Nothing changes unless the filter exists in allFilters and the view model accepted it;
        // an unknown typeId or a refused selection leaves label, scroll and bars as they were.
        if (filterUI != null && didApply) {
            payStubViewModel.analytics.tapButtonFilterAppliedAllPaychecksFilterPaycheck(filterUI.typeId)
            viewBinding.filterButtonLabel.text = filterUI.label

            resetScroll()
            updateGraphBars(previousFilter, filterUI.typeId)
        }
    }

    /**
     * The list is hidden while it jumps to the top and the header animates back, then shown in the
     * animation's callback, so the jump is not seen.
     */
    private fun resetScroll() {
        with(viewBinding.rvPaychecks) {
            visibility = View.INVISIBLE
            (layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(0, 0)
            headerScrollListener.smoothScrollHeaderToZero {
                show()
            }
        }
    }

    /**
     * Rebinds only columns whose highlight can differ: if the old filter highlights index 3 and
     * the new one index 5, only positions 3 and 5 are notified. Indices come from the same bars
     * list the chart observer set into graphAdapter; loading placeholders are skipped.
     */
    private fun updateGraphBars(previousFilter: String, selectedFilter: String) {
        payStubViewModel.payChartUI.value?.bars?.forEachIndexed { index, payBarColumn ->
            if (payBarColumn is PayBar) {
                if (previousFilter in payBarColumn.filtersToHighlight || selectedFilter in payBarColumn.filtersToHighlight) {
                    graphAdapter.notifyItemChanged(index)
                }
            }
        }
    }

    private fun showLoading(show: Boolean) {
        viewBinding.ivLoading.apply {
            visible(show)
            (drawable as? Animatable)?.apply {
                if (show) {
                    start()
                } else {
                    stop()
                }
            }
        }
    }

    internal fun handleListItemTapped(v: View, listItem: PayStubListItemUI) {
        when (listItem.variant) {
            PayUIVariant.PAYCHECK -> {
                // Analytics receives whether the row was expanded before this tap.
                payStubViewModel.analytics.tapButtonAllPaychecksRowAllPaychecksPaycheck(listItem.state == RowState.EXPANDED)
                // A row that is loading or expanded collapses on tap; any other row expands and
                // marks the activity result.
                if (listItem.state in LOADING_OR_EXPANDED) {
                    payStubViewModel.collapsePaystubDetails(listItem)
                } else {
                    payStubViewModel.expandPaystubDetails(listItem)
                    markPayrollRowHasBeenExpanded()
                }
            }
            PayUIVariant.ADJUSTED_NET_PAY -> {
                // The row's id travels under the PAY_ITEM_DETAIL_ID key to the detail destination;
                // other variants ignore taps.
                v.findNavController().navigateSafely(
                    R.id.listToPaystubDetails,
                    bundleOf("PAY_ITEM_DETAIL_ID" to listItem.id)
                )
            }
            else -> { }
        }
    }

    /**
     * Records on the host activity that a paycheck row was expanded; an activity of any other type
     * gets nothing.
     */
    private fun markPayrollRowHasBeenExpanded() {
        (requireActivity() as? GustoActivity)?.let { gustoActivity ->
            // Only set the result once; an earlier pending result is kept
            if (gustoActivity.activityPendingResult == null) {
                // The result pairs RESULT_OK with an Intent whose boolean extra is true.
                gustoActivity.activityPendingResult = Activity.RESULT_OK to Intent().putExtra(
                    "ACCORDIAN_HAS_BEEN_EXPANDED",
                    true
                )
            }
        }
    }
}
