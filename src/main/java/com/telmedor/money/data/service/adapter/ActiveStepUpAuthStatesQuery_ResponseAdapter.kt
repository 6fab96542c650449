/*
 * Maps the response of the step-up authentication query to Kotlin objects and back. Data reads a
 * required list of authentication states, decoded element by element by the enum adapter, and an
 * optional current user passed to CurrentUser. CurrentUser needs a TOTP flag and may carry the
 * last digits of a mobile number. Fields are matched by name, so their order in the JSON is free,
 * while toJson writes them in the order given in RESPONSE_NAMES.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.ActiveStepUpAuthStatesQuery
import com.telmedor.money.data.service.type.StepUpAuthenticationState
import com.telmedor.money.data.service.type.adapter.StepUpAuthenticationState_ResponseAdapter

// Response adapters for ActiveStepUpAuthStatesQuery GraphQL operation.
object ActiveStepUpAuthStatesQuery_ResponseAdapter {
  @Suppress("UNUSED_PARAMETER")
  object Data: Adapter<ActiveStepUpAuthStatesQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("activeStepUpAuthenticationStates", "currentUser")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActiveStepUpAuthStatesQuery.Data {
      var _activeStepUpAuthenticationStates: List<StepUpAuthenticationState>? = null
      var _currentUser: ActiveStepUpAuthStatesQuery.CurrentUser?  = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() without nullable(): the array must be present and non-null, and each element
          // goes through the enum adapter.
          0 -> _activeStepUpAuthenticationStates = StepUpAuthenticationState_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
          1 -> _currentUser = CurrentUser.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ActiveStepUpAuthStatesQuery.Data(
        activeStepUpAuthenticationStates = _activeStepUpAuthenticationStates ?: missingField(reader, "activeStepUpAuthenticationStates"),
        currentUser = _currentUser
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActiveStepUpAuthStatesQuery.Data) {
      writer.name("activeStepUpAuthenticationStates")
      StepUpAuthenticationState_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.activeStepUpAuthenticationStates)

      writer.name("currentUser")
      CurrentUser.obj().nullable().toJson(writer, customScalarAdapters, value.currentUser)
    }
  }

  @Suppress("UNUSED_PARAMETER")
  object CurrentUser: Adapter<ActiveStepUpAuthStatesQuery.CurrentUser> {
    /**
     * isTotpEnabled is required and lastFourMobile optional, which is why they use BooleanAdapter
     * and NullableStringAdapter respectively.
     */
    val RESPONSE_NAMES: List<String> = listOf("isTotpEnabled", "lastFourMobile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActiveStepUpAuthStatesQuery.CurrentUser {
      var _isTotpEnabled: Boolean? = null
      var _lastFourMobile: String?  = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isTotpEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter turns a JSON null into a Kotlin null, so a user without this
          // value still parses.
          1 -> _lastFourMobile = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ActiveStepUpAuthStatesQuery.CurrentUser(
        isTotpEnabled = _isTotpEnabled ?: missingField(reader, "isTotpEnabled"),
        lastFourMobile = _lastFourMobile
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActiveStepUpAuthStatesQuery.CurrentUser) {
      writer.name("isTotpEnabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isTotpEnabled)

      writer.name("lastFourMobile")
      // A null lastFourMobile is written as JSON null rather than leaving the key out, so toJson
      // always writes both keys.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastFourMobile)
    }
  }
}
