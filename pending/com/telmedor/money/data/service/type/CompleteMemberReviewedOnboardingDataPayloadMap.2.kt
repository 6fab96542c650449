package com.telmedor.money.data.service.type

/**
 * Reads go straight to the field map, so a key the builder never set is simply absent.
 */
class CompleteMemberReviewedOnboardingDataPayloadMap(
  __fields: Map<String, Any?>
) : Map<String, Any?> by __fields
