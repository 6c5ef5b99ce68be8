// Stand-in for the Alipay security SDK's data-report RPC interface (com.alipay.tscenter), part of
// the Alipay SDK, whose served aar is not used (see com.alipay.sdk.app.PayTask). Calls go through
// the mrpc stand-in, which sends nothing.
package com.alipay.tscenter.biz.rpc.report.general;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

public interface DataReportService {
    DataReportResult reportData(DataReportRequest request);
}
