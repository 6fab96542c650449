/*
 * Selects the form returned by generateEmployeeDirectDepositAuthorizationForm: its uuid, signed
 * flag and relativeUrl, each non-null, under a nullable payload. No arguments are attached to the
 * root field, so no variables flow through this tree. Lists go leaf first because Kotlin
 * initializes object properties in declaration order.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.Form
import com.telmedor.money.data.service.type.GenerateEmployeeDirectDepositAuthorizationFormPayload
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString

object GenerateEmployeeDirectDepositAuthorizationFormMutationSelections {
  private val form: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "uuid",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "signed",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "relativeUrl",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * form is nullable, so a payload can arrive without a form even though the three fields inside
   * it are each declared non-null.
   */
  private val generateEmployeeDirectDepositAuthorizationForm: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "form",
      type = Form.type
    ).selections(
      selections = form
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "generateEmployeeDirectDepositAuthorizationForm",
      type = GenerateEmployeeDirectDepositAuthorizationFormPayload.type
    ).selections(
      selections = generateEmployeeDirectDepositAuthorizationForm
    ).build()
  )
}
