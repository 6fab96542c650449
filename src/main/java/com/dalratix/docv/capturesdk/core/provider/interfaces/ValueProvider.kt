package com.dalratix.docv.capturesdk.core.provider.interfaces

/** Supplies a value each time it is asked. */
fun interface ValueProvider<T> {
    fun get(): T
}
