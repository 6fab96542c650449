/*
 * Declares the single method that injects dependencies into an AddressListFragment.
 */
package com.telmedor.money.profile.edit;

public interface AddressListFragment_GeneratedInjector {
    void injectAddressListFragment(AddressListFragment addressListFragment);
}
