/*
 * Read-only map view of the payload fields, delegating every lookup to __fields.
 */
package com.telmedor.money.data.service.type

class UpdateOptInTextMessageStatusPayloadMap(
  __fields: Map<String, Any?>
) : Map<String, Any?> by __fields
