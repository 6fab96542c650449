package com.telmedor.android.polling

/** Defines the status of the polling process of the API polling operation */
enum class PollingState {
  /** API polling operation has not completed yet */
  Pending,

  /** API polling operation completed successfully and has the expected data */
  Complete,

  /** API polling operation has failed */
  Error
}
