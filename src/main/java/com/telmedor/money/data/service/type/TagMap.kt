/*
 * Read-only Tag data, where every Map call is forwarded to the map passed in.
 */
package com.telmedor.money.data.service.type

@Suppress(
  "NAME_SHADOWING",
  "RemoveExplicitTypeArguments",
  "RemoveRedundantQualifierName",
  "UNCHECKED_CAST",
  "USELESS_CAST",
)
public class TagMap(
  __fields: Map<String, Any?>
) : Map<String, Any?> by __fields
