/*
 * Builds CheckDepositCaptureViewModel for ViewModelProvider from the application context. Any
 * other requested class throws IllegalArgumentException.
 */
package com.telmedor.android.upload.camera

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CheckDepositCaptureViewModelFactory(
  private val context: Context,
) : ViewModelProvider.Factory {

  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    val app = context.applicationContext as Application
    when {
      // isAssignableFrom also matches a request for a supertype, such as ViewModel itself.
      modelClass.isAssignableFrom(CheckDepositCaptureViewModel::class.java) -> {
        return CheckDepositCaptureViewModel(app) as T
      }
    }
    throw IllegalArgumentException("Unknown ViewModel class")
  }
}
