package com.mellario.pay.maxture.interfaces;

/**
 * Told when the app may exit after a pay entry's exit step.
 */
public interface MaxturePayExit {
    void gameExit();
}
