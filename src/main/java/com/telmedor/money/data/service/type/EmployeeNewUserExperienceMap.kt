/*
 * Read-only map view over the built new-user-experience field values.
 */
package com.telmedor.money.data.service.type

class EmployeeNewUserExperienceMap(
  fields: Map<String, Any?>
) : Map<String, Any?> by fields
