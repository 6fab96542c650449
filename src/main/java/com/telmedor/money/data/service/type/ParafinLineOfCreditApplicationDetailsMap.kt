/*
 * Read-only map view of built ParafinLineOfCreditApplicationDetails fields, forwarding every Map
 * call to the given map.
 */
package com.telmedor.money.data.service.type

@Suppress(
  "USELESS_CAST",
  "UNCHECKED_CAST",
  "RedundantExplicitType",
  "LocalVariableName",
  "RemoveRedundantQualifierName"
)
class ParafinLineOfCreditApplicationDetailsMap(
  __fields: Map<String, Any?>
) : Map<String, Any?> by __fields
