package com.dalratix.docv.capturesdk.di.app;

import android.app.Application;

/**
 * Adds nothing beyond passing the application to BaseApplicationComponent.
 */
public final class AppModule extends BaseApplicationComponent {

    public AppModule(Application application) {
        super(application); //super passes the application object to BaseApplicationComponent
    }
}
