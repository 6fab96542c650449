/*
 * Wraps a string-keyed field map so it can be read but not changed through this object. Every read
 * goes to the wrapped __fields. Each mutating method that java.util.Map exposes is declared here
 * only to throw UnsupportedOperationException, so writes fail at the call instead of changing the
 * data. The field map is built elsewhere and passed to the constructor.
 */
package com.telmedor.foundation.webview.graphql.type

import java.util.function.BiFunction
import java.util.function.Function

public class HoopForTeamAndChannelMap(
  private val __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields {
  public override fun containsKey(key: String): Boolean = __fields.containsKey(key)

  public override fun containsValue(`value`: Any?): Boolean = __fields.containsValue(value)

  /**
   * Gives null both for a missing key and for a key stored with null. For {"a": null}, get("a") is
   * null and containsKey("a") is true, so containsKey is what tells the two apart.
   */
  public override operator fun `get`(key: String): Any? = __fields[key]

  public override fun isEmpty(): Boolean = __fields.isEmpty()

  /**
   * Throws on every call, even when the map is already empty.
   */
  public fun `clear`() {
    throw UnsupportedOperationException("Operation is not supported for read-only collection")
  }

  public fun compute(key: String, remappingFunction: BiFunction<in String, in Any?, out Any?>):
      Any {
    throw UnsupportedOperationException("Operation is not supported for read-only collection")
  }

  public fun computeIfAbsent(key: String, mappingFunction: Function<in String, out Any?>): Any {
    throw UnsupportedOperationException("Operation is not supported for read-only collection")
  }

  /**
   * JvmName gives this method its own JVM name, so Java code calls it as computeIfPresentReadOnly.
   */
  @JvmName("computeIfPresentReadOnly")
  public fun computeIfPresent(key: String, remappingFunction: BiFunction<in String, in Any?, out
      Any?>): Any {
    throw UnsupportedOperationException("Operation is not supported for read-only collection")
  }

  @JvmName("mergeReadOnly")
  public fun merge(
    key: String,
    value: Any?,
    remappingFunction: BiFunction<in Any?, in Any?, out Any?>
  ): Any {
    throw UnsupportedOperationException("Operation is not supported for read-only collection")
  }

  public fun put(key: String, value: Any?): Any {
    throw UnsupportedOperationException("Operation is not supported for read-only collection")
  }

  public fun putAll(from: Map<out String, Any?>) {
    throw UnsupportedOperationException("Operation is not supported for read-only collection")
  }

  public fun putIfAbsent(key: String, value: Any?): Any {
    throw UnsupportedOperationException("Operation is not supported for read-only collection")
  }

  /**
   * Both remove overloads throw before they look at the key or value, so a key that is absent
   * fails the same way.
   */
  @JvmName("removeReadOnly")
  public fun remove(key: Any?): Any {
    throw UnsupportedOperationException("Operation is not supported for read-only collection")
  }

  @JvmName("removeEntryReadOnly")
  public fun remove(key: Any?, `value`: Any?): Boolean {
    throw UnsupportedOperationException("Operation is not supported for read-only collection")
  }

  public fun replace(key: String, `value`: Any?): Any {
    throw UnsupportedOperationException("Operation is not supported for read-only collection")
  }

  public fun replace(
    key: String,
    oldValue: Any?,
    newValue: Any?
  ): Boolean {
    throw UnsupportedOperationException("Operation is not supported for read-only collection")
  }

  public fun replaceAll(function: BiFunction<in String, in Any?, out Any?>) {
    throw UnsupportedOperationException("Operation is not supported for read-only collection")
  }
}
