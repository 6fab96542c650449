/*
 * Writes the mutation's variables as a single "input" key. Its value is the input object,
 * serialized by its own adapter inside braces that obj() opens and closes. The caller must already
 * have a JSON object open to receive the key.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.GenerateTaxDocumentMutation
import com.telmedor.money.data.service.type.adapter.GenerateTaxFormDocumentUrlInput_InputAdapter

object GenerateTaxDocumentMutation_VariablesAdapter {
    fun serializeVariables(writer: JsonWriter, value: GenerateTaxDocumentMutation, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input")
        GenerateTaxFormDocumentUrlInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
    }
}
