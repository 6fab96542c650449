/*
 * Describes, as a fixed tree of Apollo compiled selections, which fields the validateUsAddress
 * mutation requests and the shape its response must take. The five-field address lists feed the
 * per-result lists, those feed the list of fragments chosen by __typename, and that list hangs
 * under the single root field, which binds the operation variable input as its argument. Only
 * __root is public; every other list exists to be nested beneath it. A Kotlin object initialises
 * its properties top to bottom, so each list must stay declared below every list it nests.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.AddressValidationSuggestedAction
import com.telmedor.money.data.service.type.AddressValidationUsAddress
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.Mutation
import com.telmedor.money.data.service.type.ValidateUsAddressPayload

/**
 * Holds no mutable state; each list is built once, when the object is first accessed, and is then
 * shared by every use of the operation.
 */
object ValidateUsAddressMutationSelections {
        
      /**
       * These are the fields read back for the submitted address in the confirmed-address result.
       * city, state, street1 and zip are non-null, so a response lacking any of them does not fit
       * this shape. street2 alone may be null, as for an address with no second line.
       */
      private val __inputAddress = listOf<CompiledSelection>(
          CompiledField.Builder(
              name = "city",
              type = GraphQLString.type.notNull()
          ).build(),
          CompiledField.Builder(
              name = "state",
              type = GraphQLString.type.notNull()
          ).build(),
          CompiledField.Builder(
              name = "street1",
              type = GraphQLString.type.notNull()
          ).build(),
          CompiledField.Builder(
              name = "street2",
              type = GraphQLString.type
          ).build(),
          CompiledField.Builder(
              name = "zip",
              type = GraphQLString.type.notNull()
          ).build()
      )
      
      /**
       * Holds the same five fields as __inputAddress, for the standardised form of the address.
       * Each branch has its own list, so editing the address fields of one branch leaves every
       * other branch unchanged.
       */
      private val __standardizedAddress = listOf<CompiledSelection>(
          CompiledField.Builder(
              name = "city",
              type = GraphQLString.type.notNull()
          ).build(),
          CompiledField.Builder(
              name = "state",
              type = GraphQLString.type.notNull()
          ).build(),
          CompiledField.Builder(
              name = "street1",
              type = GraphQLString.type.notNull()
          ).build(),
          CompiledField.Builder(
              name = "street2",
              type = GraphQLString.type
          ).build(),
          CompiledField.Builder(
              name = "zip",
              type = GraphQLString.type.notNull()
          ).build()
      )
      
      /**
       * The confirmed-address result selects the submitted address, its standardised form and the
       * suggested action, all three non-null. Each address field nests one of the five-field lists
       * above, which must therefore already be initialised when this list is built.
       */
      private val __onValidateUsAddressResultConfirmedAddress = listOf<CompiledSelection>(
          CompiledField.Builder(
              name = "inputAddress",
              type = AddressValidationUsAddress.type.notNull()
          ).selections(__inputAddress)
           .build(),
          CompiledField.Builder(
              name = "standardizedAddress",
              type = AddressValidationUsAddress.type.notNull()
          ).selections(__standardizedAddress)
           .build(),
          CompiledField.Builder(
              name = "suggestedAction",
              type = AddressValidationSuggestedAction.type.notNull()
          ).build()
      )
      
      /**
       * Holds the submitted-address fields for the invalid-address branch; the content matches
       * __inputAddress, but it is a distinct list.
       */
      private val __inputAddress1 = listOf<CompiledSelection>(
          CompiledField.Builder(
              name = "city",
              type = GraphQLString.type.notNull()
          ).build(),
          CompiledField.Builder(
              name = "state",
              type = GraphQLString.type.notNull()
          ).build(),
          CompiledField.Builder(
              name = "street1",
              type = GraphQLString.type.notNull()
          ).build(),
          CompiledField.Builder(
              name = "street2",
              type = GraphQLString.type
          ).build(),
          CompiledField.Builder(
              name = "zip",
              type = GraphQLString.type.notNull()
          ).build()
      )
      
      /**
       * The invalid-address result omits standardizedAddress and keeps only the submitted address
       * and the suggested action. For example, a response whose __typename is
       * ValidateUsAddressResultInvalidAddress yields two fields here, against three for the
       * confirmed case.
       */
      private val __onValidateUsAddressResultInvalidAddress = listOf<CompiledSelection>(
          CompiledField.Builder(
              name = "inputAddress",
              type = AddressValidationUsAddress.type.notNull()
          ).selections(__inputAddress1)
           .build(),
          CompiledField.Builder(
              name = "suggestedAction",
              type = AddressValidationSuggestedAction.type.notNull()
          ).build()
      )
      
      /**
       * Holds the submitted-address fields for the missing-secondary-number branch.
       */
      private val __inputAddress2 = listOf<CompiledSelection>(
          CompiledField.Builder(
              name = "city",
              type = GraphQLString.type.notNull()
          ).build(),
          CompiledField.Builder(
              name = "state",
              type = GraphQLString.type.notNull()
          ).build(),
          CompiledField.Builder(
              name = "street1",
              type = GraphQLString.type.notNull()
          ).build(),
          CompiledField.Builder(
              name = "street2",
              type = GraphQLString.type
          ).build(),
          CompiledField.Builder(
              name = "zip",
              type = GraphQLString.type.notNull()
          ).build()
      )
      
      /**
       * Holds the standardised-address fields for the missing-secondary-number branch; as in every
       * address list, street2 is the only nullable field.
       */
      private val __standardizedAddress1 = listOf<CompiledSelection>(
          CompiledField.Builder(
              name = "city",
              type = GraphQLString.type.notNull()
          ).build(),
          CompiledField.Builder(
              name = "state",
              type = GraphQLString.type.notNull()
          ).build(),
          CompiledField.Builder(
              name = "street1",
              type = GraphQLString.type.notNull()
          ).build(),
          CompiledField.Builder(
              name = "street2",
              type = GraphQLString.type
          ).build(),
          CompiledField.Builder(
              name = "zip",
              type = GraphQLString.type.notNull()
          ).build()
      )
      
      /**
       * Selects the same three non-null fields as the confirmed-address result, wired to this
       * branch's own address lists.
       */
      private val __onValidateUsAddressResultMissingSecondaryNumber = listOf<CompiledSelection>(
          CompiledField.Builder(
              name = "inputAddress",
              type = AddressValidationUsAddress.type.notNull()
          ).selections(__inputAddress2)
           .build(),
          CompiledField.Builder(
              name = "standardizedAddress",
              type = AddressValidationUsAddress.type.notNull()
          ).selections(__standardizedAddress1)
           .build(),
          CompiledField.Builder(
              name = "suggestedAction",
              type = AddressValidationSuggestedAction.type.notNull()
          ).build()
      )
      
      /**
       * Holds the submitted-address fields for the unrecognised-secondary-number branch.
       */
      private val __inputAddress3 = listOf<CompiledSelection>(
          CompiledField.Builder(
              name = "city",
              type = GraphQLString.type.notNull()
          ).build(),
          CompiledField.Builder(
              name = "state",
              type = GraphQLString.type.notNull()
          ).build(),
          CompiledField.Builder(
              name = "street1",
              type = GraphQLString.type.notNull()
          ).build(),
          CompiledField.Builder(
              name = "street2",
              type = GraphQLString.type
          ).build(),
          CompiledField.Builder(
              name = "zip",
              type = GraphQLString.type.notNull()
          ).build()
      )
      
      /**
       * Holds the standardised-address fields for the unrecognised-secondary-number branch.
       */
      private val __standardizedAddress2 = listOf<CompiledSelection>(
          CompiledField.Builder(
              name = "city",
              type = GraphQLString.type.notNull()
          ).build(),
          CompiledField.Builder(
              name = "state",
              type = GraphQLString.type.notNull()
          ).build(),
          CompiledField.Builder(
              name = "street1",
              type = GraphQLString.type.notNull()
          ).build(),
          CompiledField.Builder(
              name = "street2",
              type = GraphQLString.type
          ).build(),
          CompiledField.Builder(
              name = "zip",
              type = GraphQLString.type.notNull()
          ).build()
      )
      
      /**
       * Has the same shape as the missing-secondary-number result; the two differ only in the type
       * condition they are matched against in __validateUsAddress.
       */
      private val __onValidateUsAddressResultUnrecognizedSecondaryNumber = listOf<CompiledSelection>(
          CompiledField.Builder(
              name = "inputAddress",
              type = AddressValidationUsAddress.type.notNull()
          ).selections(__inputAddress3)
           .build(),
          CompiledField.Builder(
              name = "standardizedAddress",
              type = AddressValidationUsAddress.type.notNull()
          ).selections(__standardizedAddress2)
           .build(),
          CompiledField.Builder(
              name = "suggestedAction",
              type = AddressValidationSuggestedAction.type.notNull()
          ).build()
      )
      
      /**
       * The error result carries no address at all: message must be present, while suggestion may
       * be null.
       */
      private val __onValidateUsAddressResultError = listOf<CompiledSelection>(
          CompiledField.Builder(
              name = "message",
              type = GraphQLString.type.notNull()
          ).build(),
          CompiledField.Builder(
              name = "suggestion",
              type = GraphQLString.type
          ).build()
      )
      
      /**
       * __typename is selected first and is non-null, so each response object can be matched
       * against the five type conditions below. A fragment contributes its fields only when
       * __typename equals the one possible type it lists, and every type condition names exactly
       * one type. For instance, a __typename of ValidateUsAddressResultError selects message and
       * suggestion and nothing from the address branches.
       */
      private val __validateUsAddress = listOf<CompiledSelection>(
          CompiledField.Builder(
              name = "__typename",
              type = GraphQLString.type.notNull()
          ).build(),
          CompiledFragment.Builder(
              "ValidateUsAddressResultConfirmedAddress",
              listOf("ValidateUsAddressResultConfirmedAddress")
          ).selections(__onValidateUsAddressResultConfirmedAddress)
           .build(),
          CompiledFragment.Builder(
              "ValidateUsAddressResultInvalidAddress",
              listOf("ValidateUsAddressResultInvalidAddress")
          ).selections(__onValidateUsAddressResultInvalidAddress)
           .build(),
          CompiledFragment.Builder(
              "ValidateUsAddressResultMissingSecondaryNumber",
              listOf("ValidateUsAddressResultMissingSecondaryNumber")
          ).selections(__onValidateUsAddressResultMissingSecondaryNumber)
           .build(),
          CompiledFragment.Builder(
              "ValidateUsAddressResultUnrecognizedSecondaryNumber",
              listOf("ValidateUsAddressResultUnrecognizedSecondaryNumber")
          ).selections(__onValidateUsAddressResultUnrecognizedSecondaryNumber)
           .build(),
          CompiledFragment.Builder(
              "ValidateUsAddressResultError",
              listOf("ValidateUsAddressResultError")
          ).selections(__onValidateUsAddressResultError)
           .build()
      )
      
      /**
       * validateUsAddress is non-null, so a response without it does not fit this shape. Its one
       * argument, keyed by Mutation.__validateUsAddress_input, takes its value from the operation
       * variable named input rather than from a literal, so each call supplies its own address.
       * This list must stay last because it reads __validateUsAddress while being initialised.
       */
      val __root = listOf<CompiledSelection>(
          CompiledField.Builder(
              name = "validateUsAddress",
              type = ValidateUsAddressPayload.type.notNull()
          ).arguments(listOf(
            CompiledArgument.Builder(Mutation.__validateUsAddress_input)
              .value(CompiledVariable("input"))
              .build()
          )).selections(__validateUsAddress)
           .build()
      )
}
