/*
 * Builds AndroidClipboardWriter objects for Dagger from a Context provider. create only stores the
 * provider, and get queries it each time, so every writer is built from the Context returned at
 * that moment.
 */
package com.telmedor.money.banking.lifeaftergusto.data.clipboard;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AndroidClipboardWriter_Factory implements Factory<AndroidClipboardWriter> {
  private final Provider<Context> contextProvider;

  private AndroidClipboardWriter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AndroidClipboardWriter get() {
    // The Context is resolved here rather than in create, so it is not looked up until a writer is
    // requested.
    return newInstance(contextProvider.get());
  }

  public static AndroidClipboardWriter_Factory create(Provider<Context> contextProvider) {
    return new AndroidClipboardWriter_Factory(contextProvider);
  }

  public static AndroidClipboardWriter newInstance(Context context) {
    return new AndroidClipboardWriter(context);
  }
}
