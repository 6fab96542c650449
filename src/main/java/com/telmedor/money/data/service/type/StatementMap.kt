/*
 * Read-only Statement data that answers every Map call from the wrapped field map.
 */
package com.telmedor.money.data.service.type

class StatementMap(__fields: kotlin.collections.Map<kotlin.String, kotlin.Any?>) :
  Map<String, Any?> by __fields
