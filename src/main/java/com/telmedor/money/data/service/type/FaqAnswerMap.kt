/*
 * Wraps an FAQ answer's field map, forwarding every Map call to it.
 */
package com.telmedor.money.data.service.type

@Suppress("USELESS_CAST")
class FaqAnswerMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
