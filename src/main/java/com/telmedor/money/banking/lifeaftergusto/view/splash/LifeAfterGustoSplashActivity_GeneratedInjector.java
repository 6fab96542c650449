/*
 * Declares the method a Hilt component implements to inject LifeAfterGustoSplashActivity.
 */
package com.telmedor.money.banking.lifeaftergusto.view.splash;

public interface LifeAfterGustoSplashActivity_GeneratedInjector {
  void injectLifeAfterGustoSplashActivity(LifeAfterGustoSplashActivity activity);
}
