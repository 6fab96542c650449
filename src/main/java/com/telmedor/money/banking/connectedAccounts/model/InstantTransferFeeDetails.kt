package com.telmedor.money.banking.connectedAccounts.model

import com.telmedor.foundation.util.extensions.currencyUSDString
import com.telmedor.foundation.util.extensions.percentString
import java.math.BigDecimal

/**
 * Represents the fees details associated with utilizing an instant transfer.
 * @param minInput The minimum fee to be paid by invoking an instant transfer.
 * @property [minValue] The #. value of [minInput]
 * @property [min] The "$#.##" value of [minInput]
 * @param maxInput The maximum fee to be paid by invoking an instant transfer.
 * @property [maxValue] The #. value of [maxInput]
 * @property [max] The "$#.##" value of [maxInput]
 * @param percentInput The percent fee to be paid by invoking an instant transfer.
 * @property [percentValue] The #. percent as [BigDecimal] value of [percentInput]
 * @property [percent] The "#.#% of [percentInput]
 */
data class InstantTransferFeeDetails(
    private val minInput: Double?,
    private val maxInput: Double?,
    private val percentInput: BigDecimal?
) {

    /**
     * The init block precedes the property initializers, so check throws IllegalStateException
     * before any of the "!!" below can run. Equality and copy() use only the three constructor
     * inputs, and copy() runs this check again, so copying with a null input throws as well.
     */
    init {

        // All three values are required; a missing one fails at construction time.
        check(
            value = minInput != null &&
                    maxInput != null &&
                    percentInput != null
        ) {
            "InstantTransferFeeDetails must have non-null min, max, and percent values"
        }

    }

    /** The "$#.##" value of the [minInput] constructor parameter, with a concrete guarantee of an mathematical value. */
    val min: String = minInput!!
        .currencyUSDString()

    /** The "$#.##" value of the [maxInput] constructor parameter, with a concrete guarantee of an mathematical value. */
    val max: String = maxInput!!
        .currencyUSDString()

    /** The "#.#% value of the [percentInput] constructor parameter, with a concrete guarantee of an mathematical value. */
    val percent: String = percentInput!!
        .percentString()

    /** The concrete guarantee of an mathematical value for the #.## representation of [min] */
    val minValue: Double = minInput!!

    /** The concrete guarantee of an mathematical value for the #.## representation of [max] */
    val maxValue: Double = maxInput!!

    /** The concrete guarantee of an mathematical value for the #.# representation of [percent] */
    val percentValue: BigDecimal = percentInput!!
}
