package com.solrilix.network.report;

import com.solrilix.network.httpclient.SimpleResponse;

/**
 * The answer envelope of a report; nothing else is read.
 */
public class ReportResponse extends SimpleResponse {
}
