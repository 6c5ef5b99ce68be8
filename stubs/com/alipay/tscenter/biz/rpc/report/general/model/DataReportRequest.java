// Stand-in for the Alipay security SDK's data-report request (com.alipay.tscenter), not served by
// any registry. Only the type is used by the in-tree code.
package com.alipay.tscenter.biz.rpc.report.general.model;

public class DataReportRequest {
}
