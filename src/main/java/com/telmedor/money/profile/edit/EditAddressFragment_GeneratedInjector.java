/*
 * Declares the single method that injects dependencies into an EditAddressFragment.
 */
package com.telmedor.money.profile.edit;

public interface EditAddressFragment_GeneratedInjector {
    void injectEditAddressFragment(EditAddressFragment editAddressFragment);
}
