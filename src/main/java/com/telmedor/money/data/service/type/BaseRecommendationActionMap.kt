/*
 * Read-only map view that delegates every lookup to the field map it is given.
 */
package com.telmedor.money.data.service.type

class BaseRecommendationActionMap(
  __fields: Map<String, Any?>
) : Map<String, Any?> by __fields
