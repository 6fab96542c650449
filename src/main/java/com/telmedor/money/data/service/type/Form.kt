/*
 * Declares the GraphQL object type Form, which implements BaseForm. Its companion acts as the
 * factory that makes a FormBuilder bound to the given scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class Form {
  public companion object : BuilderFactory<FormBuilder> {
    public val type: ObjectType = ObjectType.Builder("Form")
        .interfaces(listOf(BaseForm.type)).build()

    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters): FormBuilder =
        FormBuilder(customScalarAdapters)
  }
}
