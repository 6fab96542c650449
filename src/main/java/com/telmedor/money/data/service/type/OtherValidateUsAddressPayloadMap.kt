/*
 * Wraps fields as a ValidateUsAddressPayloadMap, delegating Map calls to __fields.
 */
package com.telmedor.money.data.service.type

public class OtherValidateUsAddressPayloadMap(
  __fields: Map<String, Any?>,
) : ValidateUsAddressPayloadMap, Map<String, Any?> by __fields
