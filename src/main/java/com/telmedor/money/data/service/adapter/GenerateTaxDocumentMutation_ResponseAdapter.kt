/*
 * Converts the tax-form document mutation response between JSON and models. Data reads the single
 * root field and delegates to GenerateTaxFormDocumentUrl, which reads an expiry time and a URL.
 * The expiry goes through whichever adapter is registered for the ISO8601DateTime scalar in
 * customScalarAdapters and is held as a Joda DateTime.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.GenerateTaxDocumentMutation
import com.telmedor.money.data.service.type.ISO8601DateTime
import org.joda.time.DateTime

object GenerateTaxDocumentMutation_ResponseAdapter {
    // Data

    object Data : Adapter<GenerateTaxDocumentMutation.Data> {
        /**
         * The single entry is index 0 for selectName; any other result ends the read loop.
         */
        val RESPONSE_NAMES: List<String> = listOf("generateTaxFormDocumentUrl")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GenerateTaxDocumentMutation.Data {
            var _generateTaxFormDocumentUrl: GenerateTaxDocumentMutation.GenerateTaxFormDocumentUrl? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _generateTaxFormDocumentUrl = GenerateTaxFormDocumentUrl.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GenerateTaxDocumentMutation.Data(
                generateTaxFormDocumentUrl = _generateTaxFormDocumentUrl
            )
        }

        /**
         * The key is always written, and a null result object becomes an explicit JSON null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GenerateTaxDocumentMutation.Data) {
            writer.name("generateTaxFormDocumentUrl")
            GenerateTaxFormDocumentUrl.obj().nullable().toJson(writer, customScalarAdapters, value.generateTaxFormDocumentUrl)
        }
    }

    // GenerateTaxFormDocumentUrl

    object GenerateTaxFormDocumentUrl : Adapter<GenerateTaxDocumentMutation.GenerateTaxFormDocumentUrl> {
        val RESPONSE_NAMES: List<String> = listOf("expiresAt", "url")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GenerateTaxDocumentMutation.GenerateTaxFormDocumentUrl {
            var _expiresAt: DateTime? = null
            var _url: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The scalar adapter is looked up in customScalarAdapters on every read and
                    // wrapped in nullable(). A JSON null therefore gives a null expiresAt without
                    // calling the date adapter.
                    0 -> _expiresAt = customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).nullable().fromJson(reader, customScalarAdapters)
                    1 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Either field may end up null; for example, a response with only url set yields
            // expiresAt = null.
            return GenerateTaxDocumentMutation.GenerateTaxFormDocumentUrl(
                expiresAt = _expiresAt,
                url = _url
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GenerateTaxDocumentMutation.GenerateTaxFormDocumentUrl) {
            writer.name("expiresAt")
            // Writing uses the same registered scalar adapter as reading, so the DateTime text is
            // whatever format that adapter produces.
            customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).nullable().toJson(writer, customScalarAdapters, value.expiresAt)

            writer.name("url")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        }
    }
}
