/*
 * Presents the built payload fields as a map by forwarding each call.
 */
package com.telmedor.money.data.service.type

class MarkSaviViewedPayloadMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
