/*
 * Read-only map of InvalidIdsError fields, accepted wherever a
 * ManageProjectTrackingEmployeesPayloadMap is expected.
 */
package com.telmedor.money.data.service.type

class InvalidIdsErrorMap(
  __fields: Map<String, Any?>,
  ) : ManageProjectTrackingEmployeesPayloadMap, Map<String, Any?> by __fields
