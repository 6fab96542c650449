/*
 * Provides a currency text field that keeps its own typed text and reports a parsed amount to the
 * caller. Each edit is cleaned by filteredAsCurrency, stored as the displayed text, and then
 * converted to a Double before onAmountChanged is called. The stored text holds only the cleaned
 * characters, and display formatting is left to the USD visual transformation. Three previews
 * render the field empty, filled and disabled.
 */
package com.telmedor.money.banking.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview

import com.telmedor.compose.input.visual.USD
import com.telmedor.compose.textfield.ThemedTextField
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.banking.R
import com.telmedor.ui.extensions.numbersOnly

import java.text.DecimalFormat

@Composable
fun OutlinedCurrencyField(
  modifier: Modifier = Modifier,
  value: Double?,
  label: String? = null,
  placeholder: String? = null,
  enabled: Boolean = true,
  onAmountChanged: (Double?) -> Unit
) {
  // remember has no key, so value seeds the text only on the first composition; later changes to
  // value do not replace what the user has typed.
  val inputString: MutableState<String> =
    remember { mutableStateOf(value = value?.toString() ?: "") }
  val amount = inputString.value

  ThemedTextField(
    value = amount,
    onValueChange = { newValue ->
      val fixedAmount = newValue.filteredAsCurrency()
      inputString.value = fixedAmount
      onAmountChanged(
        fixedAmount.replace(DecimalFormat().decimalFormatSymbols.decimalSeparator, '.').toDoubleOrNull()
      )
    },
    modifier = modifier,
    enabled = enabled,
    label =
      label?.let {
        {
          // A null label yields a null slot rather than an empty Text.
          Text(text = it)
        }
      },
    placeholder =
      placeholder?.let {
        {
          Text(text = it)
        }
      },
    visualTransformation = VisualTransformation.USD,
    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
  )
}

/**
 * Splitting on the default-locale separator lets a second separator start a third piece, which is
 * dropped: with a dot separator, "1.2.3" splits into 1, 2 and 3, and the 3 is discarded.
 */
private fun String.filteredAsCurrency(): String {
  val decimalSeparator = DecimalFormat().decimalFormatSymbols.decimalSeparator
  val hasDecimalSeparator = this.contains(char = decimalSeparator)

  val split = this.split(delimiters = *charArrayOf(decimalSeparator))

  val dollar = split.firstOrNull()?.numbersOnly() ?: ""
  // The cents piece goes through numbersOnly with limit = 2, while the whole-number part is given
  // no limit.
  val cents = split.getOrNull(index = 1)?.numbersOnly(limit = 2) ?: ""

  // The separator is put back whenever the input had one, even when nothing follows it, so a
  // half-typed amount such as 5 followed by the separator stays on screen.
  return when (hasDecimalSeparator) {
    true -> "$dollar$decimalSeparator$cents"
    else -> "$dollar"
  }
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
@Preview
private fun OutlinedCurrencyFieldEmptyPreview() {
  GustoTheme {
    OutlinedCurrencyField(
      modifier = Modifier.fillMaxWidth().padding(dimensionResource(id = R.dimen.spacing_24)),
      value = null,
      placeholder = "amount",
      label = "amount",
      onAmountChanged = {}
    )
  }
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
@Preview
private fun OutlinedCurrencyFieldFilledPreview() {
  GustoTheme {
    // Seeding with 500.5 starts the text as its toString form.
    OutlinedCurrencyField(
      modifier = Modifier.fillMaxWidth().padding(dimensionResource(id = R.dimen.spacing_24)),
      value = 500.5,
      placeholder = "amount",
      label = "amount",
      onAmountChanged = {}
    )
  }
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
@Preview
private fun OutlinedCurrencyFieldDisabledPreview() {
  GustoTheme {
    // This uses the same seeded value as the filled preview, with editing turned off.
    OutlinedCurrencyField(
      modifier = Modifier.fillMaxWidth().padding(dimensionResource(id = R.dimen.spacing_24)),
      value = 500.5,
      placeholder = "amount",
      label = "amount",
      enabled = false,
      onAmountChanged = {}
    )
  }
}
