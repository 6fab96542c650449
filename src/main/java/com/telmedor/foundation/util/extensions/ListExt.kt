/*
 * List helpers for membership checks, order-sensitive comparison, concatenation and readable
 * joining. None of them changes the receiver.
 */
package com.telmedor.foundation.util.extensions

import java.util.Collections

fun <T> List<T>.doesNotContain(item: T): Boolean = this.firstOrNull { i -> i == item } == null

fun <T> List<T>.doesNotContainAny(items: List<T>): Boolean {
    return Collections.disjoint(this, items)
}

fun <T> List<T>.containsOnlyOne(items: List<T>): Boolean {
    // intersect works on distinct elements, so duplicates collapse: [a, a] against [a] still
    // counts as one shared item.
    return this.intersect(items).size == 1
}

fun <T> List<T>.hasSameContent(
    that: List<T>,
    comparator: (T, T) -> Boolean = { first, second -> first == second }
): Boolean {
    if (this.size != that.size) return false

    // The size check above is needed because zip stops at the shorter list. Pairs are compared by
    // position, so order counts.
    for ((first, second) in this.zip(that)) {
        if (!comparator(first, second)) return false
    }

    return true
}

fun <T> List<T>.append(that: List<T>): List<T> {
    val combined = mutableListOf<T>().apply {
        addAll(this@append)
        addAll(that)
    }

    return combined.toList()
}

/**
 * ["A", "B", "C"] -> "A, B and C".
 */
fun <T> List<T>.asFormattedList(): String = buildString {
    // An empty list gives an empty string and a single item gives just that item. The last of two
    // or more items is joined with " and ".
    forEachIndexed { i, t ->
        if (i == size - 1 && size > 1) append(" and ")
        else if (i != 0) append(", ")
        append(t)
    }
}
