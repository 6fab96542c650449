/*
 * Collects the fields of a ConsumerBankingCardDisputeDateQuestion object in the inherited __fields
 * map and wraps that map as ConsumerBankingCardDisputeDateQuestionMap on build. Text and flag
 * fields are stored as given, while both dates go through the ISO8601DateTime adapter.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.apollographql.apollo.api.nullable
import org.joda.time.DateTime

@DataBuilderDsl
public class ConsumerBankingCardDisputeDateQuestionBuilder(
  customScalarAdapters: CustomScalarAdapters,
) :
    ObjectBuilder<ConsumerBankingCardDisputeDateQuestionMap>(customScalarAdapters) {
  /**
   * Uses the adapter registered for ISO8601DateTime, made nullable so that a null date is
   * accepted.
   */
  private val earliestDateDelegate: BuilderProperty<DateTime?> =
      BuilderProperty(customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).nullable())

  /**
   * Alias of __fields: Kotlin map delegation makes each property read and write the key equal to
   * its own name.
   */
  private val helperTextDelegate: MutableMap<String, Any?> = __fields

  private val hintTextDelegate: MutableMap<String, Any?> = __fields

  private val keyDelegate: MutableMap<String, Any?> = __fields

  private val labelDelegate: MutableMap<String, Any?> = __fields

  private val latestDateDelegate: BuilderProperty<DateTime?> =
      BuilderProperty(customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).nullable())

  private val optionalDelegate: MutableMap<String, Any?> = __fields

  init {
    __typename = "ConsumerBankingCardDisputeDateQuestion"
  }

  public var earliestDate: DateTime? by earliestDateDelegate

  public var helperText: String? by helperTextDelegate

  public var hintText: String? by hintTextDelegate

  /**
   * Reading a map-delegated property that was never set throws NoSuchElementException, even when
   * its type is nullable.
   */
  public var key: String by keyDelegate

  public var label: String by labelDelegate

  public var latestDate: DateTime? by latestDateDelegate

  public var optional: Boolean by optionalDelegate

  override fun build(): ConsumerBankingCardDisputeDateQuestionMap =
      ConsumerBankingCardDisputeDateQuestionMap(__fields)
}
