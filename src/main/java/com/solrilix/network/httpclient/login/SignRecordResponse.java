package com.solrilix.network.httpclient.login;

/**
 * The user's check-in record for today, as TaikuCodeInfo.
 */
public class SignRecordResponse extends TaikuCodeInfo {
}
