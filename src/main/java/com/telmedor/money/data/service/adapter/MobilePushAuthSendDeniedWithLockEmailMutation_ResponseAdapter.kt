/*
 * Converts the JSON response of MobilePushAuthSendDeniedWithLockEmailMutation into typed objects
 * and back through three nested adapters. Data reads a nullable
 * mobilePushAuthSendDeniedWithLockEmail object and hands its contents to
 * MobilePushAuthSendDeniedWithLockEmail. That adapter reads unlockToken, userId and a userErrors
 * array, and passes each array element to UserError for its argument and message. Every adapter
 * maps keys to fields by position in its RESPONSE_NAMES list, raises missingField for absent
 * required keys, and writes keys back in list order.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.MobilePushAuthSendDeniedWithLockEmailMutation

/**
 * Adapter for MobilePushAuthSendDeniedWithLockEmailMutation's response data (3 object types).
 */
object MobilePushAuthSendDeniedWithLockEmailMutation_ResponseAdapter {

    object Data : Adapter<MobilePushAuthSendDeniedWithLockEmailMutation.Data> {
        val RESPONSE_NAMES: List<String> = listOf("mobilePushAuthSendDeniedWithLockEmail")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): MobilePushAuthSendDeniedWithLockEmailMutation.Data {
            var mobilePushAuthSendDeniedWithLockEmail: MobilePushAuthSendDeniedWithLockEmailMutation.MobilePushAuthSendDeniedWithLockEmail? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable() turns a JSON null payload into a null field, so Data itself has
                    // no required keys.
                    0 -> mobilePushAuthSendDeniedWithLockEmail = MobilePushAuthSendDeniedWithLockEmail.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return MobilePushAuthSendDeniedWithLockEmailMutation.Data(
                mobilePushAuthSendDeniedWithLockEmail = mobilePushAuthSendDeniedWithLockEmail
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: MobilePushAuthSendDeniedWithLockEmailMutation.Data,
        ) {
            writer.name("mobilePushAuthSendDeniedWithLockEmail")
            MobilePushAuthSendDeniedWithLockEmail.obj(false).nullable().toJson(writer, customScalarAdapters, value.mobilePushAuthSendDeniedWithLockEmail)
        }
    }

    object MobilePushAuthSendDeniedWithLockEmail : Adapter<MobilePushAuthSendDeniedWithLockEmailMutation.MobilePushAuthSendDeniedWithLockEmail> {
        /**
         * Indices 0, 1 and 2 in fromJson's when follow this order, so inserting a name in the
         * middle shifts every later branch.
         */
        val RESPONSE_NAMES: List<String> = listOf("unlockToken", "userId", "userErrors")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): MobilePushAuthSendDeniedWithLockEmailMutation.MobilePushAuthSendDeniedWithLockEmail {
            var unlockToken: String? = null
            var userId: String? = null
            var userErrors: List<MobilePushAuthSendDeniedWithLockEmailMutation.UserError>? = null

            // Reading continues until selectName returns something other than 0, 1 or 2. A key
            // sent twice keeps the later value.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> unlockToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> userId = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Each array element is read as a UserError object. An empty array gives an
                    // empty list, which satisfies the userErrors check below.
                    2 -> userErrors = UserError.obj(false).list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // unlockToken may be missing or null, but userId and userErrors are required. For
            // example, {"userId":"u1","userErrors":[]} yields unlockToken = null, userId = "u1"
            // and an empty error list.
            return MobilePushAuthSendDeniedWithLockEmailMutation.MobilePushAuthSendDeniedWithLockEmail(
                unlockToken = unlockToken,
                userId = userId ?: missingField(reader, "userId"),
                userErrors = userErrors ?: missingField(reader, "userErrors")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: MobilePushAuthSendDeniedWithLockEmailMutation.MobilePushAuthSendDeniedWithLockEmail,
        ) {
            // All three keys are written even when unlockToken is null, in which case it appears
            // as JSON null.
            writer.name("unlockToken")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.unlockToken)
            writer.name("userId")
            StringAdapter.toJson(writer, customScalarAdapters, value.userId)
            writer.name("userErrors")
            UserError.obj(false).list().toJson(writer, customScalarAdapters, value.userErrors)
        }
    }

    object UserError : Adapter<MobilePushAuthSendDeniedWithLockEmailMutation.UserError> {
        val RESPONSE_NAMES: List<String> = listOf("argument", "message")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): MobilePushAuthSendDeniedWithLockEmailMutation.UserError {
            var argument: String? = null
            var message: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> argument = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Both fields are required, so a UserError without a message makes missingField raise
            // an error, and the enclosing list read fails with it.
            return MobilePushAuthSendDeniedWithLockEmailMutation.UserError(
                argument = argument ?: missingField(reader, "argument"),
                message = message ?: missingField(reader, "message")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: MobilePushAuthSendDeniedWithLockEmailMutation.UserError,
        ) {
            // The keys are written as argument, then message, matching the RESPONSE_NAMES order.
            // The object brackets come from obj() in the list adapter above.
            writer.name("argument")
            StringAdapter.toJson(writer, customScalarAdapters, value.argument)
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, value.message)
        }
    }
}
