/*
 * Read-only map wrapper that passes every lookup through to the fields it receives.
 */
package com.telmedor.money.data.service.type

public class TrackMoneyMovementEventPayloadMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
