/*
 * Collects one card's fields in the inherited __fields map, then wraps that map as the result of
 * build(). Most properties read and write the entry keyed by their own name through Kotlin's map
 * delegation, so assigning title = "Hi" stores "title" -> "Hi". category is the one exception: it
 * goes through a BuilderProperty with InsightCardCategory_ResponseAdapter. Properties can be set
 * in any order before build().
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.telmedor.money.data.service.type.adapter.InsightCardCategory_ResponseAdapter

@DataBuilderDsl
class GetMoreFeaturesWithWalletPremiumInsightCardBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<GetMoreFeaturesWithWalletPremiumInsightCardMap>(customScalarAdapters) {
  init {
    // Set in init so it is in place before any property is assigned. The string matches the name
    // given to the ObjectType.
    __typename = "GetMoreFeaturesWithWalletPremiumInsightCard"
  }

  /**
   * If the insight card can be dismissed by the user.
   */
  private val canDismissDelegate: MutableMap<String, Any?> = __fields

  /**
   * Nullable. Assigning null stores the key with a null value, which reads back as null. Reading
   * before any assignment throws NoSuchElementException from the map delegate.
   */
  var canDismiss: Boolean?
    set(value) {
      canDismissDelegate.setValue(this, ::canDismiss, value)
    }
    get() = canDismissDelegate.getValue(this, ::canDismiss)

  /**
   * The category of such insight card.
   */
  private val categoryDelegate =
      BuilderProperty<InsightCardCategory>(InsightCardCategory_ResponseAdapter)

  var category: InsightCardCategory
    set(value) {
      categoryDelegate.setValue(this, ::category, value)
    }
    get() = categoryDelegate.getValue(this, ::category)

  /**
   * The text on the insight card for all the call to actions.
   */
  private val ctaDelegate: MutableMap<String, Any?> = __fields

  var cta: String?
    set(value) {
      ctaDelegate.setValue(this, ::cta, value)
    }
    get() = ctaDelegate.getValue(this, ::cta)

  private val hrefDelegate: MutableMap<String, Any?> = __fields

  var href: String?
    set(value) {
      hrefDelegate.setValue(this, ::href, value)
    }
    get() = hrefDelegate.getValue(this, ::href)

  private val hrefExternalDelegate: MutableMap<String, Any?> = __fields

  /**
   * Non-null Boolean. The type rejects null at compile time, but reading the property while its
   * key is still unset throws.
   */
  var hrefExternal: Boolean
    set(value) {
      hrefExternalDelegate.setValue(this, ::hrefExternal, value)
    }
    get() = hrefExternalDelegate.getValue(this, ::hrefExternal)

  private val hrefOpensNewTabDelegate: MutableMap<String, Any?> = __fields

  var hrefOpensNewTab: Boolean
    set(value) {
      hrefOpensNewTabDelegate.setValue(this, ::hrefOpensNewTab, value)
    }
    get() = hrefOpensNewTabDelegate.getValue(this, ::hrefOpensNewTab)

  /**
   * The ID of the insight card.
   */
  private val idDelegate: MutableMap<String, Any?> = __fields

  var id: String
    set(value) {
      idDelegate.setValue(this, ::id, value)
    }
    get() = idDelegate.getValue(this, ::id)

  /**
   * The details message of the insight card.
   */
  private val messageDelegate: MutableMap<String, Any?> = __fields

  var message: String?
    set(value) {
      messageDelegate.setValue(this, ::message, value)
    }
    get() = messageDelegate.getValue(this, ::message)

  /**
   * The title of the insight card.
   */
  private val titleDelegate: MutableMap<String, Any?> = __fields

  var title: String?
    set(value) {
      titleDelegate.setValue(this, ::title, value)
    }
    get() = titleDelegate.getValue(this, ::title)

  /**
   * Passes the builder's own __fields map rather than a copy, and the map class delegates to it.
   * Values set on the builder after build() therefore also show up in the returned map.
   */
  override fun build(): GetMoreFeaturesWithWalletPremiumInsightCardMap {
    return GetMoreFeaturesWithWalletPremiumInsightCardMap(__fields = this.__fields)
  }
}
