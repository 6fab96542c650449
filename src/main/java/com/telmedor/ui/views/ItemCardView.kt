/*
 * Card row showing an icon, a title and details, where the details appear either as one text line
 * or as a bulleted list in a separate container. The details setters decide which of the two is
 * visible.
 */
package com.telmedor.ui.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.telmedor.ui.R
import com.telmedor.ui.databinding.ItemCardRowBinding
import com.telmedor.ui.extensions.createUnorderedList
import com.telmedor.ui.extensions.gone
import com.telmedor.ui.extensions.show
import com.telmedor.ui.extensions.visible

class ItemCardView(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private var viewBinding: ItemCardRowBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.item_card_row, this)
        viewBinding = ItemCardRowBinding.bind(this)
    }

    fun setIcon(@DrawableRes icon: Int) = setIcon(ContextCompat.getDrawable(context, icon))
    fun setIcon(icon: Drawable?) {
        viewBinding.ivIcon.setImageDrawable(icon)
    }

    fun setTitle(@StringRes title: Int) = viewBinding.tvTitle.setText(title)
    fun setTitle(title: CharSequence?) {
        viewBinding.tvTitle.text = title
    }

    fun setDetails(@StringRes details: Int) = setDetails(context.getText(details))
    /**
     * Every single-text path ends here; it shows the text line and hides the list container.
     */
    fun setDetails(details: CharSequence?) {
        viewBinding.tvDetails.text = details
        viewBinding.tvDetails.show()
        viewBinding.llDetails.gone()
    }

    fun setDetails(details: List<CharSequence>?): Unit? {
        // Null leaves every view untouched and returns null; any other input returns Unit.
        if (details == null) return null

        // An empty list counts as single, so the text line is shown with whatever text it already
        // had.
        val hasMultipleDetails = details.size > 1
        viewBinding.llDetails.visible(hasMultipleDetails)
        viewBinding.tvDetails.visible(!hasMultipleDetails)

        if (details.size == 1) {
            setDetails(details.first())
        } else if (details.size > 1) {
            // With three items, for example, the list container is shown, the text line is hidden,
            // and all three items go to createUnorderedList.
            viewBinding.llDetails.createUnorderedList(
                listItems = details,
                style = R.style.Callout_Secondary
            )
        }
        return Unit
    }
}
