/*
 * Describes, as Apollo compiled selections, a query that reads currentUser and then its
 * userPhoneNumbers list. Each phone entry takes its fields from the shared
 * UserPhoneNumberFieldsSelections fragment instead of listing them here.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.fragment.selections.UserPhoneNumberFieldsSelections
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.User
import com.telmedor.money.data.service.type.UserPhoneNumber

object UserPhoneNumbersQuerySelections {
  /**
   * __typename is selected so the response can be matched against the UserPhoneNumber fragment.
   * Every field of an entry comes from that fragment's __root.
   */
  private val __userPhoneNumbers: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "UserPhoneNumber",
      possibleTypes = listOf("UserPhoneNumber")
    ).selections(UserPhoneNumberFieldsSelections.__root).build()
  )

  /**
   * The type reads as [UserPhoneNumber!]: the list may be null, but its entries never are.
   */
  private val __currentUser: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "userPhoneNumbers",
      type = UserPhoneNumber.type.notNull().list()
    ).selections(__userPhoneNumbers).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "currentUser",
      type = User.type
    ).selections(__currentUser).build()
  )
}
