/*
 * Maps a Plaid Link account verification status onto the service's PlaidVerificationType, using
 * the first matching branch of the when.
 */
package com.telmedor.money.banking.data

import com.telmedor.money.data.service.type.PlaidVerificationType
import com.plaid.link.result.LinkAccountVerificationStatus

internal fun LinkAccountVerificationStatus?.toVerificationType(): PlaidVerificationType = when {
    this == LinkAccountVerificationStatus.PENDING_AUTOMATIC_VERIFICATION -> PlaidVerificationType.AUTOMATIC
    this == LinkAccountVerificationStatus.PENDING_MANUAL_VERIFICATION -> PlaidVerificationType.MANUAL
    // Both completed verifications and a null status are reported as INSTANT. Any other status
    // falls through to UNKNOWN__.
    this == LinkAccountVerificationStatus.MANUALLY_VERIFIED ||
        this == LinkAccountVerificationStatus.AUTOMATICALLY_VERIFIED ||
        this == null -> PlaidVerificationType.INSTANT
    else -> PlaidVerificationType.UNKNOWN__
}
