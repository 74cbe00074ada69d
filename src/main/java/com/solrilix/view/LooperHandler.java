/*
 * Handler subclass that adds nothing and behaves exactly like android.os.Handler.
 */
package com.solrilix.view;

import android.os.Handler;

class LooperHandler extends Handler {}
