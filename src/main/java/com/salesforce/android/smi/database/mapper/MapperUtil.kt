/*
 * Thin wrappers over map and mapIndexed; mapListIndexed passes the item first and its index
 * second.
 */
package com.salesforce.android.smi.database.mapper

internal inline fun <T, R> List<T>.mapList(transform: (T) -> R): List<R> = map(transform)

internal inline fun <T, R> List<T>.mapListIndexed(transform: (T, Int) -> R): List<R> =
    mapIndexed { index, item -> transform(item, index) }
