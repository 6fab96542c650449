/*
 * Map wrapper that passes every lookup to the builder's collected fields.
 */
package com.telmedor.money.data.service.type

public class SpendingReferralProgramMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
