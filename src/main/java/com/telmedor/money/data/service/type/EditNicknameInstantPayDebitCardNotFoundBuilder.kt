/*
 * Collects the fields of a not-found nickname edit in a mutable map and wraps them in
 * EditNicknameInstantPayDebitCardNotFoundMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class EditNicknameInstantPayDebitCardNotFoundBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<EditNicknameInstantPayDebitCardNotFoundMap>(customScalarAdapters) {
  /**
   * Both aliases point to the same __fields map, so each delegated property is stored under its
   * own property name as the key.
   */
  private val _message: MutableMap<String, Any?> = __fields

  private val _suggestion: MutableMap<String, Any?> = __fields

  init {
    // Set at construction, so every built map carries this typename.
    __typename = "EditNicknameInstantPayDebitCardNotFound"
  }

  /**
   * Reading this before it is set throws, because the key is missing from the map.
   */
  public var message: String by _message

  public var suggestion: String? by _suggestion


  public override fun build(): EditNicknameInstantPayDebitCardNotFoundMap =
      EditNicknameInstantPayDebitCardNotFoundMap(__fields)
}
