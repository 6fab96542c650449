package com.telmedor.guswebchat.view

import android.content.Context

/**
 * A ContextWrapper that allows the base context to be changed after construction.
 */
class MutableContextWrapper(base: Context) : android.content.MutableContextWrapper(base) {
    /**
     * Holds the base returned by getBaseContext(); it starts as the constructor argument.
     */
    private var mutableBase: Context = base

    override fun getBaseContext(): Context = mutableBase

    override fun setBaseContext(newBase: Context) {
        super.setBaseContext(newBase)
        mutableBase = newBase
    }
}
