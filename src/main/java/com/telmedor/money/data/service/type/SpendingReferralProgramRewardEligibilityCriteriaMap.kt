/*
 * Read-only map view over the criteria builder's fields, delegating every lookup.
 */
package com.telmedor.money.data.service.type

public class SpendingReferralProgramRewardEligibilityCriteriaMap(__fields: Map<String, Any?>) :
    Map<String, Any?> by __fields
