/*
 * Shows one spending-category row with its icon, name and total, and optionally budget,
 * over-budget warning, spend progress, caret and bottom divider. The layout is inflated into this
 * ConstraintLayout and bound once at construction. Either configure overload can then be called
 * again to refill the same binding. Both overloads hide the budget announcement, so
 * showAnnouncement must come after configure for the announcement to stay visible. The category
 * icon is loaded with Glide inside a compose view.
 */
package com.telmedor.money.debit.view.overview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.integration.compose.GlideImage
import com.telmedor.money.debit.R
import com.telmedor.money.debit.databinding.ViewCategoryInsightBinding
import com.telmedor.money.debit.model.spending.SpendAndBudgetDetailsForCategory
import com.telmedor.money.debit.model.spending.SpendingInsightCategoryUI
import com.telmedor.ui.extensions.gone
import com.telmedor.ui.extensions.show
import com.telmedor.ui.extensions.visible

class CategoryInsightView(context: Context, attributeSet: AttributeSet? = null) :
    ConstraintLayout(context, attributeSet) {
    val viewBinding: ViewCategoryInsightBinding

    init {
        // Attaching to root puts the layout's children inside this view, which lets bind(this) on
        // the next line find them.
        LayoutInflater.from(context).inflate(R.layout.view_category_insight, this, true)
        viewBinding = ViewCategoryInsightBinding.bind(this)
    }

    /**
     * Sets only the icon, name, total and divider, and hides the announcement. The visibility of
     * the budget, over-budget, progress and caret views is left as it was.
     */
    fun configure(
        ui: SpendingInsightCategoryUI,
        showRule: Boolean = true,
    ) {
        with(viewBinding) {
            fetchAndDisplayIcon(ui.categoryIconURL)
            tvCategoryName.text = ui.categoryName
            tvCategoryTotal.text = ui.categoryTotalAmount
            clBudgetAnnouncement.gone()
            showBottomRule(showRule)
        }
    }

    /**
     * Each nullable budget field controls its own widget independently: a value shows the widget
     * and fills it, and null hides it.
     */
    fun configure(
        ui: SpendAndBudgetDetailsForCategory,
        showRule: Boolean = true,
        isCurrentMonth: Boolean,
        showCaret: Boolean = true,
    ) {
        val context = context

        with(viewBinding) {
            fetchAndDisplayIcon(ui.categoryIconURL)
            tvCategoryName.text = ui.categoryName
            tvCategoryTotal.text = ui.spendUsd

            // display budget related UI only if set
            ui.budgetUsd?.let { budget ->
                viewBinding.tvBudget.show()
                tvBudget.text = context.getString(R.string.total_budget, budget)
            } ?: run {
                viewBinding.tvBudget.gone()
            }

            // display budget related UI only if over budget
            ui.isOverBudgetUsd?.let { overBudget ->
                viewBinding.llOverBudget.show()
                // isCurrentMonth only chooses between the two string resources, and the same
                // overBudget value fills either one.
                val overBudgetText =
                    if (isCurrentMonth) {
                        context.getString(R.string.over_budget_current_month, overBudget)
                    } else {
                        context.getString(R.string.over_budget_previous_months, overBudget)
                    }
                tvOverBudget.text = overBudgetText
            } ?: run {
                viewBinding.llOverBudget.gone()
            }

            // display budget related UI only if set
            ui.spendPercentage?.let { spendPercentage ->
                viewBinding.lpiSpendProgress.show()
                // Passing false sets the progress at once without animation, so reconfiguring a
                // row does not replay the bar filling.
                lpiSpendProgress.setProgress(spendPercentage, false)
            } ?: run {
                viewBinding.lpiSpendProgress.gone()
            }

            clBudgetAnnouncement.gone()
            ivCaret.visible(showCaret)

            showBottomRule(showRule)
        }
    }

    private fun fetchAndDisplayIcon(url: String) {
        // setContent replaces any earlier composition in this view, so a new configure swaps the
        // icon instead of adding a second image.
        viewBinding.cvCategoryIcon.setContent {
            GlideImage(
                model = url,
                contentDescription = null,
                modifier = Modifier.size(dimensionResource(R.dimen.transaction_row_category_icon_size)),
            )
        }
    }

    /**
     * Shows the announcement and makes the whole block clickable, and a later configure call hides
     * it again.
     */
    fun showAnnouncement(
        desc: String,
        listener: View.OnClickListener,
    ) {
        with(viewBinding) {
            clBudgetAnnouncement.show()
            tvAnnouncementDesc.text = desc
            clBudgetAnnouncement.setOnClickListener(listener)
        }
    }

    private fun showBottomRule(show: Boolean) {
        viewBinding.vHorizontalRule.visible(show)
    }
}
