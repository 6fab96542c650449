/*
 * Stores Form fields in the inherited __fields map under their property names, and wraps that map
 * as a FormMap on build().
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class FormBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<FormMap>(customScalarAdapters) {
  private val relativeUrlDelegate: MutableMap<String, Any?> = __fields

  private val signedDelegate: MutableMap<String, Any?> = __fields

  private val uuidDelegate: MutableMap<String, Any?> = __fields

  init {
    // Set in init, so each built map reports "Form" as its __typename.
    __typename = "Form"
  }

  var relativeUrl: String by relativeUrlDelegate

  var signed: Boolean by signedDelegate

  var uuid: String by uuidDelegate

  override fun build(): FormMap = FormMap(__fields)
}
