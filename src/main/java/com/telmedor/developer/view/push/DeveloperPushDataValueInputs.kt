/*
 * Provides Compose input widgets for each kind of push data value: text, boolean, integer,
 * decimal, date and date-time. Text-based inputs show the caller's string and pass each edit
 * through a callback. The integer and decimal inputs filter the typed text before reporting it.
 * The date pickers parse an optional string start value and begin empty when it is missing or
 * unparseable.
 */
package com.telmedor.developer.view.push

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import com.telmedor.compose.datepicker.DateInput
import com.telmedor.compose.datepicker.DateTimeInput
import com.telmedor.compose.helpers.numbersAndDecimalsOnly
import com.telmedor.compose.textfield.ThemedTextField
import com.telmedor.compose.toggle.HorizontalToggle
import com.telmedor.compose.toggle.HorizontalToggleOption
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime

/** Composable inputs for editing developer push data values. */
object DeveloperPushDataValueInputs {
    /**
     * Used as the placeholder, and as the label for the date pickers, in every input.
     */
    private const val VALUE = "Value"

    @Composable fun String(modifier: Modifier = Modifier, value: String, onValueChange: (String) -> Unit) =
        ThemedTextField(
            modifier = modifier,
            value = value,
            onValueChange = onValueChange,
            label = {},
            placeholder = { Text(VALUE) },
            singleLine = true,
        )

    /**
     * The lookup always finds an entry, since the two enum entries cover both Boolean values.
     */
    @Composable fun Boolean(modifier: Modifier = Modifier, initialSelection: Boolean, onValueChange: (Boolean) -> Unit) =
        HorizontalToggle(
            modifier = modifier,
            optionsFillMaxWidth = true,
            options = BooleanToggleOption.entries,
            initialSelectedOption = BooleanToggleOption.entries.firstOrNull { it.value == initialSelection },
            onSelectOption = { onValueChange(it.value) },
        )

    @Composable fun Integer(modifier: Modifier = Modifier, value: String, onValueChange: (Int?) -> Unit) {
        // Removes every non-digit before parsing, so "-12a3" reports 123. Empty text, or digits
        // beyond the Int range such as "99999999999", report null.
        val filter: (String) -> Int? = { it.replace("[^0-9]".toRegex(), "").toIntOrNull() }
        ThemedTextField(
            modifier = modifier,
            value = value,
            onValueChange = { onValueChange(filter(it)) },
            label = {},
            placeholder = { Text(VALUE) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            singleLine = true,
        )
    }

    @Composable fun Double(modifier: Modifier = Modifier, value: String, onValueChange: (String) -> Unit) {
        // Keeps digits with at most one decimal point and two decimal places
        val filter: (String) -> String = {
            val decimalChar: String = if (it.contains(".")) "." else ""
            it.numbersAndDecimalsOnly().split(".").let { parts ->
                "${parts.firstOrNull() ?: ""}$decimalChar${parts.getOrNull(1)?.take(2) ?: ""}"
            }
        }
        // The text after the helper is split on dots. Only the first two pieces survive, and the
        // second is cut to two characters, so pieces 12 and 345 give "12.34". The dot is re-added
        // only when the raw input had one, so "3." stays "3." and remains editable, because a
        // string rather than a number is reported.
        ThemedTextField(
            modifier = modifier,
            value = value,
            onValueChange = { onValueChange(filter(it)) },
            label = {},
            placeholder = { Text(VALUE) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            singleLine = true,
        )
    }

    /**
     * Any parse exception is swallowed, so a malformed string opens the picker with no initial
     * date instead of failing.
     */
    @Composable fun Date(modifier: Modifier = Modifier, initialDate: String?, onValueChange: (LocalDate) -> Unit) =
        DateInput(
            modifier = modifier,
            initialDate = initialDate?.let { try { LocalDate.parse(it) } catch (e: Exception) { null } },
            onDateSelected = onValueChange,
            label = VALUE,
            placeholder = VALUE,
        )

    /**
     * Behaves like Date: a missing or unparseable string yields no initial value.
     */
    @Composable fun DateTime(modifier: Modifier = Modifier, initialDateTime: String?, onValueChange: (LocalDateTime) -> Unit) =
        DateTimeInput(
            modifier = modifier,
            initialDateTime = initialDateTime?.let { try { LocalDateTime.parse(it) } catch (e: Exception) { null } },
            onDateTimeSelected = onValueChange,
            label = VALUE,
            placeholder = VALUE,
        )

    /**
     * Both entries rely on the default null clickLabel.
     */
    private enum class BooleanToggleOption(
        override val label: String,
        val value: Boolean,
        override val clickLabel: String? = null
     ) : HorizontalToggleOption {
        TRUE("True", true),
        FALSE("False", false),
    }
}
