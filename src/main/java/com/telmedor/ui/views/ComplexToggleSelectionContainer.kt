package com.telmedor.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children
import com.telmedor.ui.R

/**
 * Represents a vertical list container that manages selectable ComplexToggleButtons.
 *
 */
@Deprecated("Avoid this class, use RecyclerView instead.")
class ComplexToggleSelectionContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Currently selected button; the custom setter ensures only one
     * [currentSelection] instance is selected at a time.
     */
    var currentSelection: ComplexToggleButton? = null
        set(value) {
            // The order is: uncheck the previous button, check the new one, notify the handler,
            // then store. Handler callbacks run before the field changes, so reading
            // currentSelection inside one still returns the previous button.
            val previousValue = field
            // Reset previously selected item
            if (previousValue != value && previousValue != null) {
                previousValue.isChecked = false
            }
            // Selected new item
            value?.isChecked = true
            // Notify selection handler for selection/clearing
            if (value == null && previousValue != null) {
                // Clearing when nothing was selected notifies no one.
                selectionHandler?.complexToggleSelectionCleared(previousValue)
            } else if (value != null) {
                selectionHandler?.complexToggleButtonSelected(value)
            }
            field = value
        }

    /**
     * Selection handler delegate.
     */
    var selectionHandler: ComplexToggleSelectionHandler? = null

    /**
     * Enable or disable the deselection of any child view.
     */
    var deselectionEnabled: Boolean = false

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
        clipChildren = false

        val array = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ComplexToggleSelectionContainer,
            0,
            0,
        )

        try {
            deselectionEnabled = array.getBoolean(
                R.styleable.ComplexToggleSelectionContainer_deselectionEnabled,
                false,
            )
        } finally {
            array.recycle()
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        // A child tagged false under is_view_selectable stays disabled even when the container is
        // enabled. Untagged children count as selectable.
        children.forEach { view ->
            val childIsSelectable = view.getTag(R.id.is_view_selectable) as? Boolean ?: true
            view.isEnabled = enabled && childIsSelectable
        }
    }

    /**
     * Set all the toggle buttons and vertical spacing.
     *
     * @param buttons List of [ComplexToggleButton] instances to be selected from (1 at a time).
     * @param verticalSpacing Spacing between each button.
     * @see [ComplexToggleButton]
     */
    fun setToggleButtons(buttons: List<ComplexToggleButton>, verticalSpacing: Int = 0) {
        // Clear existing views
        removeAllViews()

        // Initialize and add the buttons
        buttons.forEach { button ->
            button.setOnClickListener {
                val wasSelectedPriorToClick = button.isChecked
                // Tapping the selected button does nothing unless deselectionEnabled, so by
                // default a selection cannot be cleared by touch.
                if (wasSelectedPriorToClick && !deselectionEnabled) {
                    return@setOnClickListener
                }
                currentSelection = if (wasSelectedPriorToClick) {
                    null
                } else {
                    button
                }
            }

            // Only a bottom margin is set, so the spacing also appears below the last button.
            val buttonLayoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            buttonLayoutParams.setMargins(
                0,
                0,
                0,
                verticalSpacing,
            )
            button.layoutParams = buttonLayoutParams
            addView(button)

            val childIsSelectable = button.getTag(R.id.is_view_selectable) as? Boolean ?: true
            // This uses the tag alone and ignores whether the container itself is enabled.
            button.isEnabled = childIsSelectable
        }
    }

    /**
     * Select the first button with a [ComplexToggleButton.value] matching [value].
     */
    fun selectFirstButtonWith(value: Any?): Boolean? {
        // Returns null when no button matches, otherwise the result of callOnClick. Selection goes
        // through the click logic, so with deselectionEnabled an already selected match gets
        // cleared. Values are compared with equals, so the Int 1 does not match the String "1".
        return buttons.firstOrNull { it.value == value }?.callOnClick()
    }

    /**
     * Returns a List of all the [ComplexToggleButton]s contained within this container.
     */
    val buttons: List<ComplexToggleButton>
        get() {
            return children
                .filterIsInstance<ComplexToggleButton>()
                .toList()
        }
}
