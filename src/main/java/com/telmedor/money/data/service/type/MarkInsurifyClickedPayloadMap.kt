/*
 * Read-only map that forwards every lookup to the field map passed in.
 */
package com.telmedor.money.data.service.type

public class MarkInsurifyClickedPayloadMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
