/*
 * Wraps any value as a GustoSelectItem, and data-class equality compares only that value.
 */
package com.telmedor.developer.model

import com.telmedor.compose.GustoSelectItem

internal data class DevSelectItem<T>(internal val value: T) : GustoSelectItem
