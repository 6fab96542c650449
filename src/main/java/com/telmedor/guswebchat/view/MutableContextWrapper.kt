package com.telmedor.guswebchat.view

import android.content.Context
import android.content.ContextWrapper

/**
 * A ContextWrapper that allows the base context to be changed after construction.
 */
class MutableContextWrapper(base: Context) : ContextWrapper(base) {
    /**
     * Holds the base returned by getBaseContext(); it starts as the constructor argument.
     */
    private var mutableBase: Context = base

    override fun getBaseContext(): Context = mutableBase

    fun setBaseContext(newBase: Context) {
        mutableBase = newBase
    }
}
