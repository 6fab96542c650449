/*
 * Converts the JSON response of the consumer banking transactions-in-month query to and from its
 * Kotlin model, with one adapter per nested object. Reading starts at Data and moves down through
 * ConsumerBankingCustomer and Account. Account then reads a list of transactions and the cache
 * metadata. Each transaction is read through a buffered object adapter, so the transaction adapter
 * can rewind and hand the same object to the TransactionFields fragment adapter. A missing
 * required field makes missingField throw, and a nullable field just stays null. Writing follows
 * the same nesting, emitting each name before its value.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.ConsumerBankingTransactionsInMonthQuery
import com.telmedor.money.data.service.fragment.TransactionFieldsImpl_ResponseAdapter
import com.telmedor.money.data.service.type.ISO8601DateTime
import org.joda.time.DateTime

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "PrivatePropertyName", "RedundantVisibilityModifier",
    "LocalVariableName", "UNCHECKED_CAST", "REDUNDANT_PROJECTION")
object ConsumerBankingTransactionsInMonthQuery_ResponseAdapter {
  /**
   * Both fields are nullable, so an account object such as {"cacheMetadata": null} reads as
   * Account(null, null) rather than failing.
   */
  object Account : Adapter<ConsumerBankingTransactionsInMonthQuery.Account> {
    /**
     * selectName returns a position in this list and the when branches below match on it, so the
     * order here must stay in step with those branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "consumerBankingTransactions",
        "cacheMetadata"
    )

    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): ConsumerBankingTransactionsInMonthQuery.Account {
	    var consumerBankingTransactions : List<ConsumerBankingTransactionsInMonthQuery.ConsumerBankingTransaction>? = null
	    var cacheMetadata : ConsumerBankingTransactionsInMonthQuery.CacheMetadata? = null

	    // Each pass matches the next key by its position in RESPONSE_NAMES, and any other result
	    // falls to else and ends the loop.
	    while (true) {
	      when(reader.selectName(RESPONSE_NAMES)) {
		      // obj(true) buffers each transaction object, and that buffering is what lets
		      // ConsumerBankingTransaction.fromJson rewind and read the object a second time.
		      0 -> consumerBankingTransactions =
		          ConsumerBankingTransaction.obj(true).list().nullable()
			          .fromJson(reader, customScalarAdapters)
		      1 -> cacheMetadata = CacheMetadata.obj().nullable().fromJson(reader, customScalarAdapters)
		      else -> break
	      }
	    }

	    return ConsumerBankingTransactionsInMonthQuery.Account(consumerBankingTransactions,
	        cacheMetadata)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ConsumerBankingTransactionsInMonthQuery.Account
    ) {
	    writer.name("consumerBankingTransactions")
      // This uses the same buffered, list and nullable wrapping as fromJson, so a null list is
      // written as JSON null and each element as an object.
      ConsumerBankingTransaction.obj(true).list().nullable().toJson(writer, customScalarAdapters,
	      value.consumerBankingTransactions)
	    writer.name("cacheMetadata")
      CacheMetadata.obj().nullable().toJson(writer,
	        customScalarAdapters, value.cacheMetadata)
    }
  }

  /**
   * Unlike Account, both fields here are required.
   */
  object CacheMetadata : Adapter<ConsumerBankingTransactionsInMonthQuery.CacheMetadata> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "isUpdating",
        "lastUpdatedAt"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ConsumerBankingTransactionsInMonthQuery.CacheMetadata {
	    var isUpdating : Boolean? = null
	    var lastUpdatedAt : DateTime? = null

	    while (true) {
	      when(reader.selectName(RESPONSE_NAMES)) {
		      0 -> isUpdating = BooleanAdapter.fromJson(reader, customScalarAdapters)
		      // lastUpdatedAt is a custom scalar, so its adapter is looked up in
		      // customScalarAdapters under ISO8601DateTime.type, and a DateTime adapter has to be
		      // registered there for this read to work.
		      1 -> lastUpdatedAt =
		          customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).fromJson(reader,
		          customScalarAdapters)
		      else -> break
	      }
	    }

			// A key that never appears leaves its variable null and missingField throws, so
			// {"isUpdating": false} with no lastUpdatedAt fails instead of returning partial
			// metadata.
			return ConsumerBankingTransactionsInMonthQuery.CacheMetadata(isUpdating = isUpdating ?: missingField(reader, "isUpdating"),
	        lastUpdatedAt = lastUpdatedAt ?: missingField(reader, "lastUpdatedAt"))
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ConsumerBankingTransactionsInMonthQuery.CacheMetadata
    ) {
	    writer.name("isUpdating")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isUpdating)
	    writer.name("lastUpdatedAt")
      // This uses the same registered scalar adapter as fromJson, so the timestamp is written in
      // whatever form that adapter produces and can read back.
      customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).toJson(writer,
          customScalarAdapters, value.lastUpdatedAt)
    }
  }

  /**
   * Wraps the single nullable account, so an absent or null account key gives
   * ConsumerBankingCustomer(account = null).
   */
  object ConsumerBankingCustomer :
      Adapter<ConsumerBankingTransactionsInMonthQuery.ConsumerBankingCustomer> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "account"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ConsumerBankingTransactionsInMonthQuery.ConsumerBankingCustomer {
	    var account : ConsumerBankingTransactionsInMonthQuery.Account? = null

	    while (true) {
	      when(reader.selectName(RESPONSE_NAMES)) {
		      0 -> account =
		          Account.obj().nullable().fromJson(reader,
				          customScalarAdapters)
		      else -> break
	      }
	    }

			return ConsumerBankingTransactionsInMonthQuery.ConsumerBankingCustomer(account = account)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ConsumerBankingTransactionsInMonthQuery.ConsumerBankingCustomer
    ) {
	    writer.name("account")
      Account.obj().nullable().toJson(writer,
	        customScalarAdapters, value.account)
    }
  }

  /**
   * Reads each transaction object twice: once for __typename alone, then again from the start
   * through the TransactionFields fragment adapter.
   */
  public object ConsumerBankingTransaction : Adapter<ConsumerBankingTransactionsInMonthQuery.ConsumerBankingTransaction> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ConsumerBankingTransactionsInMonthQuery.ConsumerBankingTransaction {
	    var __typename : kotlin.String? = null

	    // This pass keeps only __typename, and every other field of the object is taken by the
	    // fragment adapter after the rewind.
	    while (true) {
	      when(reader.selectName(RESPONSE_NAMES)) {
		      0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
		      else -> break
	      }
	    }

	// Read the same object again for the fragment fields
	reader.rewind()
	// Both values come from one JSON object. The rewind this depends on works because Account
	// reads transactions through obj(true).
	val transactionFields = TransactionFieldsImpl_ResponseAdapter.TransactionFields.fromJson(reader, customScalarAdapters)

			// __typename is checked only after the fragment read, so an object without it throws
			// here even when its fragment fields parsed.
			return ConsumerBankingTransactionsInMonthQuery.ConsumerBankingTransaction(__typename = __typename ?: missingField(reader, "__typename"),
	        transactionFields = transactionFields)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ConsumerBankingTransactionsInMonthQuery.ConsumerBankingTransaction
    ) {
	    writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
	// The fragment's fields go into the same object right after __typename, which gives the flat
	// shape that fromJson reads back.
	TransactionFieldsImpl_ResponseAdapter.TransactionFields.toJson(writer, customScalarAdapters,
        value.transactionFields)
    }
  }

  /**
   * Root of the response, where reading enters before descending to customer, account and
   * transactions.
   */
  object Data : Adapter<ConsumerBankingTransactionsInMonthQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "consumerBankingCustomer"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ConsumerBankingTransactionsInMonthQuery.Data {
	    var consumerBankingCustomer : ConsumerBankingTransactionsInMonthQuery.ConsumerBankingCustomer?
          = null

	    while (true) {
	      when(reader.selectName(RESPONSE_NAMES)) {
		      0 ->
		          consumerBankingCustomer =
		          ConsumerBankingCustomer.obj().nullable().fromJson(reader, customScalarAdapters)
		      else -> break
	      }
	    }

			return ConsumerBankingTransactionsInMonthQuery.Data(consumerBankingCustomer =
	        consumerBankingCustomer)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ConsumerBankingTransactionsInMonthQuery.Data
    ) {
	    writer.name("consumerBankingCustomer")
      ConsumerBankingCustomer.obj().nullable().toJson(writer,
	        customScalarAdapters, value.consumerBankingCustomer)
    }
  }
}
