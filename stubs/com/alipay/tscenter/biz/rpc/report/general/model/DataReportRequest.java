// Stand-in for the Alipay security SDK's data-report request (com.alipay.tscenter), part of the
// Alipay SDK, whose served aar is not used (see com.alipay.sdk.app.PayTask). Only the type is used
// by the in-tree code.
package com.alipay.tscenter.biz.rpc.report.general.model;

public class DataReportRequest {
}
