/*
 * Wraps a field map so that it reads as an ordinary read-only Map.
 */
package com.telmedor.foundation.webview.graphql.type

public class DailyHoursOfOperationMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
