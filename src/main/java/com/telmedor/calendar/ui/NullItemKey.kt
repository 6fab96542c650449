package com.telmedor.calendar.ui

/**
 * A key function that returns null for every item.
 */
object NullItemKey : Function1<Any, Any?> {
    override fun invoke(input: Any): Any? {
        return null
    }
}
