/*
 * A read-only view of payload fields that passes every Map call to __fields.
 */
package com.telmedor.money.data.service.type

public class UpsertSkippedRestBreaksAcknowledgementPayloadMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
