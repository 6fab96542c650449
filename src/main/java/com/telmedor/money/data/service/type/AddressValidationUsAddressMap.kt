/*
 * Holds US address fields as a read-only map delegating to the given map.
 */
package com.telmedor.money.data.service.type

class AddressValidationUsAddressMap(
  __fields: kotlin.collections.Map<kotlin.String, Any?>,
) : kotlin.collections.Map<kotlin.String, Any?> by __fields
