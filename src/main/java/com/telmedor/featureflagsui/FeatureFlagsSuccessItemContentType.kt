/*
 * Gives overridden-flag rows a content type, which is null for every index, after reading the item
 * there.
 */
package com.telmedor.featureflagsui

internal class FeatureFlagsSuccessItemContentType(
    private val items: List<Any>
) : (Int) -> Any? {
    @Suppress("UNUSED_ANONYMOUS_PARAMETER")
    override fun invoke(index: Int): Any? {
        return when (items[index]) {
            else -> null
        }
    }
}
