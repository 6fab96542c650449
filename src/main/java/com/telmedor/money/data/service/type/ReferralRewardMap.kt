/*
 * Read-only Map wrapper that forwards every lookup to the given field map.
 */
package com.telmedor.money.data.service.type

public class ReferralRewardMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
