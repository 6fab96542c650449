package com.telmedor.money.banking.connectedAccounts.utility

import org.joda.time.LocalDate

/**
 * Given a month-year (in the format MM/yy) start-date as this [LocalDate], returns a [Regex]
 * used to validate the month-year segment of a credit card expiration-date entered by the user.
 */
internal fun LocalDate.twoDigitMonthYearRegex(validYearRangeFromAnchorDate: Int?): Regex {
    /**
     * Splits a year into its two components (tens & ones), i.e. 16 becomes (1, 6)
     */
    fun splitYear(year: Int): Pair<Int, Int> {
        val lastTwoDigits = year % 100
        var tensDigit = lastTwoDigits
        // lastTwoDigits is below 100, so this divides at most once; 2016 gives (1, 6).
        while (tensDigit > 9) {
            tensDigit /= 10
        }
        return tensDigit to (lastTwoDigits % 10)
    }

    // NOTE: IMPORTANT!
    // Everything referenced below that is related to the year *must* only operate on the last
    // two digits of the year, since the user is entering the month and year in the MM/YY format.
    val yearRegexPartLiteral =
        if (validYearRangeFromAnchorDate !in 1..99) {
            // When a timeframe is not provided, allow any two digit number for the last two digits
            // of the year.
            "[0-9]{1,2}"
        } else {
            val (startYearTensDigit, startYearOnesDigit) = splitYear(this.year)
            // For example, 2024 with a range of 10 ends at 2034, giving (3, 4).
            val (endYearTensDigit, endYearOnesDigit) = splitYear(this.year.plus(validYearRangeFromAnchorDate!!))

            // Tens digits can wrap past a century, so 2095 plus 10 gives tens 9 then 0.
            val range = when (startYearTensDigit <= endYearTensDigit) {
                true -> (startYearTensDigit..endYearTensDigit).distinct()
                else -> (startYearTensDigit..9).distinct() + (0..endYearTensDigit).distinct()
            }

            // For example, 2024 plus 5 gives "2[4-9]?", and 2024 plus 10 gives
            // "(2[4-9]?|3[0-4]?)".
            if (range.size == 1) {
                "$startYearTensDigit[$startYearOnesDigit-$endYearOnesDigit]?"
            } else {
                "(" + range.mapIndexed { index, i ->
                    when (index) {
                        // Ones digits are optional so a half-typed year still matches.
                        0 -> "$i[$startYearOnesDigit-9]?"
                        range.size - 1 -> "|$i[0-$endYearOnesDigit]?)"
                        else -> "|$i[0-9]?"
                    }
                }.joinToString(separator = "")
            }
        }

    // A lone "0" or "1" passes as a partial month, and the lookbehind lets a year follow only
    // after two month digits.
    return Regex(pattern = "^(0[1-9]?|1[0-2]?)((?<=[0-9]{2})${yearRegexPartLiteral})?")
}
