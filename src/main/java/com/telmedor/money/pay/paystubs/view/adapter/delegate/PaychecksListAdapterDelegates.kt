/*
 * Renders the paychecks list in a RecyclerView-style adapter built from delegates, one for each
 * item type: section headers, clickable paycheck rows, a Compose breakdown for a single paystub,
 * and an empty-state layout. Each delegate claims items by type, creates its row view once, and
 * fills it from the bound item in onBind. The two comparators drive list diffing. The first
 * decides whether two items are the same entry, and the second decides whether that entry's
 * content changed. The review button in the breakdown records an event and then navigates to the
 * paystub details screen.
 */
package com.telmedor.money.pay.paystubs.view.adapter.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.widget.TextView
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.dimensionResource
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import com.telmedor.foundation.util.extensions.currencyUSDString
import com.telmedor.money.pay.R
import com.telmedor.money.pay.databinding.ItemNoPaychecksFoundBinding
import com.telmedor.money.pay.paystubs.PaycheckCatalog
import com.telmedor.money.pay.paystubs.model.NoPaychecksUI
import com.telmedor.money.pay.paystubs.model.PayStubDetailUI
import com.telmedor.money.pay.paystubs.model.PayStubListItemUI
import com.telmedor.money.pay.paystubs.model.PaychecksHeader
import com.telmedor.money.pay.paystubs.model.PaychecksListItem
import com.telmedor.money.pay.paystubs.model.RowState
import com.telmedor.money.pay.paystubs.view.PaycheckBreakdown
import com.telmedor.money.pay.paystubs.view.adapter.PaycheckClickableRow
import com.telmedor.ui.adapter.delegates.ComponentViewAdapterDelegate
import com.telmedor.ui.adapter.delegates.ComponentViewHolder
import com.telmedor.ui.adapter.delegates.DslAdapterDelegateViewBindingViewHolder
import com.telmedor.ui.adapter.delegates.DslViewBindingListAdapterDelegate
import com.telmedor.ui.adapter.delegates.ListItemAdapterDelegate
import com.telmedor.ui.extensions.navigateSafely
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Decides item identity. Headers match by text, rows and details match by id, and any two
 * NoPaychecksUI items match. Types outside these four never match, so such items are treated as
 * removed and reinserted rather than updated.
 */
val paychecksListItemComparator: (oldItem: PaychecksListItem, newItem: PaychecksListItem) -> Boolean =
    { oldItem, newItem ->
        when (oldItem) {
            is PaychecksHeader -> {
                newItem is PaychecksHeader && oldItem.text == newItem.text
            }
            is PayStubListItemUI -> {
                newItem is PayStubListItemUI && oldItem.id == newItem.id
            }
            is PayStubDetailUI -> {
                newItem is PayStubDetailUI && oldItem.id == newItem.id
            }
            is NoPaychecksUI -> {
                // The empty-state item carries no compared fields, so a new one always counts as
                // the existing one.
                newItem is NoPaychecksUI
            }
            else -> false
        }
    }
/**
 * Decides whether a matched item needs rebinding, mostly through equals. Only called for pairs the
 * identity comparator accepted, so the type checks just keep the cast-free comparison consistent.
 */
val paychecksListContentComparator: (oldItem: PaychecksListItem, newItem: PaychecksListItem) -> Boolean =
    { oldItem, newItem ->
        when (oldItem) {
            is PaychecksHeader -> {
                newItem is PaychecksHeader && oldItem == newItem
            }
            is PayStubListItemUI -> {
                // A row also counts as changed when only its state differs, so expanding or
                // collapsing a row rebinds it and refreshes its chevron and divider.
                newItem is PayStubListItemUI && oldItem == newItem && oldItem.state == newItem.state
            }
            is PayStubDetailUI -> {
                newItem is PayStubDetailUI && oldItem == newItem
            }
            is NoPaychecksUI -> {
                // The empty state is never reported as changed, so it is not rebound while it
                // stays in the list.
                newItem is NoPaychecksUI
            }
            else -> false
        }
    }

/**
 * Build paycheck line item adapter
 */
fun buildPaycheckLineItemAdapter(listener: ((view: View, item: PayStubListItemUI) -> Unit)? = null): ListItemAdapterDelegate<PayStubListItemUI, PaychecksListItem, ComponentViewHolder<PayStubListItemUI, PaychecksListItem, PaycheckClickableRow>> = ComponentViewAdapterDelegate<PayStubListItemUI, PaychecksListItem, PaycheckClickableRow>(
    createComponentView = { _, parent ->
        val rowView = PaycheckClickableRow(parent.context)
        rowView.layoutParams = MarginLayoutParams(MarginLayoutParams.MATCH_PARENT, MarginLayoutParams.WRAP_CONTENT)

        rowView
    },
    isForViewType = { item, _, _ -> item is PayStubListItemUI },
    initialize = {
        itemView.setOnClickListener {
            // A null listener makes the row click a no-op.
            listener?.invoke(it, item)
        }
        onBind {
            // If next item at index is PayStubListItemUI then show divider line
            val showDivider = items.getOrNull(adapterPosition + 1) is PayStubListItemUI
            // The divider has three states. An expanded row drops it entirely (GONE) so it sits
            // flush with its breakdown below. Otherwise the divider shows only between two
            // consecutive paycheck rows and is INVISIBLE elsewhere, which keeps the row height.
            // Example: in [header, row A, row B, detail], A shows a divider and B's divider is
            // invisible.
            val divider = if (item.state == RowState.EXPANDED) {
                View.GONE
            } else {
                if (showDivider) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }
            }

            // The divider visibility is passed as rowVisibility, and the amount is formatted as a
            // USD currency string before display.
            componentView.configure(
                dateRange = item.dateLabel,
                variant = item.variant,
                amount = item.amount.currencyUSDString(),
                rowVisibility = divider,
                rowState = item.state
            )
        }
    },
    inflaterFactory = { parent ->
        LayoutInflater.from(parent.context)
    }
)

/**
 * Build Header Adapter
 */
fun buildHeaderAdapter(): ListItemAdapterDelegate<PaychecksHeader, PaychecksListItem, ComponentViewHolder<PaychecksHeader, PaychecksListItem, TextView>> = ComponentViewAdapterDelegate<PaychecksHeader, PaychecksListItem, TextView>(
    createComponentView = { _, parent ->
        val view = TextView(parent.context)
        val marginHeader = MarginLayoutParams(MarginLayoutParams.MATCH_PARENT, MarginLayoutParams.WRAP_CONTENT)
        with(view) {
            // getDimension returns pixels as a float, and toInt truncates it. Horizontal padding
            // uses the large margin and vertical padding uses the paycheck item margin.
            setPadding(
                resources.getDimension(R.dimen.margin_large).toInt(),
                resources.getDimension(R.dimen.paycheck_item_vertical_margin).toInt(),
                resources.getDimension(R.dimen.margin_large).toInt(),
                resources.getDimension(R.dimen.paycheck_item_vertical_margin).toInt(),
            )
            layoutParams = marginHeader
            setBackgroundColor(parent.context.getColor(R.color.neutral200))
            setTextAppearance(R.style.Headline)
            setTextColor(parent.context.getColor(R.color.neutral1400))
        }
        view
    },
    isForViewType = { item, _, _ -> item is PaychecksHeader },
    initialize = {
        onBind {
            // The header view is a plain TextView, so binding only swaps its text and the styling
            // set at creation stays.
            componentView.text = item.text
        }
    },
    inflaterFactory = { parent ->
        LayoutInflater.from(parent.context)
    }
)

/**
 * Build PayStubDetailUI Breakdown
 */
fun buildPaystubBreakdownComposeDelegate(): ListItemAdapterDelegate<PayStubDetailUI, PaychecksListItem, ComponentViewHolder<PayStubDetailUI, PaychecksListItem, ComposeView>> = ComponentViewAdapterDelegate<PayStubDetailUI, PaychecksListItem, ComposeView>(
    createComponentView = { _, parent ->
        ComposeView(parent.context).apply {
            // Full width, so the breakdown spans the row like the other items.
            layoutParams = MarginLayoutParams(MarginLayoutParams.MATCH_PARENT, MarginLayoutParams.WRAP_CONTENT)
        }
    },
    isForViewType = { item, _, _ -> item is PayStubDetailUI },
    initialize = {
        val dataState = MutableStateFlow<PayStubDetailUI?>(null)
        onBind {
            // setContent below runs only once per view holder. Each bind therefore pushes the new
            // item into this flow instead of rebuilding the composition, and collectAsState
            // recomposes with it when a recycled holder is rebound.
            dataState.value = item
        }
        componentView.setContent {
            val data by dataState.collectAsState()
            // dataState starts as null, so nothing is drawn before the first bind. After that, the
            // tap handler receives the currently shown detail.
            data?.let { item ->
                PaycheckBreakdown(
                    detail = item,
                    modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen.margin_large)),
                    onReviewPaycheckTapped = {
                        onReviewPaycheckTapped(view = componentView, item = item)
                    },
                )
            }
        }
    },
    inflaterFactory = { parent ->
        LayoutInflater.from(parent.context)
    }
)

/**
 * Records the review-paycheck tap and then opens the paystub details screen from the view's
 * navigation controller.
 */
private fun onReviewPaycheckTapped(view: View, item: PayStubDetailUI) {
    PaycheckCatalog.require().tapButtonReviewPaycheckCTAAllPaychecksPaycheck()
    // The detail's id travels under the "PAY_ITEM_DETAIL_ID" key, and the destination must read
    // the same key to load the paystub.
    view.findNavController().navigateSafely(
        R.id.listToPaystubDetails,
        bundleOf(
            "PAY_ITEM_DETAIL_ID" to item.id
        )
    )
}

/**
 * Empty paychecks list item
 *
 * @see `item_no_paychecks_found.xml`
 */
fun buildNoPaychecksAdapter(): ListItemAdapterDelegate<NoPaychecksUI, PaychecksListItem, DslAdapterDelegateViewBindingViewHolder<NoPaychecksUI, PaychecksListItem, ItemNoPaychecksFoundBinding>> = DslViewBindingListAdapterDelegate<NoPaychecksUI, PaychecksListItem, ItemNoPaychecksFoundBinding>(
    binding = { layoutInflater, parent ->
        ItemNoPaychecksFoundBinding.inflate(layoutInflater, parent, false)
    },
    isForItem = { item, _, _ -> item is NoPaychecksUI },
    initializerBlock = { },
    layoutInflater = {
        LayoutInflater.from(it.context)
    }
)
