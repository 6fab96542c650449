/*
 * Lists the four fields of a phone number fragment as flat Apollo selections, with no arguments or
 * nested objects.
 */
package com.telmedor.money.data.service.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.UserPhoneNumberPurpose

object UserPhoneNumberFieldsSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = GraphQLID.type.notNull()).build(),
    CompiledField.Builder(name = "active", type = GraphQLBoolean.type).build(),
    CompiledField.Builder(name = "phoneNumber", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "purpose", type = UserPhoneNumberPurpose.type).build()
  )
}
