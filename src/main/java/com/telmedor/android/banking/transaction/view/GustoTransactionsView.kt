/*
 * Compound ConstraintLayout that inflates transactions_view_common and shows a list of transaction
 * items between a header and a footer. setTransactions loads the items into the adapter, then
 * restyles the footer according to whether the list is empty. Item taps go to whichever callback
 * setOnItemSelectedListener last stored, because the adapter reads that field at tap time. Child
 * views are looked up lazily, first in init right after inflation.
 */
package com.telmedor.android.banking.transaction.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telmedor.android.R
import com.telmedor.android.banking.transaction.model.TransactionItemUI
import com.telmedor.android.banking.transaction.view.adapter.CARD_TRANSACTION_ITEM_VIEW_TYPE
import com.telmedor.android.banking.transaction.view.adapter.TransactionItemView
import com.telmedor.ui.adapter.GustoListAdapter
import com.telmedor.ui.extensions.gone
import com.telmedor.ui.extensions.show
import com.telmedor.ui.extensions.visible

/**
 * A null defStyleAttr is passed to the superclass as 0.
 */
class GustoTransactionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int? = null,
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr
        ?: 0,
) {

    /**
     * Read only by updateFooter, so changing it takes effect at the next setTransactions call.
     */
    var hideFooter = false
    private var itemSelectionCallback: ((TransactionItemView, TransactionItemUI) -> Unit)? = null

    /**
     * Both sizes are resolved on first use; getDimension returns pixels, which matches the
     * COMPLEX_UNIT_PX unit used in updateFooter.
     */
    private val EMPTY_FOOTER_TEXT_SIZE by lazy {
        resources.getDimension(R.dimen.transactions_view_footer_empty)
    }
    private val FOOTER_TEXT_SIZE by lazy {
        resources.getDimension(R.dimen.transactions_view_footer)
    }

    private val headerView by lazy { findViewById<TextView>(R.id.tv_header) }
    private val footerView by lazy { findViewById<TextView>(R.id.tv_footer) }
    private val footerDividerView by lazy { findViewById<View>(R.id.footer_divider) }
    private val recyclerView by lazy { findViewById<RecyclerView>(R.id.rv_transactions) }
    private val transactionsAdapter by lazy {
        // The tapped view is cast to TransactionItemView before it is passed to the callback; with
        // no callback set, taps do nothing.
        GustoListAdapter<TransactionItemUI>(CARD_TRANSACTION_ITEM_VIEW_TYPE) { view, item ->
            itemSelectionCallback?.invoke(view as TransactionItemView, item)
        }
    }

    init {
        // Inflation must come first, because the lazy findViewById lookups resolve on first
        // access, starting with recyclerView below.
        inflate(context, R.layout.transactions_view_common, this)

        // Setup Recycler View
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = transactionsAdapter
    }

    /**
     * Enabled state is copied to the header, list and footer, as well as to this layout.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        headerView.isEnabled = enabled
        recyclerView.isEnabled = enabled
        footerView.isEnabled = enabled
    }

    fun setTransactions(transactions: List<TransactionItemUI>) {
        transactionsAdapter.setItems(transactions)
        // For example, an empty list switches the footer to the empty-state text, start alignment
        // and neutral colour, and hides the divider.
        updateFooter(isEmpty = transactions.isEmpty())
    }

    fun setOnItemSelectedListener(callback: ((TransactionItemView, TransactionItemUI) -> Unit)? = null) {
        itemSelectionCallback = callback
    }

    fun setOnFooterClickedListener(listener: () -> Unit) {
        // setOnClickListener also makes the footer clickable, so the empty-state isClickable =
        // false set in updateFooter holds only if this is called before setTransactions.
        footerView.setOnClickListener { listener() }
    }

    private fun updateFooter(isEmpty: Boolean) {
        // childCount counts this layout's direct children, which the inflation in init makes
        // nonzero, so hideFooter decides this branch in practice.
        if (hideFooter && childCount != 0) {
            footerDividerView.gone()
            footerView.gone()
            return
        }

        footerDividerView.visible(!isEmpty)
        with(footerView) {
            text = context.getString(
                if (isEmpty) R.string.transactions_list_footer_empty else R.string.transactions_list_footer,
            )
            // The empty state is start-aligned and vertically centred; the non-empty footer is
            // centred, uses the brand colour and is clickable.
            gravity = if (isEmpty) Gravity.START or Gravity.CENTER_VERTICAL else Gravity.CENTER
            setTextColor(
                ContextCompat.getColor(
                    context,
                    if (isEmpty) R.color.neutral1200 else R.color.brand800,
                ),
            )
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                if (isEmpty) EMPTY_FOOTER_TEXT_SIZE else FOOTER_TEXT_SIZE,
            )
            isClickable = !isEmpty
            show()
        }
    }
}
