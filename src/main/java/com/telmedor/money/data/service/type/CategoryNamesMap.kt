/*
 * Exposes built CategoryNames fields as a plain read-only map and passes every lookup on to it.
 */
package com.telmedor.money.data.service.type

class CategoryNamesMap(
  __fields: Map<String, Any?>
) : Map<String, Any?> by __fields
