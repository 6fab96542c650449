/*
 * A read-only built payload whose lookups all go to the given field map.
 */
package com.telmedor.money.data.service.type

public class ViewEmployeeDashboardModalPayloadMap(
  `__fields`: Map<String, Any?>,
) : Map<String, Any?> by `__fields`
