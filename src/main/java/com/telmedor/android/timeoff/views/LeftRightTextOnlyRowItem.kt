/*
 * A two-column text row with a left label, a right value and an optional separator line. configure
 * sets both texts and the separator's visibility together. The deprecated overload first turns a
 * date and an hour count into those two strings. Either side can switch to the medium font, and
 * the left text's vertical margins can be removed.
 */
package com.telmedor.android.timeoff.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.telmedor.android.timeoff.R
import com.telmedor.android.timeoff.databinding.LeftRightTextOnlyRowItemBinding
import com.telmedor.foundation.util.extensions.format
import com.telmedor.ui.extensions.visible
import org.joda.time.LocalDate

class LeftRightTextOnlyRowItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        ConstraintLayout(context, attrs, defStyleAttr) {

    private val viewBinding = LeftRightTextOnlyRowItemBinding.bind(LayoutInflater.from(context)
            .inflate(R.layout.left_right_text_only_row_item, this))

    @Deprecated("Use configure(String, String, Boolean)")
    fun configure(label: LocalDate, hrs: Double, showDivider: Boolean = false) {
        // Falls back to the date's toString when formatting returns null. The hour count fills the
        // time_hours_abbr string's format argument.
        configure(
            label.format("EEEE, MMM d") ?: label.toString(),
            context.getString(R.string.time_hours_abbr, hrs),
            showDivider
        )
    }

    /**
     * showDivider defaults to false, so calling without it hides a separator shown earlier.
     */
    fun configure(left: String, right: String, showDivider: Boolean = false) {
        viewBinding.tvHoursDate.text = left
        viewBinding.tvHoursT.text = right
        viewBinding.rowSeparator.visible(showDivider)
    }

    /**
     * Zeroes only the top and bottom margins of the left text and keeps its side margins. Gives
     * null when its layout params are not margin params.
     */
    fun withNoVerticalMargins() = (viewBinding.tvHoursDate.layoutParams as? ViewGroup.MarginLayoutParams)?.run {
        setMargins(leftMargin, 0, rightMargin, 0)
    }

    fun applyMediumStyle(left: Boolean, right: Boolean) {
        viewBinding.tvHoursDate.boldIf(left)
        viewBinding.tvHoursT.boldIf(right)
    }
    /**
     * A false flag leaves the typeface as it is, so this cannot undo an earlier bold.
     */
    private fun TextView.boldIf(flag: Boolean) {
        if (flag) {
            ResourcesCompat.getFont(context, com.telmedor.android.R.font.centra_medium)?.let { font ->
                typeface = font
            }
        }
    }

    /**
     * Toggles the separator without touching either text.
     */
    fun rowSeparatorVisible(visible: Boolean) {
        viewBinding.rowSeparator.visible(visible)
    }
}
