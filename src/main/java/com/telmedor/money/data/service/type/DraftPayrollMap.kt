/*
 * Read-only map view of built DraftPayroll fields, delegating lookups to its map.
 */
package com.telmedor.money.data.service.type

class DraftPayrollMap(
  __fields: Map<String, Any?>
) : Map<String, Any?> by __fields
