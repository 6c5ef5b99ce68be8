// Stand-in for the Alipay mobile-RPC client (com.alipay.android.phone.mrpc.core.h, an obfuscated
// name); part of the Alipay SDK, whose served aar is not used (see PayTask). Alipay's RPC gateway
// is an outside service: the proxies made here send nothing off the machine; every call fails with
// an IOException naming the gateway.
package com.alipay.android.phone.mrpc.core;

import android.content.Context;

import java.io.IOException;
import java.lang.reflect.Proxy;

public class h implements w {
    private final Context context;

    public h(Context context) {
        this.context = context;
    }

    @Override
    public <T> T a(Class<T> service, aa config) {
        final String gateway = config == null ? null : config.getGateway();
        Object proxy = Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service},
                (self, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        return method.invoke(this, args);
                    }
                    throw new IOException("no RPC gateway reachable from this machine: " + gateway);
                });
        return service.cast(proxy);
    }
}
