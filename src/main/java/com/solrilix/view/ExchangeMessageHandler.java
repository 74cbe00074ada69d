package com.solrilix.view;

import android.os.Handler;
import android.os.Message;

class ExchangeMessageHandler extends Handler {
    final NiuNiuExchangeView owner;

    ExchangeMessageHandler(NiuNiuExchangeView exchangeView) {
      owner = exchangeView;
    }

    @Override
    public void handleMessage(Message message)
    {
      super.handleMessage(message);
      // Code 1 records a String payload as the last URL. Code 2 with Integer 1 marks a pending
      // dismissal, then requests an exchange. Code 3 clears the page history. Other codes and
      // payload types are ignored.
      switch (message.what) {
      case 1:
        if ((message.obj != null) && ((message.obj instanceof String)))
          owner.setLastUrl((String)message.obj);
        break;
      case 2:
        if ((message.obj != null) && ((message.obj instanceof Integer)) && (1 == ((Integer)message.obj).intValue())) {
          // Set before requestExchange, so the flag is already visible while the request runs.
          this.owner.pendingDismiss = true;
          owner.requestExchange();
        }
        break;
      case 3:
        owner.clearHistory();
      }
    }
}
