package com.telmedor.money.data.service.type

/**
 * Response data representing an individual's debit card renewal eligibility.
 */
class DebitCardRenewalEligibilityMap(
    __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
