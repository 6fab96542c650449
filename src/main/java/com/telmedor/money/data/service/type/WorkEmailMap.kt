/*
 * Exposes a WorkEmail's field map as a read-only Map and forwards every member to the wrapped map;
 * because the constructor is internal, outside code gets one only through the builder's build().
 */
package com.telmedor.money.data.service.type

class WorkEmailMap internal constructor(private val __fields: Map<String, Any?>) : Map<String, Any?>{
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
