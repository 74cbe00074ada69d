/*
 * Stores the value of a successful pay result in PayAction.regAmount; a failure leaves it
 * unchanged.
 */
package com.solrilix.action;

class RegistAmountCallback implements PayResultHandler
{
    @Override
    public void onPayResult(boolean status, int value)
    {
        if (status)
        {
            PayAction.regAmount = value;
        }
    }
}
