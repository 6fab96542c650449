/*
 * Groups debit card status values into coarser activation states, each holding the list of
 * DebitCardStatusType values it covers. fromCardStatus maps a single status to the state whose
 * list contains it.
 */
package com.telmedor.money.debit.model

import com.telmedor.money.data.service.type.DebitCardStatusType

enum class ActivationStatus(private val values: List<DebitCardStatusType>) {
    CARD_INITIATED(
        listOf(
            DebitCardStatusType.INITIATED,
            DebitCardStatusType.PENDING,
            DebitCardStatusType.DIGITAL_ACTIVE_PHYSICAL_INITIATED,
            DebitCardStatusType.AUTO_REISSUE_INITIATED
        )
    ),
    NEEDS_ACTIVATION(
        listOf(
            DebitCardStatusType.PENDING_VERIFICATION,
            DebitCardStatusType.REISSUED_PENDING_VERIFICATION,
            DebitCardStatusType.AUTO_REISSUED_PENDING_VERIFICATION,
            DebitCardStatusType.DIGITAL_ACTIVE_PHYSICAL_PENDING
        )
    ),
    REQUIRES_SUPPORT(
        listOf(
            DebitCardStatusType.DENIED,
            DebitCardStatusType.HOTLISTED
        )
    ),
    ACTIVATED(
        listOf(
            DebitCardStatusType.VERIFIED,
            DebitCardStatusType.REISSUED
        )
    ),
    UNKNOWN(
        listOf(
            DebitCardStatusType.ARCHIVED,
            DebitCardStatusType.EXPIRED,
            DebitCardStatusType.UNKNOWN__
        )
    );

    companion object {
        /**
         * Scans states in declaration order and returns the first whose list contains the type;
         * e.g. REISSUED misses the first three lists and is found in ACTIVATED.
         */
        fun fromCardStatus(type: DebitCardStatusType): ActivationStatus {
            for (status in ActivationStatus.values()) {
                if (status.values.contains(type)) {
                    return status
                }
            }
            // Reached only for a status type that is listed under no state.
            throw NoSuchElementException("Array contains no element matching the predicate.")
        }
    }
}
