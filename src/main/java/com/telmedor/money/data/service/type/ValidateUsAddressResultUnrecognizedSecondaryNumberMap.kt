/*
 * Read-only map of result fields, usable wherever a ValidateUsAddressPayloadMap is expected.
 */
package com.telmedor.money.data.service.type

class ValidateUsAddressResultUnrecognizedSecondaryNumberMap(
  fields: Map<String, Any?>
) : ValidateUsAddressPayloadMap,  Map<String, Any?> by fields
