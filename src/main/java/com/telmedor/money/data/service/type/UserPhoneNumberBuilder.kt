/*
 * DSL builder that stores phone-number fields in the inherited __fields map and wraps that map in
 * a UserPhoneNumberMap on build. Plain properties store values directly, while purpose is routed
 * through an adapter.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.telmedor.money.data.service.type.adapter.UserPhoneNumberPurpose_ResponseAdapter

@DataBuilderDsl
public class UserPhoneNumberBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder<UserPhoneNumberMap>(customScalarAdapters) {
  public var active: Boolean? by __fields

  public var id: String by __fields

  public var phoneNumber: String? by __fields

  /**
   * The response adapter is wrapped with nullable(), so purpose may be set to null.
   */
  public var purpose: UserPhoneNumberPurpose? by
      BuilderProperty(UserPhoneNumberPurpose_ResponseAdapter.nullable())

  override fun build(): UserPhoneNumberMap = UserPhoneNumberMap(__fields)

  init {
    // This runs before any DSL block is applied, so every built map carries the typename even if
    // the block never sets it.
    __typename = "UserPhoneNumber"
  }
}
