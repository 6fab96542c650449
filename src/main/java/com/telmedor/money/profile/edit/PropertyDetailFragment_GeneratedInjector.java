/*
 * Declares the single method that injects dependencies into a PropertyDetailFragment.
 */
package com.telmedor.money.profile.edit;

public interface PropertyDetailFragment_GeneratedInjector {
    void injectPropertyDetailFragment(PropertyDetailFragment propertyDetailFragment);
}
