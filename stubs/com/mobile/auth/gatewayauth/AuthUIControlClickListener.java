// Stand-in for the carrier one-key login SDK (com.mobile.auth.gatewayauth): the listener for taps on the
// SDK's auth page. The stand-in never shows that page, so it never calls this.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String jsonString);
}
