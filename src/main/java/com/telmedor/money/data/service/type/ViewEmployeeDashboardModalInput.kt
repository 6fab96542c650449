/*
 * Input for viewing a dashboard modal; metadata defaults to Absent, and modalType is required.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.Optional

data class ViewEmployeeDashboardModalInput(
  val metadata: Optional<Any?> = Optional.Absent,
  val modalType: EmployeeDashboardModalType
)
