package com.telmedor.money.data.service.type

@Suppress(
  "UNCHECKED_CAST",
  "PROJECTION_ON_NON_CLASS_TYPE_ARGUMENT"
)
/**
 * Read-only view that delegates every Map call to the given fields map.
 */
class TodoInAppCallToActionMap(__fields: Map<String, Any?>) : TodoCallToActionMap, Map<String, Any?> by __fields
