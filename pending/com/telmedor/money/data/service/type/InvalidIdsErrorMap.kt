package com.telmedor.money.data.service.type

/**
 * Implements ManageProjectTrackingEmployeesPayloadMap, so it fits wherever that payload type is
 * expected.
 */
class InvalidIdsErrorMap(
  __fields: Map<String, Any?>,
  ) : _root_ide_package_.com.gusto.money.data.service.type.ManageProjectTrackingEmployeesPayloadMap, Map<String, Any?> by __fields
