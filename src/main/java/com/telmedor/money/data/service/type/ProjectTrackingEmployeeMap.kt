/*
 * A read-only employee result whose every Map call goes to the wrapped fields.
 */
package com.telmedor.money.data.service.type

class ProjectTrackingEmployeeMap(
  private val __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
