/*
 * Exposes the given field map unchanged through Kotlin interface delegation.
 */
package com.telmedor.money.data.service.type

class DebitCardRenewalEligibilityIneligibleReasonMap(
    __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
