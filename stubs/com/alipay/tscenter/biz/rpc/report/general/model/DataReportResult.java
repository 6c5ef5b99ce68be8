// Stand-in for the Alipay security SDK's data-report result (com.alipay.tscenter), part of the
// Alipay SDK, whose served aar is not used (see com.alipay.sdk.app.PayTask).
package com.alipay.tscenter.biz.rpc.report.general.model;

public class DataReportResult {
    public boolean success;
    public String resultCode;
}
