// Stand-in for the Alipay mobile-RPC client (com.alipay.android.phone.mrpc.core.w, an obfuscated
// name); part of the Alipay SDK, whose served aar is not used (see PayTask): makes a proxy for an
// RPC service interface.
package com.alipay.android.phone.mrpc.core;

public interface w {
    <T> T a(Class<T> service, aa config);
}
