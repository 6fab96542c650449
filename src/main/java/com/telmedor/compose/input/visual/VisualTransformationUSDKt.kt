/*
 * Formats raw amount text for display as US currency. The text is validated and split into dollars
 * and cents, grouping positions come from the dollar digit count, and then the symbol, grouped
 * dollars, optional decimal point and at most two cents digits are joined. Text that fails either
 * check is shown unchanged with an identity mapping.
 */
package com.telmedor.compose.input.visual

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import com.telmedor.compose.helpers.insert
import com.telmedor.compose.helpers.isValidUSDRepresentation
import com.telmedor.compose.input.currency.DollarsAndCents
import java.text.DecimalFormatSymbols
import java.util.Currency
import java.util.LinkedHashSet
import java.util.Locale

/**
 * Produces a [VisualTransformation] that separates a USD quantity into thousands separators and cent denominators.
 */
val VisualTransformation.Companion.USD: VisualTransformation by lazy {
  // These Locale.US symbols are looked up only once, when the lazy property is first read.
  val groupingSeparator = DecimalFormatSymbols(Locale.US).groupingSeparator
  val decimalSeparator = DecimalFormatSymbols(Locale.US).decimalSeparator
  val currencySymbol = Currency.getInstance(Locale.US).symbol
  VisualTransformation { input ->
    val monetaryParts = DollarsAndCents.create(input.text)
    if (!input.text.isValidUSDRepresentation() || monetaryParts == null) TransformedText(input, OffsetMapping.Identity)
    else {
      val digitCount = monetaryParts.dollars.length
      // This is the digit count before the first comma. For example, 7 digits give 7 % 3 = 1 and 6
      // digits give 3. Fewer than 4 digits need no comma.
      val amountPrecedingFirstComma = if (digitCount < 4) null else (digitCount % 3).let { if (it == 0) 3 else it }
      // For 7 digits the positions are 1 and 4, which formats as 1,234,567. With no comma the
      // range starts at digitCount, so the set is empty.
      val commaPositions = ((amountPrecedingFirstComma ?: digitCount) until digitCount step 3).toCollection(LinkedHashSet())
      val transformed =
        with(StringBuilder("")) {
          append(currencySymbol)
          append(monetaryParts.dollars.insert(groupingSeparator, commaPositions))
          // The decimal point is kept whenever the raw text has one, even before any cents are
          // typed, so "12." shows as "$12.".
          append(if (input.text.contains(decimalSeparator)) decimalSeparator else String())
          append(monetaryParts.cents)
          toString()
        }
      // The same comma positions feed the offset mapping, so cursor shifts match the inserted
      // separators.
      TransformedText(AnnotatedString(transformed), UsdOffsetMapping(input, commaPositions, transformed))
    }
  }
}

/** The USD transformation in the call form some callers use. */
@JvmName("usdVisualTransformation")
fun VisualTransformation.Companion.getUSD(): VisualTransformation = USD
