/*
 * Formats card-number input in a Compose text field by showing the provider's dashed display value
 * and mapping cursor positions between the raw and dashed text. visualTransformation rebuilds the
 * display string on each call and hands it to offsetMapping. The hard-coded offset ranges there
 * must match the dash positions chosen in filteredDisplayFrom: after digits 4 and 10 for American
 * Express, and after every 4 digits otherwise. Changing either side alone puts the cursor in the
 * wrong place.
 */
package com.telmedor.money.banking.connectedAccounts.model

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import com.telmedor.money.banking.connectedAccounts.model.BankingMajorIndustryProvider.AMERICAN_EXPRESS
import com.telmedor.money.banking.connectedAccounts.model.BankingMajorIndustryProvider.DISCOVER
import com.telmedor.money.banking.connectedAccounts.model.BankingMajorIndustryProvider.MASTERCARD
import com.telmedor.money.banking.connectedAccounts.model.BankingMajorIndustryProvider.UNKNOWN
import com.telmedor.money.banking.connectedAccounts.model.BankingMajorIndustryProvider.VISA
import kotlin.math.min

fun BankingMajorIndustryProvider.visualTransformation(): VisualTransformation =
    VisualTransformation { value: AnnotatedString ->
        val originalText: String = value.toString()
        val displayValue: String = filteredDisplayFrom(originalText)

        // Built from this call's display value, so the clamps use the current display length.
        val offsetMapping: OffsetMapping = offsetMapping(displayValue)

        TransformedText(
            text = AnnotatedString(displayValue),
            offsetMapping = offsetMapping
        )
    }


fun BankingMajorIndustryProvider.offsetMapping(transformed: String) =
    object : OffsetMapping {

        // Adds one for each dash that precedes the offset, then clamps with min to the display
        // length. For example, a Visa offset 9 in "123456789", shown as "1234-5678-9", maps to 11.
        // Any offset past the listed ranges maps to the end of the display text.
        override fun originalToTransformed(offset: Int): Int {
            return when (this@offsetMapping) {
                AMERICAN_EXPRESS    -> when (offset) {

                    in Int.MIN_VALUE..3     -> offset
                    in 4..9                 -> min(offset + 1, transformed.length)
                    in 10..15               -> min(offset + 2, transformed.length)

                    else -> transformed.length
                }

                VISA,
                MASTERCARD,
                DISCOVER,
                UNKNOWN     -> when (offset) {

                    in Int.MIN_VALUE..3     -> offset
                    in 4..7                 -> min(offset + 1, transformed.length)
                    in 8..11                -> min(offset + 2, transformed.length)
                    in 12..16               -> min(offset + 3, transformed.length)

                    else -> transformed.length
                }
            }
        }

        // Subtracts one for each dash before the display offset. For example, a Visa offset 12 in
        // "1234-5678-90" maps back to 10. Offsets past the listed ranges return the display
        // length.
        override fun transformedToOriginal(offset: Int): Int {
            return when (this@offsetMapping) {
                AMERICAN_EXPRESS    -> when (offset) {

                    in Int.MIN_VALUE..4     -> offset
                    in 5..11                -> offset - 1
                    in 12..18               -> offset - 2

                    else -> transformed.length
                }

                VISA,
                MASTERCARD,
                DISCOVER,
                UNKNOWN     -> when (offset) {

                    in Int.MIN_VALUE..4     -> offset
                    in 5..9                 -> offset - 1
                    in 10..14               -> offset - 2
                    in 15..19               -> offset - 3

                    else -> transformed.length
                }
            }
        }
    }
