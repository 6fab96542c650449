/*
 * Read-only map holding built SubmitCardDisputePayload fields, delegating lookups to the given
 * map.
 */
package com.telmedor.money.data.service.type

class SubmitCardDisputePayloadMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
