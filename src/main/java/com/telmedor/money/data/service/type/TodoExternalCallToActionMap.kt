/*
 * Read-only map view of an external call-to-action's fields.
 */
package com.telmedor.money.data.service.type

class TodoExternalCallToActionMap(
  __fields: kotlin.collections.Map<kotlin.String, Any?>,
) : TodoCallToActionMap, kotlin.collections.Map<kotlin.String, Any?> by __fields
