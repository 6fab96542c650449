/*
 * Describes the response shape of the verifyBankAccount mutation. The root field passes the
 * operation variable input as its argument and nests a single list of verification results, each a
 * flat set of scalar and enum fields.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.BankAccountValidation
import com.telmedor.money.data.service.type.BankAccountVerificationResult
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.Mutation
import com.telmedor.money.data.service.type.VerifyBankAccountPayload

object VerifyBankAccountMutationSelections {
        
      /**
       * Within each result, messageTitle and message may be null, while error and validationType
       * are non-null. For example, a result may have error set and a validationType but no message
       * text, and it still fits this shape.
       */
      private val __verificationResults = listOf<CompiledSelection>(
          CompiledField.Builder(
              name = "messageTitle",
              type = GraphQLString.type
          ).build(),
          CompiledField.Builder(
              name = "message",
              type = GraphQLString.type
          ).build(),
          CompiledField.Builder(
              name = "error",
              type = GraphQLBoolean.type.notNull()
          ).build(),
          CompiledField.Builder(
              name = "validationType",
              type = BankAccountValidation.type.notNull()
          ).build()
      )
      
      /**
       * verificationResults is typed as non-null list of non-null entries. The list must be
       * present, though it may be empty, and no entry in it may be null, in contrast to the
       * nullable lists in the other selection objects here.
       */
      private val __verifyBankAccount = listOf<CompiledSelection>(
          CompiledField.Builder(
              name = "verificationResults",
              type = BankAccountVerificationResult.type.notNull().list().notNull()
          ).selections(__verificationResults)
           .build()
      )
      
      /**
       * The verifyBankAccount payload itself is nullable, so a null payload carries no
       * verificationResults. Its one argument, keyed by Mutation.__verifyBankAccount_input, reads
       * the operation variable input.
       */
      val __root = listOf<CompiledSelection>(
          CompiledField.Builder(
              name = "verifyBankAccount",
              type = VerifyBankAccountPayload.type
          ).arguments(listOf(
            CompiledArgument.Builder(Mutation.__verifyBankAccount_input)
              .value(CompiledVariable("input"))
              .build()
          )).selections(__verifyBankAccount)
           .build()
      )
}
