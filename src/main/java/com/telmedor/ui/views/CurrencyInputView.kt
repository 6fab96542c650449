/*
 * Wraps a bound amount field with a currency symbol, a label and an error area. Construction
 * installs a decimals filter and a range filter, then sets up focus handling. Gaining focus strips
 * the symbol prefix and grouping separators so the user edits a plain number, and losing focus
 * shows the symbol only if text remains. The range filter's callback chooses between showError and
 * hideError on each input, while value and setAmount read and write the text as a Double.
 */
package com.telmedor.ui.views

import android.content.Context
import android.icu.text.DecimalFormatSymbols
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.telmedor.foundation.util.extensions.onlyNonZero
import com.telmedor.ui.R
import com.telmedor.ui.databinding.ViewCurrencyInputBinding
import com.telmedor.ui.extensions.dismissKeyboard
import com.telmedor.ui.extensions.enableEdition
import com.telmedor.ui.extensions.gone
import com.telmedor.ui.extensions.requestKeyboard
import com.telmedor.ui.extensions.show
import com.telmedor.ui.extensions.visible
import com.telmedor.ui.filters.AllowedDecimalsInputFilter
import com.telmedor.ui.filters.RangeInputFilter
import java.util.Locale

class CurrencyInputView(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    /**
     * Resolved on first use; it is stripped from the text on focus and placed in the default range
     * messages.
     */
    private val currencySymbol by lazy { context.getString(R.string.currency_symbol) }

    val viewBinding: ViewCurrencyInputBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.view_currency_input, this, true)
        viewBinding = ViewCurrencyInputBinding.bind(this)
        viewBinding.apply {
            // Replaces any filters set by the layout; setRange then appends its range filter after
            // this one.
            inputCurrency.filters = arrayOf(AllowedDecimalsInputFilter())
            // Runs before the currentMinRange and currentMaxRange initializers below, which then
            // reset both to these same constants, so other bounds passed here would be
            // overwritten.
            setRange(MIN_INPUT_VALUE, MAX_INPUT_VALUE)
            inputCurrency.imeOptions = EditorInfo.IME_ACTION_DONE
            // Done hides the keyboard and is consumed; other actions fall through to default
            // handling.
            inputCurrency.setOnEditorActionListener { _, action, _ ->
                when (action) {
                    EditorInfo.IME_ACTION_DONE -> {
                        inputCurrency.dismissKeyboard()
                        true
                    }

                    else -> false
                }
            }
            inputCurrency.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    symbol.visibility = View.VISIBLE
                    inputCurrency.apply {
                        text
                            ?.toString()
                            ?.let { input ->
                                val decimalSymbols = DecimalFormatSymbols(Locale.US)
                                val withoutCurrency = input.trim().removePrefix(currencySymbol)
                                val noGroupingSeparator = withoutCurrency.replace(
                                    decimalSymbols.groupingSeparator.toString(),
                                    ""
                                )

                                // Writing the text back runs the filters and any added watchers;
                                // for example, "1,234.50" comes back as "1234.50".
                                setText(noGroupingSeparator)
                            }
                    }
                } else {
                    // The symbol stays only while the field holds text, so an empty field shows
                    // neither.
                    symbol.visible(inputCurrency.text.toString() != "")

                    inputCurrency.dismissKeyboard()
                }
            }
        }
    }

    /**
     * Passes the state on to the label and to the field's editing.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        viewBinding.run {
            inputCurrencyLabel.isEnabled = enabled
            inputCurrency.enableEdition(enabled)
        }
    }

    /**
     * Bounds last passed to setRange, which setAmount uses to decide whether to write.
     */
    var currentMinRange = MIN_INPUT_VALUE
    var currentMaxRange = MAX_INPUT_VALUE

    /**
     * Default messages put the symbol before the raw Double, so min 10.0 appears as the symbol
     * followed by 10.0.
     */
    fun setRange(
        min: Double,
        max: Double,
        minErrorMessage: String = context.getString(R.string.min_amount_error, "$currencySymbol$min"),
        maxErrorMessage: String = context.getString(R.string.max_amount_error, "$currencySymbol$max")
    ) {
        viewBinding.inputCurrency.run {
            currentMinRange = min
            currentMaxRange = max
            // Drops earlier range filters before appending, so repeated calls replace the range
            // instead of stacking filters, while other filters keep their place.
            filters = filters.filter { it !is RangeInputFilter<*> }
                .toMutableList().apply {
                    // The filter is built with the companion bounds 0 to 1E6, whereas min and max
                    // only pick the message in the callback. With min 10 and max 500, input 5
                    // shows the min message, 600 shows the max message and 200 hides the error.
                    add(
                        RangeInputFilter(
                            min = MIN_INPUT_VALUE,
                            max = MAX_INPUT_VALUE,
                            showInvalidValue = false,
                            containsCallback = { value, s, e -> s <= value && value <= e },
                            parseCallback = String::toDouble,
                            callback = { _, new ->
                                val errorMessage: String? = when {
                                    new < min -> minErrorMessage
                                    new > max -> maxErrorMessage
                                    else -> null
                                }
                                errorMessage?.let { this@CurrencyInputView.showError(it) }
                                    ?: this@CurrencyInputView.hideError()
                            }
                        )
                    )
                }.toTypedArray()
        }
    }

    /**
     * Null when the text is empty or not a number, so callers must handle a blank field.
     */
    val value: Double?
        get() = viewBinding.inputCurrency.text.toString().toDoubleOrNull()

    fun showSymbol(show: Boolean) {
        viewBinding.symbol.visible(show)
    }

    fun requestKeyboard() {
        viewBinding.inputCurrency.requestKeyboard()
    }

    fun addTextChangedListener(watcher: TextWatcher) {
        viewBinding.inputCurrency.addTextChangedListener(watcher)
    }

    /**
     * Shows the error area and sets its text; hideError undoes both.
     */
    fun showError(message: String) {
        viewBinding.clErrorView.show()
        viewBinding.tvErrorReason.text = message
    }

    fun hideError() {
        // Acts only while the error is shown, so repeated valid input does not rewrite the text on
        // each change.
        if (viewBinding.clErrorView.isVisible) {
            viewBinding.clErrorView.gone()
            viewBinding.tvErrorReason.text = ""
        }
    }

    /**
     * Clears the text in place, then hides the error area and the symbol that focus handling may
     * have shown.
     */
    fun clear() {
        viewBinding.inputCurrency.editableText.clear()
        viewBinding.clErrorView.visible(false)
        viewBinding.symbol.visible(false)
    }

    fun setAmount(amount: Double) {
        // Amounts outside the inclusive current range are ignored without notice; with the default
        // 0 to 1E6 range, 2E6 leaves the text unchanged.
        if (amount >= currentMinRange && amount <= currentMaxRange) {
            viewBinding.inputCurrency.setText(amount.toString().onlyNonZero())
        }
    }

    companion object {
        private const val MIN_INPUT_VALUE = 0.0
        private const val MAX_INPUT_VALUE = 1E6
    }
}
