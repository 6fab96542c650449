/*
 * Exposes a field map through the read-only Map interface by delegating every lookup to it.
 */
package com.telmedor.money.data.service.type

class UpdateOnboardingEmploymentEligibilityPayloadMap(
  __fields: Map<String, Any?>
) : Map<String, Any?> by __fields
