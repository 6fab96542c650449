/*
 * Exposes built fields as a read-only map by delegating every lookup to __fields.
 */
package com.telmedor.money.data.service.type

class CompleteUserRoleOnboardingPayloadMap(
  __fields: Map<String, Any?>
) : Map<String, Any?> by __fields
