/*
 * Lists four optional string fields of an onboarding-extras fragment for Apollo to map to and from
 * the normalized cache; none is marked non-null, so any of them may come back null.
 */
package com.telmedor.money.data.service.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.telmedor.money.data.service.type.GraphQLString

object OnboardingExtrasFieldsSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "favoriteAnimal",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "favoriteFood",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "favoriteMovie",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "introductionMessage",
      type = GraphQLString.type
    ).build()
  )
}
