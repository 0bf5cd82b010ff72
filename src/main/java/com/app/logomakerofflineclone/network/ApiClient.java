package com.app.logomakerofflineclone.network;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit client of ApiCalls. Its base URL is the system property "logomaker.api.url",
 * this machine by default; calls that pass a whole URL ignore it.
 */
public class ApiClient {
    private static Retrofit retrofit;

    public static Retrofit getApiClient() {
        // Built on first use and then reused. The property is read only at that point, so later
        // changes to it have no effect.
        if (retrofit == null) {
            // Retrofit rejects a base URL that does not end in "/".
            retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("logomaker.api.url", "http://localhost/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
