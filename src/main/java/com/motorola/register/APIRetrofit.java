package com.motorola.register;

import com.motorola.register.email.EmailService;
import com.motorola.register.mds.MdsService;
import com.motorola.register.registration.RegistrationService;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

/**
 * Retrofit services of the warranty, registration and mail servers. The system property
 * SERVER_PROPERTY, when set, points all three at one server (such as a local one for runs and
 * tests); otherwise each uses its URL from Constants. The services share one HTTP client, so its
 * connections and threads are reused across calls.
 */
public class APIRetrofit {
    public static final String SERVER_PROPERTY = "com.motorola.register.server";
    private static final OkHttpClient client = new OkHttpClient();

    public static MdsService getMDSService() {
        return create(Constants.MDS_SERVER_URL, GsonConverterFactory.create(), MdsService.class);
    }

    public static RegistrationService getRegistrationService() {
        return create(Constants.REGISTRATION_URL, GsonConverterFactory.create(), RegistrationService.class);
    }

    public static EmailService getEmailService() {
        return create(Constants.EMAIL_URL, SimpleXmlConverterFactory.create(), EmailService.class);
    }

    private static <T> T create(String baseUrl, Converter.Factory converter, Class<T> service) {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty(SERVER_PROPERTY, baseUrl))
                .client(client)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(converter)
                .build()
                .create(service);
    }
}
