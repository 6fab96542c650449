/*
 * Start points, each tied to a fixed camelCase string value.
 */
package com.telmedor.android.lifecycle

public enum class EntryPoint(public val value: String) {
  INVITE_EMAIL(value = "inviteEmail"),
  CREATE_ACCOUNT(value = "createAccount"),
  CHECKLIST(value = "checklist"),
  ADMIN_SETUP(value = "adminSetup"),
}
