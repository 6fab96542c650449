/*
 * Converts the JSON response of the document-verification token mutation to and from model
 * objects, with one adapter per nested level. Data reads the single root field and hands it to
 * GenerateDalratixDocvTransactionToken. That adapter reads an optional token string and an
 * optional list, and passes each list element to Error. Error reads __typename, rewinds, and lets
 * the shared error-fields fragment adapter read the same object again. None of these adapters
 * opens or closes JSON objects itself; the obj() wrappers around each call do that.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.GenerateDalratixDocvTransactionTokenMutation
import com.telmedor.money.data.service.fragment.ConsumerBankingErrorFieldsImpl_ResponseAdapter

/**
 * Adapters for the GenerateDalratixDocvTransactionTokenMutation response, one object per nested JSON
 * type, each used for both parsing and writing.
 */
object GenerateDalratixDocvTransactionTokenMutation_ResponseAdapter {
    // Data

    object Data : Adapter<GenerateDalratixDocvTransactionTokenMutation.Data> {
        /**
         * Order matters: selectName returns a position in this list, and the when branches in
         * fromJson match on those positions.
         */
        val RESPONSE_NAMES: List<String> = listOf("generateDalratixDocvTransactionToken")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GenerateDalratixDocvTransactionTokenMutation.Data {
            var _generateDalratixDocvTransactionToken: GenerateDalratixDocvTransactionTokenMutation.GenerateDalratixDocvTransactionToken? = null
            // Reads fields until selectName gives an index that is not in RESPONSE_NAMES, which
            // ends the loop and leaves the reader inside the object for the caller to close.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Wrapped in nullable(), so a null or absent
                    // generateDalratixDocvTransactionToken leaves Data holding null instead of
                    // failing the parse.
                    0 -> _generateDalratixDocvTransactionToken = GenerateDalratixDocvTransactionToken.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GenerateDalratixDocvTransactionTokenMutation.Data(
                generateDalratixDocvTransactionToken = _generateDalratixDocvTransactionToken
            )
        }

        /**
         * Always writes the key, so a null token object is emitted as an explicit JSON null rather
         * than left out.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GenerateDalratixDocvTransactionTokenMutation.Data) {
            writer.name("generateDalratixDocvTransactionToken")
            GenerateDalratixDocvTransactionToken.obj().nullable().toJson(writer, customScalarAdapters, value.generateDalratixDocvTransactionToken)
        }
    }

    // Error

    object Error : Adapter<GenerateDalratixDocvTransactionTokenMutation.Error> {
        /**
         * Only __typename is named here; every other field of an error object is read by the
         * fragment adapter after the rewind.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GenerateDalratixDocvTransactionTokenMutation.Error {
            var typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Rewinding returns the reader to the start of this object so the fragment adapter
            // sees its fields from the beginning. This relies on the buffered reader that
            // obj(true) supplies in GenerateDalratixDocvTransactionToken.
            reader.rewind()
            val consumerBankingErrorFields = ConsumerBankingErrorFieldsImpl_ResponseAdapter.ConsumerBankingErrorFields.fromJson(reader, customScalarAdapters)
            // A missing __typename makes missingField throw, so an error entry without it fails
            // the whole parse.
            return GenerateDalratixDocvTransactionTokenMutation.Error(
                typename ?: missingField(reader, "__typename"),
                consumerBankingErrorFields
            )
        }

        /**
         * Fragment fields are written into the same JSON object right after __typename, matching
         * how fromJson reads both from one object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GenerateDalratixDocvTransactionTokenMutation.Error) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            ConsumerBankingErrorFieldsImpl_ResponseAdapter.ConsumerBankingErrorFields.toJson(writer, customScalarAdapters, value.consumerBankingErrorFields)
        }
    }

    // GenerateDalratixDocvTransactionToken

    object GenerateDalratixDocvTransactionToken : Adapter<GenerateDalratixDocvTransactionTokenMutation.GenerateDalratixDocvTransactionToken> {
        val RESPONSE_NAMES: List<String> = listOf("docvTransactionToken", "errors")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GenerateDalratixDocvTransactionTokenMutation.GenerateDalratixDocvTransactionToken {
            var _docvTransactionToken: String? = null
            var _errors: List<GenerateDalratixDocvTransactionTokenMutation.Error>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _docvTransactionToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers each list element so Error.fromJson can rewind it. A JSON
                    // null here yields a null errors list, while an array is read element by
                    // element.
                    1 -> _errors = Error.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both fields may be null at once; nothing here requires either the token or the
            // errors to be present.
            return GenerateDalratixDocvTransactionTokenMutation.GenerateDalratixDocvTransactionToken(
                docvTransactionToken = _docvTransactionToken,
                errors = _errors
            )
        }

        /**
         * Writes both keys every time, emitting null for an absent token or error list.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GenerateDalratixDocvTransactionTokenMutation.GenerateDalratixDocvTransactionToken) {
            writer.name("docvTransactionToken")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.docvTransactionToken)

            writer.name("errors")
            Error.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.errors)
        }
    }
}
