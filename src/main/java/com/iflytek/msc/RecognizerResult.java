package com.iflytek.msc;

/**
 * What an engine call reports back beside its return value: a error code, b endpoint status
 * (3 speech ended), c result status (0 has result, 2 none yet, 5 over), d audio write status,
 * e a parameter's value.
 */
public class RecognizerResult {
    public int a;
    public int b;
    public int c;
    public int d;
    public byte[] e;
}
