/*
 * Contract with one method that injects dependencies into the StepUpAuthActivity instance passed
 * to it.
 */
package com.telmedor.money.auth.view.stepup;

public interface StepUpAuthActivity_GeneratedInjector {
  void injectStepUpAuthActivity(StepUpAuthActivity stepUpAuthActivity);
}
