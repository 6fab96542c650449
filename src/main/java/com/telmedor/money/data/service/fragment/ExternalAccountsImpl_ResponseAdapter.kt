/*
 * Converts the ExternalAccounts fragment and its nested InstantTransfer object between JSON and
 * Kotlin values through Apollo's Adapter interface. Each fromJson first scans the current JSON
 * object for its own fields. It then rewinds the reader and passes the same object to each nested
 * fragment adapter, which reads the fields it knows. toJson writes its own fields, then lets each
 * fragment adapter add fields to that same object, whose opening and closing the caller handles.
 */
package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object ExternalAccountsImpl_ResponseAdapter {
  object ExternalAccounts : Adapter<com.telmedor.money.data.service.fragment.ExternalAccounts> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): com.telmedor.money.data.service.fragment.ExternalAccounts {
      var _typename: String? = null
      var instantTransfer: com.telmedor.money.data.service.fragment.ExternalAccounts.InstantTransfer? = null
      while (true) {
        // selectName gives the field's position in RESPONSE_NAMES; any other result ends the scan.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) wraps InstantTransfer so its JSON object is opened, closed and buffered,
          // which the rewind in InstantTransfer.fromJson needs.
          1 -> instantTransfer = InstantTransfer.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns to the start of this object, so the fragment adapter sees every field
      // rather than starting where the scan stopped; the second rewind does the same for the next
      // fragment.
      reader.rewind()
      val verifiedAccountsFragment = VerifiedAccountsFragmentImpl_ResponseAdapter.VerifiedAccountsFragment.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val pendingAccountsFragment = PendingAccountsFragmentImpl_ResponseAdapter.PendingAccountsFragment.fromJson(reader, customScalarAdapters)
      // If the scan never saw __typename or instantTransfer, missingField fails the parse instead
      // of leaving them null.
      return com.telmedor.money.data.service.fragment.ExternalAccounts(
        __typename = _typename ?: missingField(reader, "__typename"),
        instantTransfer = instantTransfer ?: missingField(reader, "instantTransfer"),
        verifiedAccountsFragment = verifiedAccountsFragment,
        pendingAccountsFragment = pendingAccountsFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.telmedor.money.data.service.fragment.ExternalAccounts
    ) {
      // There is no beginObject here: fields go into an object the caller has already opened.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("instantTransfer")
      InstantTransfer.obj(true).toJson(writer, customScalarAdapters, value.instantTransfer)
      VerifiedAccountsFragmentImpl_ResponseAdapter.VerifiedAccountsFragment.toJson(writer, customScalarAdapters, value.verifiedAccountsFragment)
      PendingAccountsFragmentImpl_ResponseAdapter.PendingAccountsFragment.toJson(writer, customScalarAdapters, value.pendingAccountsFragment)
    }

    /**
     * The order of these names must match the indices in the when branches above.
     */
    val RESPONSE_NAMES = listOf("__typename", "instantTransfer")
  }

  object InstantTransfer : Adapter<com.telmedor.money.data.service.fragment.ExternalAccounts.InstantTransfer> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): com.telmedor.money.data.service.fragment.ExternalAccounts.InstantTransfer {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val instantTransferDebitCards = InstantTransferDebitCardsImpl_ResponseAdapter.InstantTransferDebitCards.fromJson(reader, customScalarAdapters)
      return com.telmedor.money.data.service.fragment.ExternalAccounts.InstantTransfer(
        __typename = _typename ?: missingField(reader, "__typename"),
        instantTransferDebitCards = instantTransferDebitCards
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.telmedor.money.data.service.fragment.ExternalAccounts.InstantTransfer
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      InstantTransferDebitCardsImpl_ResponseAdapter.InstantTransferDebitCards.toJson(writer, customScalarAdapters, value.instantTransferDebitCards)
    }

    /**
     * Only __typename is read directly; the debit-cards fragment adapter reads the rest of this
     * object.
     */
    val RESPONSE_NAMES = listOf("__typename")
  }
}
