// Stand-in for the Alipay mobile-RPC client's call settings (com.alipay.android.phone.mrpc.core.aa,
// an obfuscated name); part of the Alipay SDK, whose served aar is not used (see PayTask).
// a(String) sets the gateway address.
package com.alipay.android.phone.mrpc.core;

public class aa {
    private String gateway;

    public void a(String gateway) {
        this.gateway = gateway;
    }

    public String getGateway() {
        return gateway;
    }
}
