/*
 * Mirrors the service layer's debit card status enum as a domain enum, so callers work with one
 * type that has a single UNKNOWN fallback. The companion's from function maps each service
 * constant to the domain constant of the same name.
 */
package com.telmedor.money.banking.domain.entities.accounts

enum class DebitCardStatusType {
    ARCHIVED,
    DENIED,
    DIGITAL_ACTIVE_PHYSICAL_INITIATED,
    DIGITAL_ACTIVE_PHYSICAL_PENDING,
    EXPIRED,
    HOTLISTED,
    INITIATED,
    PENDING,
    PENDING_VERIFICATION,
    REISSUED,
    REISSUED_PENDING_VERIFICATION,
    AUTO_REISSUED_PENDING_VERIFICATION,
    AUTO_REISSUE_INITIATED,
    VERIFIED,
    UNKNOWN;

    companion object {
        /**
         * The when expression names every service constant explicitly instead of using else. If a
         * constant is added to the service enum, this mapping stops compiling rather than quietly
         * returning UNKNOWN.
         */
        fun from(type: com.telmedor.money.data.service.type.DebitCardStatusType?): DebitCardStatusType {
            return when (type) {
                com.telmedor.money.data.service.type.DebitCardStatusType.ARCHIVED -> ARCHIVED
                com.telmedor.money.data.service.type.DebitCardStatusType.DENIED -> DENIED
                com.telmedor.money.data.service.type.DebitCardStatusType.DIGITAL_ACTIVE_PHYSICAL_INITIATED -> DIGITAL_ACTIVE_PHYSICAL_INITIATED
                com.telmedor.money.data.service.type.DebitCardStatusType.DIGITAL_ACTIVE_PHYSICAL_PENDING -> DIGITAL_ACTIVE_PHYSICAL_PENDING
                com.telmedor.money.data.service.type.DebitCardStatusType.EXPIRED -> EXPIRED
                com.telmedor.money.data.service.type.DebitCardStatusType.HOTLISTED -> HOTLISTED
                com.telmedor.money.data.service.type.DebitCardStatusType.INITIATED -> INITIATED
                com.telmedor.money.data.service.type.DebitCardStatusType.PENDING -> PENDING
                com.telmedor.money.data.service.type.DebitCardStatusType.PENDING_VERIFICATION -> PENDING_VERIFICATION
                com.telmedor.money.data.service.type.DebitCardStatusType.REISSUED -> REISSUED
                com.telmedor.money.data.service.type.DebitCardStatusType.REISSUED_PENDING_VERIFICATION -> REISSUED_PENDING_VERIFICATION
                com.telmedor.money.data.service.type.DebitCardStatusType.VERIFIED -> VERIFIED
                com.telmedor.money.data.service.type.DebitCardStatusType.AUTO_REISSUED_PENDING_VERIFICATION -> AUTO_REISSUED_PENDING_VERIFICATION
                com.telmedor.money.data.service.type.DebitCardStatusType.AUTO_REISSUE_INITIATED -> AUTO_REISSUE_INITIATED
                // Both the service's UNKNOWN__ catch-all and a null status become UNKNOWN, so from
                // always returns a value and never throws, even for an absent or unrecognised
                // status.
                com.telmedor.money.data.service.type.DebitCardStatusType.UNKNOWN__,
                null -> UNKNOWN
            }
        }
    }
}
