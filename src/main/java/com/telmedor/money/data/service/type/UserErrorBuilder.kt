/*
 * Builds a UserErrorMap from two non-null string fields, argument and message. Each is stored in
 * the inherited __fields map under its own name, and build wraps that map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@Suppress("UNCHECKED_CAST")
@DataBuilderDsl
public class UserErrorBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<UserErrorMap>(customScalarAdapters) {
  init {
    __typename = "UserError"
  }

  public var argument: String
    get() = __fields.getValue("argument") as String
    set(`value`) {
      __fields["argument"] = value
    }

  public var message: String
    get() = __fields.getValue("message") as String
    set(`value`) {
      __fields["message"] = value
    }

  /**
   * build does not check that both fields were set.
   */
  public override fun build(): UserErrorMap = UserErrorMap(__fields)
}
