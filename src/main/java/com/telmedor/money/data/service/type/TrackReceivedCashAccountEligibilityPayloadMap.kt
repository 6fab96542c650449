/*
 * Read-only map wrapper for the eligibility payload's built fields.
 */
package com.telmedor.money.data.service.type

public class TrackReceivedCashAccountEligibilityPayloadMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
