package com.salesforce.android.smi.common.internal.util

/**
 * Holds one instance of [T] made by [creator] from an argument of type [A]. [destroyer] tears an
 * instance down when it is replaced or dropped; [isConfigChange] tells whether new arguments need
 * a new instance.
 */
open class SingletonHolder<T, A>(
    private val creator: (A) -> T,
    private val destroyer: (T) -> Unit = {},
    private val isConfigChange: (A?, A) -> Boolean = { _, _ -> false },
) {
    @Volatile
    private var instance: T? = null
    private var args: A? = null

    /** The held instance, made from [arg] on first use. */
    fun getInstance(arg: A): T = instance ?: synchronized(this) {
        instance ?: creator(arg).also {
            instance = it
            args = arg
        }
    }

    /** The held instance when [arg] is no change of configuration, else a new one. */
    fun getIdempotentInstance(arg: A): T = synchronized(this) {
        val current = instance
        if (current != null && !isConfigChange(args, arg)) return current
        current?.let(destroyer)
        creator(arg).also {
            instance = it
            args = arg
        }
    }

    /** The held instance, or null when none was made. */
    fun getInstance(): T? = instance

    fun destroyInstance() = synchronized(this) {
        instance?.let(destroyer)
        instance = null
        args = null
    }
}
