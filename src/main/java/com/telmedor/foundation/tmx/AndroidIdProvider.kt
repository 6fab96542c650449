/*
 * Source of the device's Android ID string, which is passed to each profiling run.
 */
package com.telmedor.foundation.tmx

interface AndroidIdProvider {
  val androidId: String
}
