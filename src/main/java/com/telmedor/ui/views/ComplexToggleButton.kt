/*
 * A ConstraintLayout that acts as a toggle: its default click listener flips a checked flag, and
 * that flag sets the elevation and adds a custom checked drawable state that backgrounds can react
 * to. The init block reads the starting checked flag from XML attributes, plus at most one typed
 * value, which is stored in the view tag behind value. The listener registered with
 * setOnCheckedListener runs after the flip, so it sees the new state.
 */
package com.telmedor.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.telmedor.ui.R

/**
 * Constraint layout that allows itself to be selected and unselected, which changes its elevation.
 *
 * The button can hold a boolean, string or int value, set through its XML attributes.
 */
@Deprecated("Use MaterialRadioButton directly, see TimeOffPolicyAndBalanceCardView")
open class ComplexToggleButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val stateCheckedArray = intArrayOf(R.attr.checked)

    /**
     * Value stored in the view's tag.
     */
    var value: Any?
        get() = getTag(R.id.view_value_tag)
        set(value) = setTag(R.id.view_value_tag, value)

    /**
     * Is this instance selected?
     * Redraw when necessary.
     */
    var isChecked: Boolean = false
        set(value) {
            elevation = if (value) {
                context.resources.getDimension(R.dimen.card_elevation)
            } else {
                0f
            }
            // The field must be stored before refreshDrawableState, because onCreateDrawableState
            // reads isChecked; in the other order the drawable would keep showing the old state.
            field = value
            refreshDrawableState()
        }

    init {
        if (attrs != null) {
            val typedAttrs = context.theme.obtainStyledAttributes(
                attrs, R.styleable.ComplexToggleButton, defStyle, 0
            )
            try {
                // Assigning through the setter here also applies the checked elevation for views
                // declared as checked in XML.
                isChecked = typedAttrs.getBoolean(R.styleable.ComplexToggleButton_checked, false)
                val attrBoolValue = R.styleable.ComplexToggleButton_boolValue
                val attrStringValue = R.styleable.ComplexToggleButton_stringValue
                val attrIntValue = R.styleable.ComplexToggleButton_intValue
                // Only the first attribute present wins, in the order boolean, string, int; if
                // none is set, value stays unset and reads as null.
                if (typedAttrs.hasValue(attrBoolValue)) {
                    value = typedAttrs.getBoolean(attrBoolValue, false)
                } else if (typedAttrs.hasValue(attrStringValue)) {
                    value = typedAttrs.getString(attrStringValue)
                } else if (typedAttrs.hasValue(attrIntValue)) {
                    value = typedAttrs.getInt(attrIntValue, 0)
                }
            } finally {
                typedAttrs.recycle()
            }
        }

        // This lambda reads onCheckedListener, which is declared below; that works because the
        // lambda only runs on a click, after construction has finished.
        setOnClickListener {
            isChecked = !isChecked
            onCheckedListener.invoke(this)
        }
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        return if (isChecked) {
            // One extra slot is reserved so that mergeDrawableStates has room to append the
            // checked attribute.
            val drawableState = super.onCreateDrawableState(extraSpace + 1)
            View.mergeDrawableStates(drawableState, stateCheckedArray)
            drawableState
        } else {
            super.onCreateDrawableState(extraSpace)
        }
    }

    private var onCheckedListener: (View) -> Unit = {}

    /**
     * Set the on checked listener.
     *
     *  @param listener Function block called with this instance.
     */
    fun setOnCheckedListener(listener: (View) -> Unit) {
        onCheckedListener = listener
    }
}
