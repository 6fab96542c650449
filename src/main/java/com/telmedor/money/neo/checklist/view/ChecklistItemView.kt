/*
 * Renders one onboarding chapter row from an NEOChapter: a state-specific icon and accessibility
 * label, the title, a time estimate or a completed label, a caret and a connector line to the next
 * row. The chapter's ChecklistItemState picks each of these. configure never changes the line's
 * visibility, which showNextItemIndicator toggles on its own.
 */
package com.telmedor.money.neo.checklist.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.telmedor.money.neo.R
import com.telmedor.money.neo.checklist.model.NEOChapter
import com.telmedor.money.neo.databinding.ViewChecklistItemBinding
import com.telmedor.ui.extensions.setVisible
import com.telmedor.ui.extensions.visible

/**
 * Display a chapter title, description, and the completion state.
 */
class ChecklistItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int? = null,
) : ConstraintLayout(context, attrs, defStyleAttr ?: 0) {

    /**
     * These hold color resource IDs, not resolved colors, and are passed as lineColor to the
     * connector line.
     */
    private val completeLineColor by lazy { R.color.brand500 }
    private val dashedLineColor by lazy { R.color.neutral900 }

    private var completeLineGap: Float = 0F
    private val dashedLineGap = 3F

    /**
     * The two-argument inflate adds the layout's views to this ConstraintLayout when the view is
     * constructed.
     */
    val viewBinding: ViewChecklistItemBinding =
        ViewChecklistItemBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Configure the view with the provided viewData
     */
    fun configure(ui: NEOChapter) {
        viewBinding.apply {
            // The state's own description string is inserted into a wrapping template, so each of
            // the four states gets a distinct label.
            ivChapterImage.contentDescription = context.getString(R.string.checklist_icon_content_description, context.getString(ui.state.contentDescRes))
            ivChapterImage.setImageResource(
                when (ui.state) {
                    ChecklistItemState.FOCUSED -> ui.identifier.focusedIcon
                    ChecklistItemState.NEEDS_REVISION -> ui.identifier.needsRevisionIcon
                    ChecklistItemState.COMPLETE -> ui.identifier.completeIcon
                    ChecklistItemState.DISABLED -> ui.identifier.disabledIcon
                },
            )

            tvChapterTitle.text = ui.chapterTitle

            // Complete rows replace the estimate with a completed label, and every other state
            // formats timeToCompleteEstimate into the estimate template.
            tvChapterEstimate.text = if (ui.state == ChecklistItemState.COMPLETE) {
                context.getString(R.string.checklist_complete)
            } else {
                context.getString(R.string.checklist_estimate, ui.timeToCompleteEstimate)
            }

            ivCaret.visible(ui.state != ChecklistItemState.DISABLED)

            // Only COMPLETE uses completeLineGap (0F) with brand500; FOCUSED, NEEDS_REVISION and
            // DISABLED all get the 3F gap with neutral900.
            val gap = if (ui.state == ChecklistItemState.COMPLETE) completeLineGap else dashedLineGap
            val color = if (ui.state == ChecklistItemState.COMPLETE) completeLineColor else dashedLineColor

            dlNextItemIndicator.changeLineAttributes(gapLength = gap, lineColor = color)
        }
    }

    /**
     * Show or hide the next item indicator line.
     */
    fun showNextItemIndicator(show: Boolean) {
        viewBinding.dlNextItemIndicator.apply {
            setVisible(show)
        }
    }
}
