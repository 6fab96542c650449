/*
 * Exposes a field map as ManageProjectTrackingEmployeesPayloadMap; every Map read is delegated to
 * it.
 */
package com.telmedor.money.data.service.type

public class OtherManageProjectTrackingEmployeesPayloadMap(
  __fields: Map<String, Any?>,
) : ManageProjectTrackingEmployeesPayloadMap, Map<String, Any?> by __fields
