/*
 * Test activity whose getApplicationContext returns the context given to setMockedAppContext, or
 * the real one while that is null.
 */
package com.telmedor.foundation.test

import android.content.Context
import androidx.fragment.app.FragmentActivity

open class EmptyTestActivity : FragmentActivity() {
  private var mockedAppContext: Context? = null

  override fun getApplicationContext(): Context {
    return mockedAppContext ?: super.getApplicationContext()
  }

  fun setMockedAppContext(context: Context?) {
    mockedAppContext = context
  }
}
