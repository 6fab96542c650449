/*
 * Holds the named schema types this client knows and answers which object types can appear where a
 * given type is expected.
 */
package com.telmedor.foundation.auth.graphql.schema

import com.apollographql.apollo.api.CompiledNamedType
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.possibleTypes
import com.telmedor.foundation.auth.graphql.type.CompanySwitch
import com.telmedor.foundation.auth.graphql.type.GustoRecruitingModelEventActor
import com.telmedor.foundation.auth.graphql.type.Query
import com.telmedor.foundation.auth.graphql.type.SwitchableRole
import com.telmedor.foundation.auth.graphql.type.User
import com.telmedor.foundation.auth.graphql.type.UserRoleType

public object __Schema {
  /**
   * possibleTypes below searches only this list.
   */
  val all: List<CompiledNamedType> = listOf(
    CompanySwitch.type,
    GustoRecruitingModelEventActor.type,
    Query.type,
    SwitchableRole.type,
    User.type,
    UserRoleType.type
  )

  /**
   * Passes the whole list to the library helper, which yields the listed object types that match
   * the given type: the type itself for an object, its members or implementers for a union or
   * interface.
   */
  fun possibleTypes(type: CompiledNamedType): List<ObjectType> = possibleTypes(all, type)
}
