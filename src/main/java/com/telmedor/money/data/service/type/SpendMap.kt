/*
 * Read-only map view of a built Spend object's fields.
 */
package com.telmedor.money.data.service.type

class SpendMap(
  __fields: Map<String, Any?>
) : Map<String, Any?> by __fields
