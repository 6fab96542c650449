/*
 * Turns a DebitCardMailingDetailsQuery response into the card's mailing address and estimated
 * delivery window, with each delivery date reformatted as month/day text.
 */
package com.telmedor.money.debitCard.model

import com.telmedor.foundation.util.extensions.format
import com.telmedor.money.data.service.DebitCardMailingDetailsQuery
import com.telmedor.ui.forms.address.AddressInfo
import org.joda.time.LocalDate

/**
 * Each field is null when the response lacks it, and a date is also null when its string cannot be
 * parsed.
 */
data class DebitCardMailingDetails(
  val addressInfo: AddressInfo?,
  val lowerEstimatedDeliveryDate: String?,
  val upperEstimatedDeliveryDate: String?
)

private fun DebitCardMailingDetailsQuery.MailingAddress.toAddressInfo() =
    AddressInfo(
        street1 = street1,
        street2 = street2,
        city = city,
        state = state,
        zip = zip,
    )

fun DebitCardMailingDetailsQuery.Data.toDebitCardMailingDetails(): DebitCardMailingDetails {
    /**
     * A missing customer or mailing address leaves addressInfo null rather than building an empty
     * AddressInfo.
     */
    val addressInfo = consumerBankingCustomer?.mailingAddress?.toAddressInfo()
    val card = consumerBankingCustomer?.account?.onDebitAccount?.card
    /**
     * Each bound is parsed on its own, so one unparseable date leaves the other intact.
     */
    val lowerEstimatedDeliveryDate = card?.lowerEstimatedDeliveryDate?.parseAndFormatDate()
    val upperEstimatedDeliveryDate = card?.upperEstimatedDeliveryDate?.parseAndFormatDate()
    return DebitCardMailingDetails(
        addressInfo = addressInfo,
        lowerEstimatedDeliveryDate = lowerEstimatedDeliveryDate,
        upperEstimatedDeliveryDate = upperEstimatedDeliveryDate,
    )
}

// Returns null when the date can't be parsed.
private fun String.parseAndFormatDate(): String? =
    runCatching { LocalDate(this).format("M/d") }.getOrNull()
