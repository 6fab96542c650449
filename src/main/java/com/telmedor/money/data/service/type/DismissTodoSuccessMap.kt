/*
 * Success value that fits only the single dismiss result slot, not the bulk one.
 */
package com.telmedor.money.data.service.type

public class DismissTodoSuccessMap(
  __fields: Map<String, Any?>,
) : DismissTodoResultMap, Map<String, Any?> by __fields
