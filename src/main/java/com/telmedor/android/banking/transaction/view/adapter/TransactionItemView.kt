/*
 * Row view for the card transaction list, showing title, date, signed amount, a category icon and
 * either a status or a running balance. The layout is inflated in init, and the child views are
 * looked up lazily on first use, so they exist by the time any setter runs. Status and balance
 * share one slot: each setter shows its own view and hides the other, so whichever is called last
 * wins.
 */
package com.telmedor.android.banking.transaction.view.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.dimensionResource
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.integration.compose.GlideImage
import com.telmedor.android.R
import com.telmedor.foundation.util.extensions.asCurrency
import com.telmedor.ui.extensions.gone
import com.telmedor.ui.extensions.show

class TransactionItemView(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val titleView: TextView by lazy { findViewById(R.id.tv_description) }
    private val dateView: TextView by lazy { findViewById(R.id.tv_date) }
    private val amountView: TextView by lazy { findViewById(R.id.tv_amount) }
    private val statusView: TextView by lazy { findViewById(R.id.tv_status) }
    private val dividerView: View by lazy { findViewById(R.id.item_divider) }
    private val categoryIcon: ComposeView by lazy { findViewById(R.id.cv_category_icon) }
    private val balanceView: TextView by lazy { findViewById(R.id.tv_balance) }

    init {
        LayoutInflater.from(context).inflate(R.layout.transaction_item_layout, this)
    }

    fun setTitle(description: String) {
        titleView.text = description
    }

    fun setDate(date: String) {
        dateView.text = date
    }

    fun setAmount(amount: Double, showOperator: Boolean, isCredit: Boolean?) {
        // Formatting is left to asCurrency; showOperator and isCredit are handed on, and isCredit
        // may be null.
        amountView.text = amount.asCurrency(true, showOperator, isCredit)
    }

    fun setStatus(status: String) {
        statusView.show()
        balanceView.gone()
        statusView.text = status
    }

    fun showRowSeparator(show: Boolean) {
        // GONE rather than INVISIBLE, so a hidden divider takes no space.
        dividerView.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun loadIcon(url: String) {
        categoryIcon.show()
        // The icon is drawn by a Compose GlideImage loaded from the URL, sized by a dimension
        // resource and given no content description.
        categoryIcon.setContent {
            GlideImage(
                model = url,
                contentDescription = null,
                modifier = Modifier
                    .size(
                        dimensionResource(
                            id = R.dimen.transaction_row_category_icon_size
                        )
                    )
            )
        }
    }

    fun setBalance(balance: String) {
        balanceView.show()
        statusView.gone()
        this.balanceView.text = balance
    }
}
