/*
 * Wraps an FaqCta's field map, forwarding every Map call to it.
 */
package com.telmedor.money.data.service.type

@Suppress("USELESS_CAST")
class FaqCtaMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
