/*
 * Converts MfaFactorsQuery's JSON response into typed objects and back. Data reads an optional
 * currentUser object and hands its contents to CurrentUser, which reads isTotpEnabled and
 * secondFactorMobile by their position in RESPONSE_NAMES. Only isTotpEnabled is required. The
 * nullable fields stay null when their key is missing or holds JSON null. toJson writes the same
 * keys in a fixed order.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.MfaFactorsQuery

/**
 * Adapter for MfaFactorsQuery's response data (2 object types).
 */
object MfaFactorsQuery_ResponseAdapter {

    object Data : Adapter<MfaFactorsQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf("currentUser")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): MfaFactorsQuery.Data {
            var currentUser: MfaFactorsQuery.CurrentUser? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable() turns a JSON null currentUser into null instead of reading it as
                    // an object. obj(false) handles the object brackets around CurrentUser's
                    // fields.
                    0 -> currentUser = CurrentUser.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // There is no missingField check here, so a response without currentUser gives
            // Data(currentUser = null), the same result as an explicit null.
            return MfaFactorsQuery.Data(
                currentUser = currentUser
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: MfaFactorsQuery.Data,
        ) {
            writer.name("currentUser")
            CurrentUser.obj(false).nullable().toJson(writer, customScalarAdapters, value.currentUser)
        }
    }

    object CurrentUser : Adapter<MfaFactorsQuery.CurrentUser> {
        val RESPONSE_NAMES: List<String> = listOf("isTotpEnabled", "secondFactorMobile")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): MfaFactorsQuery.CurrentUser {
            var isTotpEnabled: Boolean? = null
            var secondFactorMobile: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> isTotpEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    1 -> secondFactorMobile = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // isTotpEnabled is held as Boolean? so that false counts as present; only absence
            // triggers missingField. secondFactorMobile stays null whether it was omitted or sent
            // as null.
            return MfaFactorsQuery.CurrentUser(
                isTotpEnabled = isTotpEnabled ?: missingField(reader, "isTotpEnabled"),
                secondFactorMobile = secondFactorMobile
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: MfaFactorsQuery.CurrentUser,
        ) {
            writer.name("isTotpEnabled")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isTotpEnabled)
            // A null value is written as JSON null rather than skipped, so every output holds both
            // names.
            writer.name("secondFactorMobile")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.secondFactorMobile)
        }
    }
}
