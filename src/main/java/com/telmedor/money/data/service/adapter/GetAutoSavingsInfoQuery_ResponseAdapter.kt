/*
 * Converts the auto-savings query response between JSON and models through three nested adapters.
 * Data reads savings, Savings reads autoSavingsInfo, and AutoSavingsInfo reads __typename, then
 * rewinds so the shared fragment adapter can parse the same object. Savings wraps AutoSavingsInfo
 * in obj(true) because that rewind needs a buffered reader. Writing walks the same chain and emits
 * every key, using JSON null where a level is absent.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.GetAutoSavingsInfoQuery
import com.telmedor.money.data.service.fragment.AutoSavingsInfoImpl_ResponseAdapter

object GetAutoSavingsInfoQuery_ResponseAdapter {
    // AutoSavingsInfo

    object AutoSavingsInfo : Adapter<GetAutoSavingsInfoQuery.AutoSavingsInfo> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAutoSavingsInfoQuery.AutoSavingsInfo {
            var typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Rewinds to the start of the autoSavingsInfo object so the fragment adapter reads its
            // fields from the beginning. This works only because Savings passes in a buffered
            // reader.
            reader.rewind()
            val autoSavingsInfo = AutoSavingsInfoImpl_ResponseAdapter.AutoSavingsInfo.fromJson(reader, customScalarAdapters)
            // A missing __typename makes missingField throw, so no AutoSavingsInfo is built
            // without it.
            return GetAutoSavingsInfoQuery.AutoSavingsInfo(
                typename ?: missingField(reader, "__typename"),
                autoSavingsInfo
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAutoSavingsInfoQuery.AutoSavingsInfo) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Fragment fields follow __typename inside the same JSON object; the obj(true) wrapper
            // in Savings writes the braces.
            AutoSavingsInfoImpl_ResponseAdapter.AutoSavingsInfo.toJson(writer, customScalarAdapters, value.autoSavingsInfo)
        }
    }

    // Data

    object Data : Adapter<GetAutoSavingsInfoQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf("savings")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAutoSavingsInfoQuery.Data {
            var _savings: GetAutoSavingsInfoQuery.Savings? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A null or absent savings field leaves Data.savings null rather than failing
                    // the parse.
                    0 -> _savings = Savings.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetAutoSavingsInfoQuery.Data(
                savings = _savings
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAutoSavingsInfoQuery.Data) {
            writer.name("savings")
            Savings.obj().nullable().toJson(writer, customScalarAdapters, value.savings)
        }
    }

    // Savings

    object Savings : Adapter<GetAutoSavingsInfoQuery.Savings> {
        val RESPONSE_NAMES: List<String> = listOf("autoSavingsInfo")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAutoSavingsInfoQuery.Savings {
            var _autoSavingsInfo: GetAutoSavingsInfoQuery.AutoSavingsInfo? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Buffered with obj(true) so AutoSavingsInfo.fromJson can call rewind;
                    // nullable() turns a JSON null into a null autoSavingsInfo.
                    0 -> _autoSavingsInfo = AutoSavingsInfo.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetAutoSavingsInfoQuery.Savings(
                autoSavingsInfo = _autoSavingsInfo
            )
        }

        /**
         * Always writes the key, with null when autoSavingsInfo is absent.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAutoSavingsInfoQuery.Savings) {
            writer.name("autoSavingsInfo")
            AutoSavingsInfo.obj(true).nullable().toJson(writer, customScalarAdapters, value.autoSavingsInfo)
        }
    }
}
