/*
 * Builds GraphQL response data for one insight card as a string-keyed map. Each Kotlin property
 * reads and writes an entry of the inherited __fields map through map delegation, keyed by the
 * property's name. The exception is category, which goes through a BuilderProperty with
 * InsightCardCategory_ResponseAdapter. The init block fixes __typename when the builder is
 * created, and build wraps the accumulated __fields in the card's Map type, so callers set
 * properties first and call build last.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.telmedor.money.data.service.type.adapter.InsightCardCategory_ResponseAdapter

@DataBuilderDsl
class IntroducingOnDemandPayWithoutSpendingAccountInsightCardBuilder(customScalarAdapters: CustomScalarAdapters)
    : ObjectBuilder<IntroducingOnDemandPayWithoutSpendingAccountInsightCardMap>(customScalarAdapters) {

  /**
   * Because the delegate is the map itself, the key is the property name, so canDismiss is stored
   * under "canDismiss". Reading a property that was never set throws NoSuchElementException rather
   * than returning null, even for nullable types. A stored null is returned as null.
   */
  private val canDismissDelegate = __fields

  /**
   * category is the only field not delegated straight to __fields, so the enum is handled by
   * InsightCardCategory_ResponseAdapter instead of being stored as-is.
   */
  private val categoryDelegate = BuilderProperty<InsightCardCategory>(
    InsightCardCategory_ResponseAdapter)

  private val ctaDelegate = __fields

  private val hrefDelegate = __fields

  private val hrefExternalDelegate = __fields

  private val hrefOpensNewTabDelegate = __fields

  private val idDelegate = __fields

  private val messageDelegate = __fields

  private val titleDelegate = __fields

  /**
   * Passing ::canDismiss tells the delegate which property is being accessed, and its name becomes
   * the map key, so renaming the property changes the key in the built map.
   */
  var canDismiss: Boolean?
        get() = canDismissDelegate.getValue(this, ::canDismiss)
        set(value) {
          canDismissDelegate.setValue(this, ::canDismiss, value)
        }

  var category: InsightCardCategory
        get() = categoryDelegate.getValue(this, ::category)
        set(value) {
          categoryDelegate.setValue(this, ::category, value)
        }

  var cta: String?
        get() = ctaDelegate.getValue(this, ::cta)
        set(value) {
          ctaDelegate.setValue(this, ::cta, value)
        }

  var href: String?
        get() = hrefDelegate.getValue(this, ::href)
        set(value) {
          hrefDelegate.setValue(this, ::href, value)
        }

  var hrefExternal: Boolean
        get() = hrefExternalDelegate.getValue(this, ::hrefExternal)
        set(value) {
          hrefExternalDelegate.setValue(this, ::hrefExternal, value)
        }

  var hrefOpensNewTab: Boolean
        get() = hrefOpensNewTabDelegate.getValue(this, ::hrefOpensNewTab)
        set(value) {
          hrefOpensNewTabDelegate.setValue(this, ::hrefOpensNewTab, value)
        }

  var id: String
        get() = idDelegate.getValue(this, ::id)
        set(value) {
          idDelegate.setValue(this, ::id, value)
        }

  var message: String?
        get() = messageDelegate.getValue(this, ::message)
        set(value) {
          messageDelegate.setValue(this, ::message, value)
        }

  var title: String?
        get() = titleDelegate.getValue(this, ::title)
        set(value) {
          titleDelegate.setValue(this, ::title, value)
        }

  init {
    // Set in init so every card built here carries this type name without the caller assigning it.
    __typename = "IntroducingOnDemandPayWithoutSpendingAccountInsightCard"
  }

  /**
   * Wraps the same __fields the setters wrote to, so call it only after all properties are set.
   */
  override fun build(): IntroducingOnDemandPayWithoutSpendingAccountInsightCardMap =
      IntroducingOnDemandPayWithoutSpendingAccountInsightCardMap(__fields)
}
