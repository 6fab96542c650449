package com.telmedor.money;

/**
 * Lets the singleton component fill the injected fields of the GustoMoneyApplication.
 */
public interface GustoMoneyApplication_GeneratedInjector {
  void injectGustoMoneyApplication(GustoMoneyApplication gustoMoneyApplication);
}
