/*
 * Declares the one method through which a HomeScreenFragment receives its injected members.
 */
package com.telmedor.money.home.view;

public interface HomeScreenFragment_GeneratedInjector {
  void injectHomeScreenFragment(HomeScreenFragment homeScreenFragment);
}
