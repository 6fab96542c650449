/*
 * Bundles CxSupportModule into a Dagger module through its includes list, adding no bindings of
 * its own.
 */
package com.telmedor.cxsupport.di;

@dagger.Module(
    includes = {
        CxSupportModule.class
    }
)
public final class HiltWrapper_CxSupportModule {
}
