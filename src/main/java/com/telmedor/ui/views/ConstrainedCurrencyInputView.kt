/*
 * Edits a currency amount inside a bounded range and reports range results to an optional
 * CurrencyInputHandler. Input passes through a filter chain that setInputFilters rebuilds: leading
 * zeroes, allowed decimals, then a maximum-value filter that calls back into filterCaughtMaxValue.
 * Each text change reparses the field into value, whose setter recolours the field and the symbol
 * and notifies the handler, while isValid runs the full check on demand. The range can come from
 * layout attributes, configureRange or restored state, and it must go through setMaxValue so the
 * max filter is rebuilt with the new bound.
 */
package com.telmedor.ui.views

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.telmedor.ui.R
import com.telmedor.ui.extensions.dismissKeyboard
import com.telmedor.ui.extensions.requestKeyboard
import com.telmedor.ui.filters.AllowedDecimalsInputFilter
import com.telmedor.ui.filters.LeadingZeroesInputFilter
import com.telmedor.ui.filters.MaxDoubleInputFilter
import com.telmedor.ui.filters.MaxDoubleInputFilterHandler

@Deprecated("This component is not supported anymore, use ThemedTextField with SimpleCurrencyInputValidator instead")
class ConstrainedCurrencyInputView : ConstraintLayout,
    MaxDoubleInputFilterHandler {

    /**
     * Receives every range callback; with no handler the view still recolours and shakes but
     * notifies nobody.
     */
    var handler: CurrencyInputHandler? = null
    private val currencySymbol: TextView by lazy { findViewById(R.id.currencySymbol) }
    private val valueText: EditText by lazy { findViewById(R.id.valueText) }
    private val emptyColor = ContextCompat.getColor(context, R.color.neutral1200)
    private val validColor = ContextCompat.getColor(context, R.color.neutral1900)
    private val errorColor = ContextCompat.getColor(context, R.color.error800)
    private var maxValue: Double = 0.0
    private var minValue: Double = 0.0
    private var maxValueFilter: MaxDoubleInputFilter? = null
    /**
     * The setter pushes the colour to both the field and the symbol; the initializer writes the
     * backing field directly, so the views keep their layout colours until the first assignment.
     */
    private var currentColor: Int = emptyColor
        private set(newValue) {
            field = newValue
            valueText.setTextColor(newValue)
            currencySymbol.setTextColor(newValue)
        }
    private val leadingZeroesFilter = LeadingZeroesInputFilter()

    /**
     * The setter picks the colour and callback from the new value before storing it. With min 10
     * and max 100: 0 gives the empty colour and a below-min callback, 5 gives the valid colour and
     * a below-min callback, 50 gives a valid-value callback, and 150 is only stored, with no
     * colour change or callback.
     */
    private var value: Double = 0.0
        set(newValue) {
            if (newValue < minValue) {
                currentColor = if (newValue == 0.0) emptyColor else validColor
                handler?.inputViewDidInputValueBelowMin(this, minValue, newValue)
            } else if (newValue in minValue..maxValue) {
                currentColor = validColor
                handler?.inputViewDidEnterValidValue(this, newValue)
            }
            field = newValue
        }

    /**
     * Switching this swaps the decimals filter between two places and none; the decimalPlaceFilter
     * setter then rebuilds the field's whole filter array.
     */
    var allowCents = true
        set(newField) {
            field = newField
            if (newField) {
                decimalPlaceFilter = AllowedDecimalsInputFilter(2)
            } else {
                decimalPlaceFilter = AllowedDecimalsInputFilter(0)
            }
        }

    /**
     * Its setter rebuilds the filter array so the new decimals rule takes effect next to the other
     * filters.
     */
    private var decimalPlaceFilter = AllowedDecimalsInputFilter(2)
        set(value) {
            field = value
            setInputFilters()
        }

    /**
     * Reading this property has side effects. Out of range it shakes the view, sets the error
     * colour and sends the matching failure callback; in range it resends the valid-value
     * callback. For example, value 150 with max 100 shakes, reports exceed-max with 100 and
     * returns false.
     */
    val isValid: Boolean
        get() {
            if (value < minValue) {
                shake()
                currentColor = errorColor
                handler?.inputViewDidFailMinValueValidation(this, minValue)
            } else if (value > maxValue) {
                shake()
                currentColor = errorColor
                handler?.inputViewDidExceedMaxValue(this, maxValue)
            } else {
                handler?.inputViewDidEnterValidValue(this, value)
            }
            return value in minValue..maxValue
        }

    /**
     * Property initializers run after the superclass constructor and before this body, so the
     * colours and filters that init relies on already exist.
     */
    constructor(context: Context) : super(context) {
        this.init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        this.init(attrs, defStyle)
    }

    /**
     * Keeps maxValue and the max filter in step; assigning maxValue alone would leave the old
     * bound in the filter.
     */
    private fun setMaxValue(newValue: Double) {
        this.maxValue = newValue
        setMaxValueFilter(MaxDoubleInputFilter(newValue, this))
    }

    private fun setMaxValueFilter(newValue: MaxDoubleInputFilter) {
        this.maxValueFilter = newValue

        setInputFilters()
    }

    /**
     * Only the range is saved in this state; the handler and the colours are not.
     */
    override fun onSaveInstanceState(): Parcelable? {
        return SavedState(super.onSaveInstanceState()).apply {
            min = this@ConstrainedCurrencyInputView.minValue
            max = this@ConstrainedCurrencyInputView.maxValue
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        when (state) {
            is SavedState -> {
                super.onRestoreInstanceState(state.superState)
                minValue = state.min
                // Goes through setMaxValue rather than assigning maxValue, so the restored bound
                // also reaches the filter.
                setMaxValue(state.max)
            }
            else -> super.onRestoreInstanceState(state)
        }
    }

    private class SavedState : View.BaseSavedState {
        var min = 0.0
        var max = 0.0

        constructor(superState: Parcelable?) : super(superState)

        /**
         * Reads min then max, the same order writeToParcel writes them; changing one order without
         * the other swaps the bounds.
         */
        private constructor(parcel: Parcel) : super(parcel) {
            min = parcel.readDouble()
            max = parcel.readDouble()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeDouble(min)
            out.writeDouble(max)
        }

        companion object CREATOR : Parcelable.Creator<SavedState> {
            override fun createFromParcel(parcel: Parcel) = SavedState(parcel)

            override fun newArray(size: Int) = arrayOfNulls<SavedState>(size)
        }
    }

    /**
     * Builds the array in a fixed order: leading zeroes, decimals, then the max filter last when
     * one exists.
     */
    private fun setInputFilters() {
        val filterList = listOf(
            leadingZeroesFilter, decimalPlaceFilter
        )
        maxValueFilter?.let {
            valueText.filters = Array(filterList.size + 1) { i ->
                if (i == filterList.size) {
                    it
                } else {
                    filterList[i]
                }
            }
            return
        }
        valueText.filters = Array(filterList.size) { i ->
            filterList[i]
        }
    }

    /**
     * Shows only the error look; unlike the range checks, it sends no handler callback.
     */
    fun displayGenericError() {
        shake()
        currentColor = errorColor
    }

    /**
     * The layout must be inflated before the attributes are read, because setMaxValue reaches
     * setInputFilters and the lazy valueText lookup.
     */
    fun init(attrs: AttributeSet?, defStyle: Int) {
        isSaveEnabled = true
        LayoutInflater.from(context).inflate(R.layout.view_constrained_currency_input, this, true)
        // Load attributes
        val attributes = context.theme.obtainStyledAttributes(
            attrs, R.styleable.ConstrainedCurrencyInputView, defStyle, 0
        )

        try {
            // Bounds come from integer attributes, so layout XML can only set whole amounts; both
            // default to 0 when absent.
            minValue = attributes.getInt(R.styleable.ConstrainedCurrencyInputView_minValue, 0).toDouble()
            setMaxValue(attributes.getInt(R.styleable.ConstrainedCurrencyInputView_maxValue, 0).toDouble())
        } finally {
            // Recycled in finally so the typed array is released even if reading fails.
            attributes.recycle()
        }

        valueText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Every edit, including setText calls, reruns the value setter and therefore its
                // colour change and callbacks.
                value = amountDouble()
            }
        })

        setInputFilters()
    }

    fun requestKeyboard() {
        valueText.also {
            it.requestKeyboard()
            // Turns off the Enter action on the soft keyboard.
            it.imeOptions = EditorInfo.IME_FLAG_NO_ENTER_ACTION or EditorInfo.IME_ACTION_NONE
            // Returns true, consuming the action, when there is no key event or the key is Enter,
            // so the default editor action handling is skipped.
            it.setOnEditorActionListener { _, _, keyEvent ->
                keyEvent == null || keyEvent.keyCode == KeyEvent.KEYCODE_ENTER
            }
            // Also consumes the hardware Enter key, so it has no effect on the field.
            it.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_ENTER }
        }
    }

    fun dismissKeyboard() {
        valueText.dismissKeyboard()
    }

    fun inputRequestFocus() {
        valueText.requestFocus()
    }

    fun configureRange(min: Double, max: Double) {
        minValue = min
        setMaxValue(max)
    }

    /**
     * Whole amounts are written without a decimal part: 5.0 becomes "5", while 5.5 stays "5.5".
     * The write fires the text watcher and so the value setter.
     */
    fun setValueText(value: Double) {
        if (value % 1 == 0.0) {
            valueText.setText(value.toInt().toString())
        } else {
            valueText.setText(value.toString())
        }
    }

    private fun amountDouble(): Double {
        val text: String = valueText.text.toString()
        // Empty and unparsable text both read as 0.0, which the value setter shows with the empty
        // colour.
        if (text.isEmpty()) return 0.0
        return kotlin.runCatching {
            text.toDouble()
        }.getOrDefault(0.0)
    }

    private fun shake() {
        startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake))
    }

    /**
     * Called by the max filter built in setMaxValue, which received this view as its handler; it
     * reports maxValue, not the rejected input.
     */
    override fun filterCaughtMaxValue(filter: MaxDoubleInputFilter) {
        shake()
        currentColor = errorColor
        handler?.inputViewDidExceedMaxValue(this, maxValue)
    }
}
