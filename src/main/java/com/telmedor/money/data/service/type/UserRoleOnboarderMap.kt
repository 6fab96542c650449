/*
 * Read-only map of fields that passes every lookup to the map it was built from.
 */
package com.telmedor.money.data.service.type

class UserRoleOnboarderMap(
  __fields: Map<String, Any?>
) : Map<String, Any?> by __fields
