// Stand-in for the Alipay security SDK's data-report request (com.alipay.tscenter), part of the
// Alipay SDK, whose served aar is not used (see com.alipay.sdk.app.PayTask). jalvadex.model's
// RequestConverter fills it from the SDK's ServiceRequest: the call's name and its parameters.
package com.alipay.tscenter.biz.rpc.report.general.model;

import java.util.Map;

public class DataReportRequest {
    public String bizType;
    public Map<String, String> bizData;
}
