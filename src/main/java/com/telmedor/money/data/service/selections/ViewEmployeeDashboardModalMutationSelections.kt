/*
 * Describes the response shape of the viewEmployeeDashboardModal mutation, which selects nothing
 * but a list of user errors. The root field binds the operation variable input, and each error
 * defers to the shared UserErrorFieldsSelections fragment for its fields.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.fragment.selections.UserErrorFieldsSelections
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.Mutation
import com.telmedor.money.data.service.type.UserError
import com.telmedor.money.data.service.type.ViewEmployeeDashboardModalPayload

object ViewEmployeeDashboardModalMutationSelections {
        
      /**
       * Each error selects __typename plus the fields of UserErrorFieldsSelections.__root. Those
       * fields are applied through a fragment whose one possible type is UserError, so they count
       * only when __typename matches that type.
       */
      private val __errors = listOf<CompiledSelection>(
          CompiledField.Builder(
              name = "__typename",
              type = GraphQLString.type.notNull()
          ).build(),
          CompiledFragment.Builder(
              "UserError",
              listOf("UserError")
          ).selections(UserErrorFieldsSelections.__root)
           .build()
      )
      
      /**
       * errors is a nullable list of non-null UserError entries. It is the only field selected on
       * the payload, so the response shows only whether errors came back and what they say.
       */
      private val __viewEmployeeDashboardModal = listOf<CompiledSelection>(
          CompiledField.Builder(
              name = "errors",
              type = UserError.type.notNull().list()
          ).selections(__errors)
           .build()
      )
      
      /**
       * The viewEmployeeDashboardModal payload is nullable, so a null payload carries no errors
       * list. Its one argument, keyed by Mutation.__viewEmployeeDashboardModal_input, reads the
       * operation variable input.
       */
      val __root = listOf<CompiledSelection>(
          CompiledField.Builder(
              name = "viewEmployeeDashboardModal",
              type = ViewEmployeeDashboardModalPayload.type
          ).arguments(listOf(
            CompiledArgument.Builder(Mutation.__viewEmployeeDashboardModal_input)
              .value(CompiledVariable("input"))
              .build()
          )).selections(__viewEmployeeDashboardModal)
           .build()
      )
}
