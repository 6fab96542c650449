/*
 * Converts the JSON response of the onboarding-chapter-status update mutation to and from Kotlin
 * objects. Data passes its field to UpdateOnboardingChapterStatus, which reads two optional lists:
 * errors of Error items and onboardingChapterStatuses of OnboardingChapterStatus items. Each list
 * item reads its own __typename, then rewinds the reader so a fragment adapter can read the same
 * object again. That rewind depends on the items being read through obj(true), which buffers each
 * item first. When writing, __typename and the fragment's fields end up in one JSON object.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.UpdateOnboardingChapterStatusMutation
import com.telmedor.money.data.service.fragment.ChapterStatusFieldsImpl_ResponseAdapter
import com.telmedor.money.data.service.fragment.UserErrorFieldsImpl_ResponseAdapter

object UpdateOnboardingChapterStatusMutation_ResponseAdapter {
  object Data : Adapter<UpdateOnboardingChapterStatusMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("updateOnboardingChapterStatus")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateOnboardingChapterStatusMutation.Data {
      var updateOnboardingChapterStatus: UpdateOnboardingChapterStatusMutation.UpdateOnboardingChapterStatus? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing or null updateOnboardingChapterStatus both leave the result null, because
          // nothing at this level is required.
          0 -> updateOnboardingChapterStatus = UpdateOnboardingChapterStatus.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return UpdateOnboardingChapterStatusMutation.Data(
        updateOnboardingChapterStatus = updateOnboardingChapterStatus)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateOnboardingChapterStatusMutation.Data
    ) {
      writer.name("updateOnboardingChapterStatus")
      UpdateOnboardingChapterStatus.obj().nullable().toJson(writer, customScalarAdapters, value.updateOnboardingChapterStatus)
    }
  }

  object Error : Adapter<UpdateOnboardingChapterStatusMutation.Error> {
    /**
     * Only __typename is matched here. The rest of the object's keys are read by UserErrorFields
     * after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateOnboardingChapterStatusMutation.Error {
      var __typename: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Fragment fields are read from the start of the object again
      reader.rewind()
      // The first pass has already moved through the object's keys, so the reader is rewound and
      // UserErrorFields reads the buffered object again from its first key. Without obj(true) in
      // the caller there would be nothing to rewind to.
      val userErrorFields = UserErrorFieldsImpl_ResponseAdapter.UserErrorFields.fromJson(reader, customScalarAdapters)
      // __typename is checked only after the fragment read, so a response without it still passes
      // through UserErrorFields before missingField reports the error.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return UpdateOnboardingChapterStatusMutation.Error(
        __typename = __typename,
        userErrorFields = userErrorFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateOnboardingChapterStatusMutation.Error
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No key name is written before this call, because the fragment adapter adds its own keys
      // into the same open object, right after __typename.
      UserErrorFieldsImpl_ResponseAdapter.UserErrorFields.toJson(writer, customScalarAdapters, value.userErrorFields)
    }
  }

  /**
   * Uses the same two-pass read as Error, with ChapterStatusFields supplying the fields that
   * follow __typename.
   */
  object OnboardingChapterStatus : Adapter<UpdateOnboardingChapterStatusMutation.OnboardingChapterStatus> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateOnboardingChapterStatusMutation.OnboardingChapterStatus {
      var __typename: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Fragment fields are read from the start of the object again
      reader.rewind()
      // The rewound reader starts again at the item's first key, so ChapterStatusFields sees the
      // whole status object.
      val chapterStatusFields = ChapterStatusFieldsImpl_ResponseAdapter.ChapterStatusFields.fromJson(reader, customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return UpdateOnboardingChapterStatusMutation.OnboardingChapterStatus(
        __typename = __typename,
        chapterStatusFields = chapterStatusFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateOnboardingChapterStatusMutation.OnboardingChapterStatus
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ChapterStatusFieldsImpl_ResponseAdapter.ChapterStatusFields.toJson(writer, customScalarAdapters, value.chapterStatusFields)
    }
  }

  object UpdateOnboardingChapterStatus : Adapter<UpdateOnboardingChapterStatusMutation.UpdateOnboardingChapterStatus> {
    /**
     * Index 0 is errors and index 1 is onboardingChapterStatuses. Neither field is checked with
     * missingField.
     */
    val RESPONSE_NAMES: List<String> = listOf("errors", "onboardingChapterStatuses")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateOnboardingChapterStatusMutation.UpdateOnboardingChapterStatus {
      var errors: List<UpdateOnboardingChapterStatusMutation.Error>? = null
      var onboardingChapterStatuses: List<UpdateOnboardingChapterStatusMutation.OnboardingChapterStatus>? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each error object in memory before Error.fromJson runs, which is
          // what lets Error rewind. list() reads the JSON array, and nullable() maps JSON null to
          // null.
          0 -> errors = Error.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          1 -> onboardingChapterStatuses = OnboardingChapterStatus.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Example: {"errors":null,"onboardingChapterStatuses":[{...}]} gives errors = null and a
      // one-item status list, while an empty array gives an empty list rather than null.
      return UpdateOnboardingChapterStatusMutation.UpdateOnboardingChapterStatus(
        errors = errors,
        onboardingChapterStatuses = onboardingChapterStatuses
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateOnboardingChapterStatusMutation.UpdateOnboardingChapterStatus
    ) {
      writer.name("errors")
      Error.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.errors)
      writer.name("onboardingChapterStatuses")
      // The same obj(true) wrapper as the read is used here, so each status is written as its own
      // JSON object holding __typename plus the fragment fields.
      OnboardingChapterStatus.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.onboardingChapterStatuses)
    }
  }
}
