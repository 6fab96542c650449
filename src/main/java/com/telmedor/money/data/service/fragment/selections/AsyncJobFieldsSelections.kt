/*
 * Describes the fields selected for an asynchronous job: its ID, its status enum and a polling
 * limit in seconds.
 */
package com.telmedor.money.data.service.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.ConsumerBankingAsyncJobStatus
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLInt

public object AsyncJobFieldsSelections {
  /**
   * id and status are non-null but maxPollingSeconds is nullable, so a job can come back with no
   * polling limit, and consumers need their own fallback for that case.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = ConsumerBankingAsyncJobStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "maxPollingSeconds",
      type = GraphQLInt.type
    ).build()
  )
}
