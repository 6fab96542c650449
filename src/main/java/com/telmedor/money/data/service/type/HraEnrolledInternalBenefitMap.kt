/*
 * Exposes a map of field values as an EnrolledInternalBenefitMap, with every Map member reading
 * straight from that wrapped map.
 */
package com.telmedor.money.data.service.type

/**
 * The given map is kept as is, not copied, so later changes to it show through here.
 */
class HraEnrolledInternalBenefitMap(private val __fields: Map<String, Any?>) : EnrolledInternalBenefitMap, Map<String, Any?> by(__fields) {
  override val size: Int
    get() = __fields.size

  override val keys: Set<String>
    get() = __fields.keys

  override val values: Collection<Any?>
    get() = __fields.values

  override val entries: Set<Map.Entry<String, Any?>>
    get() = __fields.entries

  override fun isEmpty(): Boolean = __fields.isEmpty()

  override fun containsKey(key: String): Boolean = __fields.containsKey(key)

  override fun containsValue(`value`: Any?): Boolean = __fields.containsValue(value)

  override fun get(key: String): Any? = __fields.get(key)
}
