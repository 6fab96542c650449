/*
 * Wraps a grid item with the number of columns it spans, one by default.
 */
package com.telmedor.compose

data class VerticalGridItem<T>(
    val item: T,
    val columnSpan: Int = 1,
)
