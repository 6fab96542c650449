/*
 * Exposes built AprilUser fields read-only by passing every Map call to them.
 */
package com.telmedor.money.data.service.type

public class AprilUserMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
