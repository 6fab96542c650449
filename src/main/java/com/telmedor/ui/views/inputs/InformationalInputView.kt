/*
 * Shows a headline title, an optional secondary description and exactly one input control below
 * them, in a vertical LinearLayout. Each as* method follows the same order: it detaches the
 * control held in currentInput, updates the title and description through set, builds the new
 * control with its margin, initial value and change callback, and then adds it last so that it
 * sits below the text. The controls are a dropdown, a date input, a time input, a radio group, a
 * text input and a Compose currency field. Calling another as* method swaps the control while the
 * title and description views are reused.
 */
package com.telmedor.ui.views.inputs

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import com.telmedor.compose.input.SimpleCurrencyInputValidator
import com.telmedor.compose.input.visual.USD
import com.telmedor.compose.textfield.ThemedTextField
import com.telmedor.ui.R
import com.telmedor.ui.extensions.removeFromParent
import com.telmedor.ui.extensions.visible
import com.telmedor.ui.forms.inputs.DateInput
import com.telmedor.ui.forms.inputs.GustoInput
import com.telmedor.ui.forms.inputs.time.TimeInput
import com.telmedor.ui.forms.inputs.time.TimeOfDay
import com.telmedor.ui.views.radio.GustoRadioGroup
import com.telmedor.ui.views.radio.GustoRadioItem
import org.joda.time.LocalDate

class InformationalInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int? = null
) : LinearLayout(context, attrs, defStyleAttr ?: 0) {

    /**
     * Holds the control added by the most recent as* call, or null before any call; it is replaced
     * each time and never stacked.
     */
    private var currentInput: View? = null

    private val titleTopMargin = resources.getDimensionPixelSize(R.dimen.information_input_title_top_margin)
    private val descriptionTopMargin = resources.getDimensionPixelSize(R.dimen.information_input_description_top_margin)
    /**
     * Dropdowns and radio groups use the large top margin, and date, time, text and currency
     * inputs use the small one.
     */
    private val inputLargeTopMargin = resources.getDimensionPixelSize(R.dimen.information_input_large_top_margin)
    private val inputSmallTopMargin = resources.getDimensionPixelSize(R.dimen.information_input_small_top_margin)

    val title = TextView(ContextThemeWrapper(context, R.style.Headline)).apply {
        // The later setMargins call overrides the margin from layoutParams, and the description
        // below ends up with descriptionTopMargin in the same way.
        layoutParams = layoutParams(titleTopMargin).apply { setMargins(0, titleTopMargin, 0, 0) }
    }

    val description = TextView(ContextThemeWrapper(context, R.style.Footnote_Secondary)).apply {
        layoutParams = layoutParams(titleTopMargin).apply { setMargins(0, descriptionTopMargin, 0, 0) }
    }

    private fun layoutParams(topMargin: Int): LayoutParams {
        return LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            setMargins(0, topMargin, 0, 0)
        }
    }

    init {
        orientation = VERTICAL

        // Title and description are added first, at indices 0 and 1, so every control added
        // afterwards lands below them.
        addView(title)
        addView(description)
    }

    private fun set(title: String?, description: String?) {
        this.title.text = title
        this.description.text = description
        // Visibility follows whether description has text, so null and empty give the same result.
        this.description.visible(!description.isNullOrEmpty())
    }

    fun <T> asDropdown(
        title: String,
        description: String?,
        hint: String?,
        items: List<T>,
        selection: T?,
        onSelectionChanged: (T) -> Unit
    ) where T : DropdownItem {

        currentInput?.let {
            it.removeFromParent()
        }

        set(title, description)

        currentInput = InputDropdown(context).apply {
            layoutParams = layoutParams(inputLargeTopMargin)
            hint?.let(::setHint)
            setAdapter(
                GustoDropdownAdapter(context, items) { onSelectionChanged(it as T) }
            )
            // The selection is applied after the adapter is installed, and select is not called
            // when selection is null.
            selection?.let(::select)
        }
        addView(currentInput)
    }

    fun asDate(
        title: String,
        description: String?,
        hint: String?,
        date: LocalDate?,
        minDate: LocalDate?,
        maxDate: LocalDate?,
        onSelectionChanged: (LocalDate) -> Unit
    ) {
        currentInput?.let {
            it.removeFromParent()
        }

        set(title, description)

        currentInput = DateInput(context).apply {
            layoutParams = layoutParams(inputSmallTopMargin)
            setHint(hint)
            this.minDate = minDate
            this.maxDate = maxDate
            date?.let { setDate(it) }
            // The listener is assigned after setDate, so it is not yet attached while the initial
            // date is applied.
            onDateSelectedListener = onSelectionChanged
        }
        addView(currentInput)
    }

    fun asTimeInput(
        title: String,
        description: String?,
        hint: String?,
        timeOfDay: TimeOfDay?,
        onSelectionChanged: (TimeOfDay) -> Unit
    ) {
        currentInput?.let {
            it.removeFromParent()
        }

        set(title, description)

        currentInput = TimeInput(context).apply {
            layoutParams = layoutParams(inputSmallTopMargin)
            setHint(hint)
            // This uses the same order as the date input: the initial time goes in before
            // onTimeSelectedListener is set.
            timeOfDay?.let { setTime(it) }
            onTimeSelectedListener = onSelectionChanged
        }

        addView(currentInput)
    }

    fun <T> asRadioButtonInput(
        title: String,
        description: String?,
        items: List<T>,
        selected: T?,
        onSelectionChanged: (T) -> Unit
    ) where T : GustoRadioItem {
        currentInput?.let {
            it.removeFromParent()
        }

        set(title, description)

        currentInput = GustoRadioGroup(context).apply {
            layoutParams = layoutParams(inputLargeTopMargin)
            // The radio group receives only the id of the selected item, or null when nothing is
            // selected, and it casts each picked item back to T for the callback.
            setButtons(
                items,
                selected?.id,
                onItemSelected = {
                    onSelectionChanged(it as T)
                }
            )
        }

        addView(currentInput)
    }

    fun asTextInput(
        multiline: Boolean,
        title: String,
        description: String?,
        hint: String?,
        maxCharacters: Int?,
        text: String?,
        onTextChanged: (String) -> Unit
    ) {
        currentInput?.let {
            it.removeFromParent()
        }

        set(title, description)

        currentInput = GustoInput(ContextThemeWrapper(context, R.style.TextInputLayoutThemeOverlay)).apply {
            // With a limit, the helper text shows the max-length message while the limit is
            // reached and is cleared otherwise; without a limit, setCharacterLimit is not called.
            maxCharacters?.let {
                setCharacterLimit(it, true) { input, limitReached ->
                    input.helperText = if (limitReached) context.getString(R.string.input_max_length_reached) else null
                }
            }
            layoutParams = layoutParams(inputSmallTopMargin)
            setHint(hint)
            text?.let { setText(it) }
            textDidChangeListener = onTextChanged
            // Multiline mode calls enableMultiLine with a minimum height taken from a dimension
            // resource.
            if (multiline) {
                enableMultiLine(resources.getDimensionPixelSize(R.dimen.information_input_multi_line_min_height))
            }
        }

        addView(currentInput)
    }

    fun asUSDInput(
        title: String,
        description: String?,
        hint: String?,
        value: String?,
        onValueChanged: (value: String, validated: Boolean) -> Unit
    ) {
        currentInput?.let {
            it.removeFromParent()
        }

        set(title, description)

        currentInput = ComposeView(context).also {
            it.layoutParams = layoutParams(inputSmallTopMargin)
            // Disposes the composition when the lifecycle of the view tree it is attached to is
            // destroyed, not when the view is merely detached.
            it.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            it.setContent {
                val validator = SimpleCurrencyInputValidator()
                // The text state is seeded once from value, with null becoming empty, and then
                // survives recomposition, so later edits change only this state.
                var currentValue by remember { mutableStateOf(value ?: "") }
                // An edit is accepted only if the part after the first dot has at most two
                // characters and the text is either empty or validateValue returns false. For
                // example, 12.345 splits into 12 and 345 and is dropped, so the field keeps its
                // previous text.
                ThemedTextField(
                    value = currentValue,
                    onValueChange = { newValue ->
                        // At most two digits after the decimal point
                        val decimalNumbers = newValue.split(".")
                        if ((decimalNumbers.size <= 1 || decimalNumbers[1].length <= 2) &&
                            (newValue.isEmpty() || !validator.validateValue(newValue))
                        ) {
                            currentValue = newValue
                            // validated is true only when the text parses as a Double, so an empty
                            // string reports false and 12.5 reports true.
                            onValueChanged(newValue, newValue.toDoubleOrNull() != null)
                        }
                    },
                    label = if (hint != null) {
                        {
                            Text(text = hint)
                        }
                    } else {
                        null
                    },
                    visualTransformation = VisualTransformation.USD,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    singleLine = true
                )
            }
        }

        addView(currentInput)
    }
}
