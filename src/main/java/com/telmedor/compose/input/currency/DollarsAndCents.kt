package com.telmedor.compose.input.currency

import com.telmedor.compose.helpers.removeLeadingZeros

/**
 * Represents a USD figure in separate dollars and cents components.
 *
 * Useful for some intermediary steps in transforming USD translations.
 *
 * @property [dollars] Whole dollars.
 * @property [cents] decimal fraction of a dollar in cents.
 */
internal data class DollarsAndCents(val dollars: String, val cents: String) {
  companion object {

    /**
     * Splits [fullAmount] into dollars and cents, or returns null if it isn't a number.
     */
    fun create(fullAmount: String): DollarsAndCents? =
      if (fullAmount.toDoubleOrNull() == null) null
      else {
        val monetaryComponentsList = fullAmount.split(".")
        // An empty whole part such as ".5" becomes "0". Cents keep at most two characters and are
        // not padded, so "3.456" gives cents "45" and "3.5" gives "5".
        DollarsAndCents(
          dollars = (monetaryComponentsList.firstOrNull()?.ifEmpty { "0" } ?: "0").removeLeadingZeros(),
          cents = monetaryComponentsList.getOrNull(1).orEmpty().take(2)
        )
      }
  }
}
