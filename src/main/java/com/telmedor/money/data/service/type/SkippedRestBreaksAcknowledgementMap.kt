/*
 * Presents built acknowledgement fields as a read-only map, delegating all lookups.
 */
package com.telmedor.money.data.service.type

class SkippedRestBreaksAcknowledgementMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
