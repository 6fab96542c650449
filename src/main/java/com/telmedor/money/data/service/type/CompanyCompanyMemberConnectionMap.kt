/*
 * Presents built connection fields as a read-only Map that delegates to them.
 */
package com.telmedor.money.data.service.type

class CompanyCompanyMemberConnectionMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
