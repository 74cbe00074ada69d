package com.mellario.pay.maxture.interfaces;

/**
 * The router's environment: the launcher activity and the fixed pay class read from its config.
 */
public interface MaxturePayEnvInterface {
    String getLanucherActivity();

    String getPayCls();

    void initEnv();
}
