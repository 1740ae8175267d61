/*
 * Retrofit interface for a form-encoded OAuth token request and a JSON unit lookup that needs the
 * resulting Authorization header.
 */
package com.motorola.register.mds;

import com.motorola.register.registration.AuthResponse;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

import rx.Observable;

public interface MdsService {

    @FormUrlEncoded
    @POST("auth/oauth/token")
    Observable<AuthResponse> login(@Field("client_id") String clientId,
                                       @Field("client_secret") String secret,
                                       @Field("grant_type") String grantType);

    /**
     * The header value must already include the token type prefix.
     */
    @POST("order/order/rnt/getUnit")
    Observable<UnitResponse> getUnitInfo(@Body UnitRequest body,@Header("Authorization")String authorize);
}
