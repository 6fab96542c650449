/*
 * Exposes a card's field map as a read-only Map, forwarding each member to the wrapped map, so
 * that a built card can serve as a BaseInsightCardMap.
 */
package com.telmedor.money.data.service.type

/**
 * The constructor is internal, so code outside the module gets instances only through the
 * builder's build().
 */
class WelcomeToWalletPremiumInsightCardMap internal constructor(private val __fields: Map<String, Any?>) : Map<String, Any?>, com.telmedor.money.data.service.type.BaseInsightCardMap{
  override val entries: Set<Map.Entry<String, Any?>>
      get() = __fields.entries

  override val keys: Set<String>
      get() = __fields.keys

  override val size: Int
      get() = __fields.size

  override val values: Collection<Any?>
      get() = __fields.values

  override fun containsKey(key: String): Boolean = __fields.containsKey(key)

  override fun containsValue(`value`: Any?): Boolean = __fields.containsValue(value)

  override fun get(key: String): Any? = __fields[key]

  override fun isEmpty(): Boolean = __fields.isEmpty()
}
