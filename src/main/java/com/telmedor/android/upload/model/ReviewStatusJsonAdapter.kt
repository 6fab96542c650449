/*
 * Moshi adapter that reads and writes IdentityVerificationStatus by its display value, such as
 * "Manual Review".
 */
package com.telmedor.android.upload.model

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

class ReviewStatusJsonAdapter : JsonAdapter<IdentityVerificationStatus>() {

    @FromJson
    override fun fromJson(reader: JsonReader): IdentityVerificationStatus? {
        val jsonValue = reader.nextString()
        // Unlike fromString, an unmatched string yields null here rather than UNKNOWN.
        return IdentityVerificationStatus.entries.firstOrNull {
            it.value == jsonValue
        }
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: IdentityVerificationStatus?) {
        // A null status is written as JSON null.
        writer.value(value?.value)
    }
}
