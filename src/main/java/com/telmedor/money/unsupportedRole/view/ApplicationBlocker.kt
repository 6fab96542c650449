/*
 * Two reasons the application can be blocked for a user.
 */
package com.telmedor.money.unsupportedRole.view

enum class ApplicationBlocker {
  UNSUPPORTED_ROLE,
  EMPLOYEE_NOT_VERIFIED,
}
