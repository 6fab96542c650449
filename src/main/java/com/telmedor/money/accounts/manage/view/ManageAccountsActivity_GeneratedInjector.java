/*
 * Hilt entry point installed in the activity component; the component calls its single method with
 * a ManageAccountsActivity to inject that activity's members.
 */
package com.telmedor.money.accounts.manage.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ManageAccountsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ManageAccountsActivity_GeneratedInjector {
  void injectManageAccountsActivity(ManageAccountsActivity manageAccountsActivity);
}
