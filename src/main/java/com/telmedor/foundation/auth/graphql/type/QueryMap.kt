/*
 * A read-only view of a query's fields that forwards every Map call to the given map.
 */
package com.telmedor.foundation.auth.graphql.type

public class QueryMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
