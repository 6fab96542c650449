/*
 * Converts the server's nullable suggested address action into a domain enum, sending null and the
 * server's UNKNOWN__ value to UNKNOWN, so callers always get a value.
 */
package com.telmedor.money.banking.domain.entities.address

import com.telmedor.money.data.service.type.AddressValidationSuggestedAction

public enum class AddressValidationAction {
    ACCEPT,

    CONFIRM,

    FIX,

    /**
     * Fallback
     */
    UNKNOWN;

    public companion object {

        /**
         * Map a server suggested value into the domain action
         */
        public fun from(serverAction: AddressValidationSuggestedAction?): AddressValidationAction =
            when (serverAction) {
                // A missing suggestion is treated the same as an unrecognized one.
                null -> UNKNOWN
                AddressValidationSuggestedAction.FIX -> FIX
                AddressValidationSuggestedAction.ACCEPT -> ACCEPT
                AddressValidationSuggestedAction.CONFIRM -> CONFIRM
                AddressValidationSuggestedAction.UNKNOWN__ -> UNKNOWN
            }
    }
}
