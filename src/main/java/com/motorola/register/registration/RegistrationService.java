/*
 * Declares the Retrofit POST that sends a RegistrationRequest as a JSON body and emits the parsed
 * RegistrationResponse as an RxJava Observable.
 */
package com.motorola.register.registration;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import rx.Observable;

public interface RegistrationService {

    @Headers({ "Content-Type: application/json" })
    @POST("qas/ibase_protect_registration")
    Observable<RegistrationResponse> register(@Body RegistrationRequest info);
}
