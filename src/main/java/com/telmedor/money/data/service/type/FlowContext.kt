/*
 * Entity id and name, plus an optional flowName that defaults to Absent.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.Optional

data class FlowContext(
  val entityId: String,
  val entityName: String,
  val flowName: Optional<String?> = Optional.Absent,
)
