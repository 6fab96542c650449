/*
 * Read-only map of payload fields, delegating lookups to the given map.
 */
package com.telmedor.money.data.service.type

public class CreateAlertConfirmationPayloadMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields {
}
