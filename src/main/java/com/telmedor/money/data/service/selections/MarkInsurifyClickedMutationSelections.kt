/*
 * Shapes the response of a mutation that takes no arguments and reads back only a success flag.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.MarkInsurifyClickedPayload

public object MarkInsurifyClickedMutationSelections {
  private val markInsurifyClicked: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * The payload and its success field are both notNull, so a null at either level breaks the
   * expected shape. The inner list is declared first because object properties initialize in
   * order.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "markInsurifyClicked",
      type = MarkInsurifyClickedPayload.type.notNull()
    ).selections(markInsurifyClicked).build()
  )
}
