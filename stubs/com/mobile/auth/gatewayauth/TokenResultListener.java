// Stand-in for the carrier one-key login SDK (com.mobile.auth.gatewayauth), a sign-in service not used here:
// the listener through which PhoneNumberAuthHelper reports its results as JSON text.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
