/*
 * Shows a currency amount field built from a ConstrainedCurrencyInputView inside Compose, with an
 * underline and at most one error message below it. Typed text goes through the TextWatcher into
 * the shared currencyValue state. Outside changes to that state go back into the view through the
 * update block. lastSetByProgram is raised around that write so the watcher does not echo it back.
 * The error shown is recomputed on every recomposition from currencyValue, maxAmount and
 * showZeroError.
 */
package com.telmedor.money.bankingtransfers.view.v2.components

import android.graphics.Typeface
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.res.ResourcesCompat
import com.telmedor.compose.GustoText
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.error800
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.xxSmallPadding
import com.telmedor.money.bankingtransfers.R
import com.telmedor.ui.filters.LeadingZeroesInputFilter
import com.telmedor.ui.views.ConstrainedCurrencyInputView

/**
 * A maxAmount of exactly 0.0 makes any positive amount an error, while a negative maxAmount turns
 * off both limit checks; maxAmountDisplay is used only inside the exceeds-max message.
 */
@Composable
fun CurrencyAmountInput(
    currencyValue: MutableState<Double>,
    maxAmount: Double,
    maxAmountDisplay: String,
    modifier: Modifier = Modifier,
    showZeroError: Boolean = false,
) {
    // Set while the view text is updated from state, so the text watcher ignores that change.
    val lastSetByProgram = remember { mutableStateOf(value = false) }

    // All three messages are resolved on each recomposition, even though at most one of them is
    // shown.
    val zeroAmountError = stringResource(id = R.string.money_movement_zero_amount_error)
    // The amount in this message is the fixed text "$0.00", not maxAmountDisplay.
    val balanceLimitError = stringResource(
        id = R.string.select_amount_error_balance_limit_format,
        "$0.00",
    )
    val exceedsMaxError = stringResource(
        id = R.string.money_movement_exceeds_max_error,
        maxAmountDisplay,
    )

    // Example: maxAmount 0.0 and value 5.0 shows this message, but value 0.0 does not.
    val showBalanceLimitError =
        maxAmount == 0.0 && currencyValue.value > 0.0
    // The comparison is strict, so with maxAmount 500.0 a value of 500.0 passes and 500.01 shows
    // the message.
    val showExceedsMaxError =
        maxAmount > 0.0 && currencyValue.value > maxAmount
    // Only one condition can hold at a time, because the two limit checks need a value above zero.
    // A value of 0.0 shows nothing unless showZeroError is true.
    val errorMessage = when {
        showZeroError && currencyValue.value == 0.0 -> zeroAmountError
        showBalanceLimitError -> balanceLimitError
        showExceedsMaxError -> exceedsMaxError
        else -> null
    }

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The factory runs once when the view is created, so the watcher keeps the state objects
        // it captured at that point.
        AndroidView(
            factory = { context ->
                ConstrainedCurrencyInputView(context).apply {
                    // Passes the 0 to 999,999,999 bounds to the view.
                    configureRange(min = 0.0, max = 999_999_999.0)
                    // Seeds the new view with the current state before the watcher is attached.
                    setValueText(currencyValue.value)

                    val valueText = findViewById<EditText>(R.id.valueText)
                    val currencySymbol = findViewById<TextView>(R.id.currencySymbol)

                    // Drops every LeadingZeroesInputFilter, keeps the other existing filters in
                    // order, and adds a 14-character cap.
                    val filtered = valueText.filters
                        .filterNot { it is LeadingZeroesInputFilter }
                        .plus(InputFilter.LengthFilter(14))
                        .toTypedArray()
                    valueText.filters = filtered

                    // getDimension returns pixels, so both views use COMPLEX_UNIT_PX to avoid
                    // scaling the size a second time and to keep the symbol and the digits the
                    // same size.
                    val textSizePx = context.resources.getDimension(
                        R.dimen.money_movement_currency_input_text_size,
                    )
                    valueText.setTextSize(
                        android.util.TypedValue.COMPLEX_UNIT_PX,
                        textSizePx,
                    )
                    currencySymbol.setTextSize(
                        android.util.TypedValue.COMPLEX_UNIT_PX,
                        textSizePx,
                    )

                    // If the font resource cannot be loaded, the system sans-serif-medium face is
                    // used instead.
                    val centraFont = ResourcesCompat.getFont(context, R.font.centra_medium)
                        ?: Typeface.create("sans-serif-medium", Typeface.NORMAL)
                    valueText.typeface = centraFont
                    currencySymbol.typeface = centraFont

                    valueText.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int,
                        ) {
                        }

                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int,
                        ) {
                            // Ignores text changes made by the update block below.
                            if (lastSetByProgram.value) return
                            val valueStr = s?.toString().orEmpty()
                            // Text that does not parse becomes 0.0. Example: "12.5" gives 12.5,
                            // while "" or "." gives 0.0.
                            val parsedValue = valueStr.toDoubleOrNull() ?: 0.0
                            // An equal value is not written back, which saves a needless state
                            // write.
                            if (currencyValue.value == parsedValue) return
                            currencyValue.value = parsedValue
                        }

                        override fun afterTextChanged(s: Editable?) {}
                    })
                }
            },
            update = { view ->
                val valueText = view.findViewById<EditText>(R.id.valueText)
                val currentText = valueText.text.toString()
                val currentValue = currentText.toDoubleOrNull() ?: 0.0

                if (!lastSetByProgram.value && currencyValue.value != currentValue) {
                    // The flag is raised before setValueText and lowered after it, so watcher
                    // calls made during the write return early.
                    lastSetByProgram.value = true
                    // This runs only when the parsed text and the state differ. Example: state
                    // 12.5 with text "12.50" parses equal, so the user's text is left alone.
                    view.setValueText(currencyValue.value)
                    lastSetByProgram.value = false
                }
            },
            modifier = Modifier.fillMaxWidth(),
        )

        // Draws the underline at the dimension-resource height.
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .height(
                    height = dimensionResource(R.dimen.money_movement_currency_input_underline_height),
                ),
            color = brand800,
        )

        // The row is left out entirely when no error applies.
        if (errorMessage != null) {
            Row(
                modifier = Modifier.padding(
                    top = dimensionResource(R.dimen.money_movement_currency_input_error_margin_top),
                ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Bottom,
            ) {
                // The icon has a null contentDescription, so only the message text is read out.
                Image(
                    painter = painterResource(id = R.drawable.ic_circle_info_error500),
                    contentDescription = null,
                    modifier = Modifier.size(
                        dimensionResource(id = R.dimen.money_movement_icon_size_small),
                    ),
                )
                GustoText(
                    text = errorMessage,
                    style = workmateTypography.smallMedium.withColor(error800),
                    modifier = Modifier.padding(start = xxSmallPadding()),
                )
            }
        }
    }
}

@Preview
@Composable
private fun CurrencyAmountInputEmptyPreview() {
    // Preview with an empty amount and a 500.0 limit; no error shows because showZeroError is
    // false.
    CurrencyAmountInput(
        currencyValue = remember { mutableDoubleStateOf(0.0) },
        maxAmount = 500.0,
        maxAmountDisplay = "$500.00",
    )
}

@Preview
@Composable
private fun CurrencyAmountInputWithValuePreview() {
    // Preview with a value below a 5000.0 limit, so no error shows.
    CurrencyAmountInput(
        currencyValue = remember { mutableDoubleStateOf(1234.56) },
        maxAmount = 5000.0,
        maxAmountDisplay = "$5,000.00",
    )
}
