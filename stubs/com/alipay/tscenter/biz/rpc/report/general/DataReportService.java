// Stand-in for the Alipay security SDK's data-report RPC interface (com.alipay.tscenter), not
// served by any registry. Calls go through the mrpc stand-in, which sends nothing.
package com.alipay.tscenter.biz.rpc.report.general;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

public interface DataReportService {
    DataReportResult reportData(DataReportRequest request);
}
