@file:JvmName("ThrowableExtKt")

package com.telmedor.test.robot

// Keeps every frame up to the first com.telmedor frame, then only com.telmedor frames.
fun Throwable.filterStacktrace(): List<StackTraceElement> {
    // For example, frames [junit, com.telmedor.A, kotlin, com.telmedor.B] become [junit, com.telmedor.A,
    // com.telmedor.B].
    var started = false
    return stackTrace.filter {
        val inside = it.className.startsWith("com.telmedor")
        if (inside) started = true
        inside || !started
    }
}
