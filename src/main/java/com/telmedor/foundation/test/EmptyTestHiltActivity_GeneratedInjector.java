/*
 * Declares one method that receives an EmptyTestHiltActivity so its members can be injected.
 */
package com.telmedor.foundation.test;

public interface EmptyTestHiltActivity_GeneratedInjector {
  void injectEmptyTestHiltActivity(EmptyTestHiltActivity emptyTestHiltActivity);
}
