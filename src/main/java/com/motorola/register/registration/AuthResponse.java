/*
 * Holds an OAuth-style token reply parsed by Gson, mapping snake_case JSON keys such as
 * access_token onto camelCase fields.
 */
package com.motorola.register.registration;

import com.google.gson.annotations.SerializedName;

public class AuthResponse {

    @SerializedName("access_token")
    public String accessToken;
    @SerializedName("token_type")
    public String tokenType;
    @SerializedName("expires_in")
    public int expiresIn;
    public String scope;
}
