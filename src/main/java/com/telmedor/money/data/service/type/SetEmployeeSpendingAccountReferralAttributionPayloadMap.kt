/*
 * Exposes the built payload fields as a read-only map by delegation.
 */
package com.telmedor.money.data.service.type

public class SetEmployeeSpendingAccountReferralAttributionPayloadMap(__fields: Map<String, Any?>) :
    Map<String, Any?> by __fields
