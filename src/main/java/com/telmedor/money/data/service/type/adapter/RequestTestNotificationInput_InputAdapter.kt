/*
 * Writes RequestTestNotificationInput as GraphQL variable JSON. The deviceToken and platform
 * fields are always written, while notificationData is written only when the Optional is Present.
 * Reading throws, and the caller must open the enclosing object.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.telmedor.money.data.service.type.RequestTestNotificationInput

object RequestTestNotificationInput_InputAdapter : Adapter<RequestTestNotificationInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequestTestNotificationInput {
    // Input types are serialize-only, so this throws on any read attempt.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RequestTestNotificationInput,
  ) {
    writer.name("deviceToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceToken)
    // When the value is Absent, both the key and the value are skipped, so the server sees the
    // field as not provided at all rather than as null.
    if (value.notificationData is Optional.Present) {
      writer.name("notificationData")
      // present() unwraps the Optional. A Present holding null still writes the key, followed by a
      // JSON null.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.notificationData)
    }
    writer.name("platform")
    // The platform enum is emitted as its rawValue string through the response adapter.
    MobilePlatform_ResponseAdapter.toJson(writer, customScalarAdapters, value.platform)
  }
}
