package com.telmedor.money.data.service.type

/**
 * Read-only view of the built payload fields, delegating every Map call.
 */
class SaveCashAccountOnboardingDraftPayloadMap(
  __fields: Map<String, Any?>,
): Map<String, Any?> by __fields
