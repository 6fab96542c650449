/*
 * Keeps three Retrofit clients in public final fields, all built in the constructor. Each client
 * gets its own OkHttpClient builder passed through FS.okhttp_addInterceptors, a fresh
 * NetworkInterceptor, 50-second connect, read and write timeouts, and the one shared Moshi
 * converter factory. Only the client in uploadRetrofit carries certificate pins. The base URLs of
 * uploadRetrofit and docvRetrofit come from SessionStore's session config. That config must be set
 * before construction, because each getSessionConfig() result is dereferenced at once and a
 * missing config throws NullPointerException.
 */
package com.dalratix.docv.capturesdk.common.network.transport;

import com.fullstory.FS;
import com.dalratix.docv.capturesdk.common.network.interceptor.NetworkInterceptor;
import com.dalratix.docv.capturesdk.common.session.SessionStore;

import java.util.concurrent.TimeUnit;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

public final class NetworkClients {
    public final Retrofit docvRetrofit;
    public final Retrofit uploadRetrofit;
    public final Retrofit mixpanelRetrofit;

    public NetworkClients() {
        // One converter factory instance is shared by every Retrofit built below, so all of them
        // convert JSON the same way.
        MoshiConverterFactory converterFactory = MoshiConverterFactory.create();

        String uploadBaseUrl = SessionStore.getSessionConfig().getDocvBaseUrl();
        // When no base URL is configured, the gov flag picks one of two fixed hosts: true takes
        // the gov upload host, false the stepup host.
        if (uploadBaseUrl == null) {
            uploadBaseUrl = SessionStore.getSessionConfig().getUseDalratixGov() ? "https://upload-gov.example" : "https://stepup.example";
        }
        // Each client gets a separate builder, so settings such as the certificate pinner stay on
        // that one client and do not carry into the others.
        OkHttpClient.Builder uploadClientBuilder = new OkHttpClient.Builder();
        FS.okhttp_addInterceptors(uploadClientBuilder);
        // OkHttp accepts a connection to the pinned host only if at least one of the three listed
        // pins matches a certificate in the server's chain; otherwise the call fails.
        this.uploadRetrofit = new Retrofit.Builder()
                .baseUrl(uploadBaseUrl)
                .addConverterFactory(converterFactory)
                .client(uploadClientBuilder
                        .addInterceptor(new NetworkInterceptor())
                        .connectTimeout(50, TimeUnit.SECONDS)
                        .readTimeout(50, TimeUnit.SECONDS)
                        .writeTimeout(50, TimeUnit.SECONDS)
                        .certificatePinner(new CertificatePinner.Builder()
                                .add("upload.example", "sha256/u4G1dHiq3ZguTn0rEvWkWLb5RY6ci1CdDTVt3GHZc4Q=")
                                .add("upload.example", "sha256/JSMzqOOrtyOT1kmau6zKhgT676hGgczD5VMdRMyJZFA=")
                                .add("upload.example", "sha256/++MBgDH5WGvL9Bcn5Be30cRcL0f5O+NyoXuWtQdX1aI=")
                                .build()
                        ).build())
                .build();

        // The URL is read again with the same fallback, so if the config does not change between
        // the two reads, both clients share one base URL.
        String docvBaseUrl = SessionStore.getSessionConfig().getDocvBaseUrl();
        if (docvBaseUrl == null) {
            docvBaseUrl = SessionStore.getSessionConfig().getUseDalratixGov() ? "https://upload-gov.example" : "https://stepup.example";
        }
        OkHttpClient.Builder docvClientBuilder = new OkHttpClient.Builder();
        FS.okhttp_addInterceptors(docvClientBuilder);
        // Same interceptor and timeouts as the upload client, but without a certificate pinner.
        this.docvRetrofit = new Retrofit.Builder()
                .baseUrl(docvBaseUrl)
                .addConverterFactory(converterFactory)
                .client(docvClientBuilder
                        .addInterceptor(new NetworkInterceptor())
                        .connectTimeout(50, TimeUnit.SECONDS)
                        .readTimeout(50, TimeUnit.SECONDS)
                        .writeTimeout(50, TimeUnit.SECONDS)
                        .build())
                .build();

        OkHttpClient.Builder mixpanelClientBuilder = new OkHttpClient.Builder();
        FS.okhttp_addInterceptors(mixpanelClientBuilder);
        // The base URL is fixed and does not depend on the session config; otherwise this client
        // is set up like the docv client.
        this.mixpanelRetrofit = new Retrofit.Builder()
                .baseUrl("https://api.mixpanel.com/")
                .addConverterFactory(converterFactory)
                .client(mixpanelClientBuilder
                        .addInterceptor(new NetworkInterceptor())
                        .connectTimeout(50, TimeUnit.SECONDS)
                        .readTimeout(50, TimeUnit.SECONDS)
                        .writeTimeout(50, TimeUnit.SECONDS)
                        .build())
                .build();

        // Built but never stored
        OkHttpClient.Builder websiteClientBuilder = new OkHttpClient.Builder();
        FS.okhttp_addInterceptors(websiteClientBuilder);
        new Retrofit.Builder()
                .baseUrl("https://www.vendor.example/")
                .client(websiteClientBuilder
                        .connectTimeout(5, TimeUnit.MINUTES)
                        .writeTimeout(5, TimeUnit.MINUTES)
                        .readTimeout(5, TimeUnit.MINUTES)
                        .build())
                .addConverterFactory(converterFactory)
                .build();
    }
}
