// Stand-in for the carrier one-key login SDK (com.mobile.auth.gatewayauth): the SDK's log switch; logs nothing.
package com.mobile.auth.gatewayauth;

public class PnsReporter {
    public void setLoggerEnable(boolean enable) {
    }
}
