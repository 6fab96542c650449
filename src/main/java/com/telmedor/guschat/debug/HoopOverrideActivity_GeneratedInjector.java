/*
 * Declares the one method a component calls to fill a HoopOverrideActivity's injected members.
 */
package com.telmedor.guschat.debug;

public interface HoopOverrideActivity_GeneratedInjector {
  void injectHoopOverrideActivity(HoopOverrideActivity hoopOverrideActivity);
}
