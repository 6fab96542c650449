/*
 * Calls onFinished only for RESULT_OK. Every other result code, and the returned Intent, is
 * ignored.
 */
package com.telmedor.money.pay.tracker.view

import android.app.Activity
import android.content.Intent

internal class PaycheckSplitterResultHandler(private val onFinished: () -> Unit) : (Int, Intent?) -> Unit {
    override fun invoke(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            onFinished()
        }
    }
}
