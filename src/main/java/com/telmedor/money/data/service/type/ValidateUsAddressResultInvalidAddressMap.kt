/*
 * Read-only view of a field map, typed as a ValidateUsAddressPayloadMap variant.
 */
package com.telmedor.money.data.service.type

class ValidateUsAddressResultInvalidAddressMap(
  `__fields`: Map<String, Any?>,
) : ValidateUsAddressPayloadMap, Map<String, Any?> by `__fields`
