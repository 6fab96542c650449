package com.telmedor.foundation.appinfo

/**
 * Build identity for the running binary.
 *
 * @property buildNumber integer build code.
 * @property bundleId application / bundle identifier.
 * @property version version name of the build.
 */
data class AppBuildInfo(
  val buildNumber: Int,
  val bundleId: String,
  val version: String,
)
