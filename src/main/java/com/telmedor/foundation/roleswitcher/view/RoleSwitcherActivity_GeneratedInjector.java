/*
 * Declares one operation: injecting dependencies into a supplied RoleSwitcherActivity instance.
 */
package com.telmedor.foundation.roleswitcher.view;

public interface RoleSwitcherActivity_GeneratedInjector {
  void injectRoleSwitcherActivity(RoleSwitcherActivity roleSwitcherActivity);
}
