/*
 * Collects the fields of a ConsumerBankingCardDisputeDropdownQuestion object in the inherited
 * __fields map and wraps that map as ConsumerBankingCardDisputeDropdownQuestionMap on build. Every
 * property here, options included, is stored through Kotlin map delegation under its own name,
 * without any adapter.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class ConsumerBankingCardDisputeDropdownQuestionBuilder(
  customScalarAdapters: CustomScalarAdapters,
) :
    ObjectBuilder<ConsumerBankingCardDisputeDropdownQuestionMap>(customScalarAdapters) {
  private val defaultOptionValueDelegate: MutableMap<String, Any?> = __fields

  private val helperTextDelegate: MutableMap<String, Any?> = __fields

  private val hintTextDelegate: MutableMap<String, Any?> = __fields

  private val keyDelegate: MutableMap<String, Any?> = __fields

  private val labelDelegate: MutableMap<String, Any?> = __fields

  private val optionalDelegate: MutableMap<String, Any?> = __fields

  private val optionsDelegate: MutableMap<String, Any?> = __fields

  init {
    // Set at construction so the built map carries the type name even if no other field is set.
    __typename = "ConsumerBankingCardDisputeDropdownQuestion"
  }

  public var defaultOptionValue: String? by defaultOptionValueDelegate

  public var helperText: String? by helperTextDelegate

  public var hintText: String? by hintTextDelegate

  public var key: String by keyDelegate

  public var label: String by labelDelegate

  public var optional: Boolean by optionalDelegate

  /**
   * Holds option maps that were already built; no conversion is applied to the list.
   */
  public var options: List<ConsumerBankingCardDisputeQuestionOptionMap> by optionsDelegate

  override fun build(): ConsumerBankingCardDisputeDropdownQuestionMap =
      ConsumerBankingCardDisputeDropdownQuestionMap(__fields)
}
