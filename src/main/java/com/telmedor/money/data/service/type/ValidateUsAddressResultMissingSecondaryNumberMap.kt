/*
 * Read-only map of a missing-secondary-number result, backed by the given fields.
 */
package com.telmedor.money.data.service.type

class ValidateUsAddressResultMissingSecondaryNumberMap(
  `__fields`: Map<String, Any?>,
) : ValidateUsAddressPayloadMap, Map<String, Any?> by `__fields`
