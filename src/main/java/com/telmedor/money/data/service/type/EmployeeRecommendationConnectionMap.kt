/*
 * Read-only map view forwarding all lookups to the connection's field map.
 */
package com.telmedor.money.data.service.type

@Suppress("INVISIBLE_MEMBER")
public class EmployeeRecommendationConnectionMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
