/*
 * Declares the single method that injects dependencies into a NameEditFragment.
 */
package com.telmedor.money.profile.edit;

public interface NameEditFragment_GeneratedInjector {
    void injectNameEditFragment(NameEditFragment nameEditFragment);
}
