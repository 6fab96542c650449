/*
 * Adds an item only when the check returns true (by default always), then returns the same list so
 * calls can chain.
 */
@file:JvmName("GetProfileItemsUseCaseKt")

package com.telmedor.profile.domain

fun MutableList<OptionItem>.addIf(
    item: OptionItem,
    checkCallback: () -> Boolean = { true }
): MutableList<OptionItem> {
    if (checkCallback()) {
        add(item)
    }
    return this
}
