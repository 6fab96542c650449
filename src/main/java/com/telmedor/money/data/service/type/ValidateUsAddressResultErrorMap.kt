/*
 * Read-only error payload map whose every lookup delegates to the fields map it is given.
 */
package com.telmedor.money.data.service.type

public class ValidateUsAddressResultErrorMap(
  __fields: Map<String, Any?>,
) : ValidateUsAddressPayloadMap,
    Map<String, Any?> by __fields
