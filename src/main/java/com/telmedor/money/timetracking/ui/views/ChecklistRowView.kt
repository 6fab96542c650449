/*
 * Compound row made of an icon and a description text, inflated from its own layout into this
 * ConstraintLayout; callers fill it through setter overloads that take either resource ids or
 * values already resolved.
 */
package com.telmedor.money.timetracking.ui.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.fullstory.FS
import com.telmedor.money.timetracking.R
import com.telmedor.money.timetracking.databinding.ChecklistItemRowBinding

/**
 * A reusable component for a Checklist Row that can contain static, or custom imagery as well as a text description
 *
 */
class ChecklistRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val viewBinding: ChecklistItemRowBinding

    init {
        // The inflated row is attached to this view, so bind finds its children on this same view.
        LayoutInflater.from(context).inflate(R.layout.checklist_item_row, this, true)
        viewBinding = ChecklistItemRowBinding.bind(this)
    }

    /**
     * Resource ids go through the FS helper, while drawables are set on the ImageView directly; a
     * null drawable clears the icon.
     */
    fun setIcon(@DrawableRes iconId: Int) = FS.Resources_setImageResource(viewBinding.ivIcon, iconId)

    fun setIcon(iconDrawable: Drawable?) = viewBinding.ivIcon.setImageDrawable(iconDrawable)

    fun setText(@StringRes textResId: Int) = viewBinding.tvDescription.setText(textResId)

    fun setText(text: String) = viewBinding.tvDescription.setText(text)

    /**
     * The colour must be a resolved colour int, not a resource id.
     */
    fun setTextColor(@ColorInt color: Int) {
        viewBinding.tvDescription.setTextColor(color)
    }

}
