/*
 * Identifies a card network from the leading digits of a card number. Each network holds the digit
 * count, CVV length and icon used to filter and format card input. getFrom picks a provider, and
 * that provider's filtered methods then cap input at its digit count and insert dashes for
 * display.
 */
package com.telmedor.money.banking.connectedAccounts.model

import androidx.annotation.DrawableRes
import com.telmedor.money.banking.R
import com.telmedor.money.banking.connectedAccounts.utility.insert
import com.telmedor.ui.extensions.numbersOnly

enum class BankingMajorIndustryProvider(
    val numberOfDigits: Int,
    val cvvLength: Int,
    val prefixNumberIdentifiers: List<String>,
    @DrawableRes val iconId: Int?
) {

    AMERICAN_EXPRESS(
        numberOfDigits = 15,
        cvvLength = 4,
        prefixNumberIdentifiers = listOf("37", "34"),
        iconId = R.drawable.ic_card_provider_amex
    ),
    VISA(
        numberOfDigits = 16,
        cvvLength = 3,
        prefixNumberIdentifiers = listOf("4"),
        iconId = R.drawable.ic_card_provider_visa
    ),
    MASTERCARD(
        numberOfDigits = 16,
        cvvLength = 3,
        prefixNumberIdentifiers = listOf("50", "51", "52", "53", "54", "55"),
        iconId = R.drawable.ic_card_provider_mastercard
    ),
    DISCOVER(
        numberOfDigits = 16,
        cvvLength = 3,
        prefixNumberIdentifiers = listOf("6"),
        iconId = R.drawable.ic_card_provider_discover
    ),
    UNKNOWN(
        numberOfDigits = 16,
        cvvLength = 3,
        prefixNumberIdentifiers = emptyList(),
        iconId = null
    );

    /**
     * Passes numberOfDigits as the limit, so input is capped at 15 digits for American Express and
     * 16 for the rest.
     */
    fun filteredStateValueFrom(cardNumber: String): String =
        cardNumber.numbersOnly(limit = numberOfDigits)

    fun filteredDisplayFrom(cardNumber: String): String {
        val strippedValue = filteredStateValueFrom(cardNumber)

        return when(this) {

            // American Express gets dashes after the 4th and 10th digits, a 4-6-5 grouping. Every
            // other provider, UNKNOWN included, gets a dash after each 4 digits.
            AMERICAN_EXPRESS -> strippedValue.insert(
                character = "-".first(),
                afterPositions = setOf(4, 10)
            )

            else -> strippedValue.insert(
                character = "-".first(),
                afterStride = 4
            )

        }

    }

    companion object {

        fun getFrom(cardNumber: String): BankingMajorIndustryProvider {
            val strippedValue = cardNumber.numbersOnly()

            // Providers are tried in declaration order. UNKNOWN never matches because its prefix
            // list is empty, so it is reached only through the fallback. For example, "3712…"
            // gives AMERICAN_EXPRESS, while "36…" or an empty string gives UNKNOWN.
            return BankingMajorIndustryProvider.values()
                .firstOrNull { provider ->
                    provider.prefixNumberIdentifiers.any(strippedValue::startsWith)
                }
                ?: UNKNOWN
        }
    }

}
