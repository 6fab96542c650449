/*
 * Builds an overridden-flag row's key by passing the index and its item to key.
 */
package com.telmedor.featureflagsui

internal class FeatureFlagsSuccessItemKey(
    private val key: (Int, Any) -> Any,
    private val items: List<Any>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
