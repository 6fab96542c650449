/*
 * Permission outcomes; DISABLED comes from the pre-Android 13 check in
 * HasPushPermissionUseCaseImpl.
 */
package com.telmedor.foundation.comms.domain

enum class PermissionStatus {
  GRANTED, NOT_GRANTED, DISABLED;
}
