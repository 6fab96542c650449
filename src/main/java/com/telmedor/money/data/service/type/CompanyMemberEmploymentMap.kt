/*
 * Read-only map view that delegates every Map operation to the supplied fields.
 */
package com.telmedor.money.data.service.type

class CompanyMemberEmploymentMap(
  `__fields`: Map<String, Any?>
) : Map<String, Any?> by __fields
