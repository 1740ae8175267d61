/*
 * Retrofit endpoint that POSTs a prebuilt SOAP body with a per-call Authorization header and emits
 * the reply parsed as an EmailResponseEnvelop.
 */
package com.motorola.register.email;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import rx.Observable;

public interface EmailService {

    @Headers("Content-Type: text/xml")
    @POST("SAS_RNT_Email_WS_V1.0-Prod")
    Observable<EmailResponseEnvelop> send(@Header("Authorization") String credential,
                                          @Body RequestBody requestBody);
}
