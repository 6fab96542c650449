/*
 * Turns a text input layout that holds an autocomplete text view into a dropdown field. An item is
 * chosen either by a user click, wired up in setAdapter, or by a call to select. Both paths show
 * the item's selectedLabel, fall back to label when it is null, and store the item in
 * selectedItem, but only the click path notifies the adapter. The helper, validation, error and
 * clearError methods each reset the box background and switch which message the layout shows.
 * Validation and error text gain a leading icon through textWithIcon.
 */
package com.telmedor.ui.views.inputs

import android.content.Context
import android.content.res.ColorStateList
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.telmedor.ui.R
import com.telmedor.ui.databinding.InputDropdownBinding

class InputDropdown @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int? = null
) : FrameLayout(context, attrs, defStyleAttr ?: 0) {

    /**
     * These are getters with no backing field, so declaring them above binding does not read
     * binding before it is inflated.
     */
    private val inputLayout get() = binding.tilDropdownLayout
    private val dropdownTextView get() = binding.actvDropdownTextview
    val binding = InputDropdownBinding.inflate(LayoutInflater.from(context), this, true)

    private val helperIconSize = resources.getDimensionPixelSize(R.dimen.input_dropdown_helper_icon_size)
    /**
     * Resolved lazily, on first use in setValidationText or setHelperText.
     */
    private val validationTextColor by lazy { ColorStateList.valueOf(ContextCompat.getColor(context, R.color.brand800)) }
    private val helperTextColor by lazy { ColorStateList.valueOf(ContextCompat.getColor(context, R.color.neutral1400)) }

    /**
     * Only setAdapter's click listener and select write this, so it holds the last item either
     * path chose.
     */
    var selectedItem: DropdownItem? = null
        private set

    init {
        // The typed array must be recycled once the hint has been read, as the next line does.
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.InputDropdown, 0, 0)
        inputLayout.hint = array.getString(R.styleable.InputDropdown_android_hint)
        array.recycle()
    }

    fun <T : DropdownItem> setAdapter(adapter: GustoDropdownAdapter<T>) {
        dropdownTextView.setAdapter(adapter)
        // The click position indexes adapter.dropdownItems, so that list must match what the
        // adapter displays.
        dropdownTextView.setOnItemClickListener { _, _, position, _ ->
            val item = adapter.dropdownItems[position]
            // Passing false keeps the autocomplete view from filtering on, and reopening for, the
            // label just set.
            dropdownTextView.setText(item.selectedLabel ?: item.label, false)
            selectedItem = item
            adapter.onItemSelected(item)
        }
    }

    fun setHint(text: String) {
        inputLayout.hint = text
    }

    /**
     * Unlike a click, this does not call adapter.onItemSelected.
     */
    fun select(item: DropdownItem) {
        selectedItem = item
        dropdownTextView.setText(item.selectedLabel ?: item.label, false)
    }

    fun setValidationText(text: String) {
        inputLayout.setBoxBackgroundColor(ContextCompat.getColor(inputLayout.context, R.color.text_input_layout_box))
        inputLayout.setHelperTextColor(validationTextColor)
        inputLayout.error = null
        inputLayout.helperText = text.textWithIcon(R.drawable.ic_circle_check)
    }

    fun setHelperText(text: String) {
        inputLayout.setBoxBackgroundColor(ContextCompat.getColor(inputLayout.context, R.color.text_input_layout_box))
        inputLayout.setHelperTextColor(helperTextColor)
        inputLayout.error = null
        inputLayout.helperText = text
    }

    /**
     * With null, the error message is cleared, yet the error background is still applied and any
     * helper text is removed.
     */
    fun setError(text: String?) {
        inputLayout.setBoxBackgroundColor(ContextCompat.getColor(inputLayout.context, R.color.error100))
        inputLayout.error = text?.textWithIcon(R.drawable.ic_warning_red)
        inputLayout.helperText = null
    }

    /**
     * Helper text is left as it is.
     */
    fun clearError() {
        inputLayout.setBoxBackgroundColor(ContextCompat.getColor(inputLayout.context, R.color.text_input_layout_box))
        inputLayout.error = null
    }

    /**
     * Two spaces are prepended and the icon's ImageSpan covers index 0, so the second space
     * separates icon and text: "Required" becomes icon, space, "Required". If the drawable fails
     * to load, the text is returned without the spaces.
     */
    private fun String.textWithIcon(drawableRes: Int): SpannableString {
        val icon = ContextCompat.getDrawable(context, drawableRes)?.apply {
            setBounds(0, 0, helperIconSize, helperIconSize)
        }
        return icon?.let {
            val string = "  $this"
            val imageSpan = ImageSpan(it)
            SpannableString(string).apply {
                setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        } ?: SpannableString(this)
    }
}
