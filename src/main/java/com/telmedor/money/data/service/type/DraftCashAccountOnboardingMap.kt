/*
 * Read-only map wrapper delegating every lookup to the field map it receives.
 */
package com.telmedor.money.data.service.type

class DraftCashAccountOnboardingMap(
  __fields: Map<String, Any?>
) : Map<String, Any?> by __fields
