/*
 * Shows a card with an optional next-paycheck heading, a list of recent pay entries and a see-all
 * link, plus an empty-state container that callers toggle separately. A delegate adapter picks a
 * row view for each entry by its runtime class: exactly PaycheckUI gets an
 * ItemRecentPaystubToolTileRow, and anything else gets an ItemLastPaystubToolTileRow. The row
 * delegates read hideTitle, showRowIcon and rowOnClickListener when a row is bound or tapped, not
 * when items are set, so configure and setRowIconVisible affect only rows bound or tapped
 * afterwards.
 */
package com.telmedor.money.pay.paystubs.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.telmedor.money.pay.R
import com.telmedor.money.pay.dashboard.model.PaycheckUI
import com.telmedor.money.pay.dashboard.model.RecentPayDisplayable
import com.telmedor.money.pay.databinding.ItemPaystubToolTileBinding
import com.telmedor.ui.adapter.GustoLayoutManager
import com.telmedor.ui.adapter.delegates.ListDelegateAdapter
import com.telmedor.ui.adapter.delegates.componentAdapterDelegate
import com.telmedor.ui.extensions.gone
import com.telmedor.ui.extensions.visible

internal class ItemPaystubToolTile @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int? = null
) : ConstraintLayout(context, attrs, defStyle ?: 0) {

    private val viewBinding: ItemPaystubToolTileBinding = ItemPaystubToolTileBinding.bind(
        LayoutInflater.from(context).inflate(
            R.layout.item_paystub_tool_tile,
            this
        )
    )

    private val recentPayAdapter: ListDelegateAdapter<RecentPayDisplayable>
    private var hideTitle = false
    private var rowOnClickListener: ((View, RecentPayDisplayable) -> Unit)? = null
    private var showRowIcon = true

    /**
     * Compares classes for equality, so only an item whose runtime class is PaycheckUI itself
     * matches, and an instance of a subclass goes to the second delegate.
     */
    private fun isPaycheckUiSubClass(c: Class<RecentPayDisplayable>) =
        c == PaycheckUI::class.java

    init {
        background = context.getDrawable(R.drawable.bg_card_white)

        // The two predicates are exact negations of each other, so every item matches exactly one
        // delegate.
        @Suppress("UNCHECKED_CAST")
        recentPayAdapter = ListDelegateAdapter.of(
            componentAdapterDelegate<RecentPayDisplayable, RecentPayDisplayable, ItemRecentPaystubToolTileRow>(
                { _, parent ->
                    ItemRecentPaystubToolTileRow(parent.context)
                },
                { item, _, _ -> isPaycheckUiSubClass(item.javaClass as Class<RecentPayDisplayable>) }
            ) {
                // The cast to PaycheckUI relies on this delegate only receiving PaycheckUI items,
                // and taps on entries without detail are ignored.
                componentView.setOnClickListener { view ->
                    if ((item as PaycheckUI).hasDetail()) {
                        rowOnClickListener?.invoke(view, item)
                    }
                }
                onBind {
                    componentView.apply {
                        configure(item)
                        // Every row except the first gets a top divider, so dividers appear only
                        // between consecutive rows.
                        topDividerVisible(adapterPosition != 0)
                        // showRowIcon is read at each bind, so after setRowIconVisible only rows
                        // bound later change.
                        setIconVisible(showRowIcon)
                    }
                }
            },
            componentAdapterDelegate<RecentPayDisplayable, RecentPayDisplayable, ItemLastPaystubToolTileRow>(
                { _, parent ->
                    ItemLastPaystubToolTileRow(parent.context)
                },
                { item, _, _ -> !isPaycheckUiSubClass(item.javaClass as Class<RecentPayDisplayable>) }
            ) {
                componentView.setOnClickListener { view ->
                    rowOnClickListener?.invoke(view, item)
                }
                onBind {
                    componentView.apply {
                        configure(item)
                        // Both sides require adapterPosition != 0, so this reduces to that test:
                        // position 0 never shows the divider and position 2 always does, whether
                        // or not hideTitle is set.
                        topDividerVisible((adapterPosition != 0 || !hideTitle) && adapterPosition != 0)
                        setIconVisible(showRowIcon)
                    }
                }
            }
        )

        viewBinding.rvPaystubList.apply {
            adapter = recentPayAdapter
            layoutManager = GustoLayoutManager(context)
        }

        elevation = resources.getDimensionPixelSize(R.dimen.gusto_card_elevation).toFloat()
    }

    fun setRowIconVisible(visible: Boolean) {
        showRowIcon = visible
    }

    fun noPaychecksContainerVisible(visible: Boolean) {
        viewBinding.clNoPaychecksContainer.visible(visible)
    }

    fun seeAllStubsVisible(visible: Boolean) {
        viewBinding.clSeeAllStubs.visible(visible)
    }

    fun setAllPaystubsOnClickListener(clickListener: OnClickListener) {
        viewBinding.tvShowAllStubs.setOnClickListener(clickListener)
    }

    fun configure(
        nextPaycheckText: String?,
        recentPaychecks: List<RecentPayDisplayable>,
        ctaText: String?,
        clickListener: ((View, RecentPayDisplayable) -> Unit)?
    ) {
        // Null, empty and whitespace-only text all count as no title, so for example "  " hides
        // the heading.
        hideTitle = nextPaycheckText.isNullOrBlank()
        viewBinding.tvNextPaycheck.text = nextPaycheckText
        // Hiding the heading also sets all four margins in the list's layout params to zero.
        if (hideTitle) {
            viewBinding.tvNextPaycheck.gone()
            (viewBinding.rvPaystubList.layoutParams as? ConstraintLayout.LayoutParams)
                ?.setMargins(0, 0, 0, 0)
        }

        recentPayAdapter.setItems(recentPaychecks)

        // A null ctaText leaves the link's current text in place.
        if (ctaText != null) {
            viewBinding.tvShowAllStubs.text = ctaText
        }

        // This is assigned after the items are set, but the row listeners look it up only when a
        // row is tapped, so the new listener still applies to these rows.
        rowOnClickListener = clickListener
    }
}
