/*
 * Vendor input object where Absent fields are left out of the request.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.Optional

data class ExpenseVendorInput(
  val id: Optional<String?> = Optional.Absent,
  val name: Optional<String?> = Optional.Absent,
)
