/*
 * Builds a compound view that stacks a styled title label above a dropdown input inside a
 * ConstraintLayout. Both children are created and added in init, and then a ConstraintSet pins the
 * dropdown's top to the title's bottom. Callers set the title and hint through the overloads, then
 * call setDropdownItems to install an adapter built from the options, with an optional initial
 * selection.
 */
package com.telmedor.ui.views.inputs

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.telmedor.ui.R

class ContextualDropdownView<T : DropdownItem> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int? = null
) : ConstraintLayout(context, attrs, defStyleAttr ?: 0) {
    /**
     * Its style comes from a theme wrapper around the context, and the fixed id lets the
     * ConstraintSet refer to this view.
     */
    private val titleLabel: TextView =
        TextView(ContextThemeWrapper(context, R.style.Footnote_Quaternary), attrs, defStyleAttr ?: 0).apply {
            id = R.id.contextual_dropdown_title
            setLayoutParams(LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }

    private val dropdownInput: InputDropdown =
        InputDropdown(context, attrs, defStyleAttr ?: 0).apply {
            id = R.id.contextual_dropdown_input
            setLayoutParams(LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }

    private val inputTopMargin: Int = resources.getDimensionPixelSize(R.dimen.contextual_dropdown_top_margin)

    init {
        addView(titleLabel)
        addView(dropdownInput)

        // This must run after both addView calls, because clone(this) copies only the constraints
        // of children that are already present.
        setViewConstraints()
    }

    /**
     * A null resource leaves the current label untouched and the call returns null, while the
     * String overload clears the label on null.
     */
    fun setLabel(@StringRes resource: Int?) =
        resource?.let { titleLabel.text = context.getString(it) }

    fun setLabel(text: String?) {
        titleLabel.text = text
    }

    /**
     * Both hint overloads ignore null, so an earlier hint stays in place.
     */
    fun setHint(@StringRes resource: Int?) =
        resource?.let {
            dropdownInput.setHint(context.getString(it))
        }

    fun setHint(hint: String?) =
        hint?.let {
            dropdownInput.setHint(it)
        }

    private fun setViewConstraints() {
        val constraints = ConstraintSet()
        constraints.clone(this)

        constraints.connect(
            dropdownInput.id,
            ConstraintSet.TOP,
            titleLabel.id,
            ConstraintSet.BOTTOM,
            inputTopMargin
        )
        constraints.applyTo(this)
    }

    fun setDropdownItems(
        options: List<DropdownItem>,
        initialSelection: DropdownItem?,
        onSelect: ((T) -> Unit)
    ): Unit? {
        dropdownInput.setAdapter(
            GustoDropdownAdapter(
                dropdownInput.context,
                options
            ) { onSelect(it as T) }
        )
        // Returns the result of select, or null when there is no initial selection and nothing is
        // preselected.
        return initialSelection?.let { dropdownInput.select(it) }
    }
}
