/*
 * Confirms the pending JsResult whenever any dialog button is pressed, whatever the which value
 * is, so the page's JavaScript dialog call is always answered as confirmed.
 */
package com.solrilix.ui;

import android.content.DialogInterface;
import android.webkit.JsResult;

class JsConfirmClickListener
  implements DialogInterface.OnClickListener
{
  final JsAlertChromeClient client;
  private final JsResult result;

  JsConfirmClickListener(JsAlertChromeClient client, JsResult result)
  {
    this.client = client;
    this.result = result;
  }

  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    this.result.confirm();
  }
}
