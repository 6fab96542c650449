/*
 * Map-backed error value that can stand where a CreateProjectTrackingCompanyPayloadMap is
 * expected.
 */
package com.telmedor.money.data.service.type

class InvalidEmployeeIdsErrorMap(
  __fields: Map<String, Any?>
) : CreateProjectTrackingCompanyPayloadMap,
    Map<String, Any?> by __fields
