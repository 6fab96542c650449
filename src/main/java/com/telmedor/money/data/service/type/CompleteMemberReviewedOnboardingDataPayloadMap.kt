/*
 * Read-only result of the payload builder; every lookup goes to the wrapped field map.
 */
package com.telmedor.money.data.service.type

public class CompleteMemberReviewedOnboardingDataPayloadMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
