/*
 * Keeps a SysToolAction reference and implements ActionCallback3 with no added methods.
 */
package com.solrilix.action;

class SysToolCallbackListener
implements ActionCallback3 {
    final SysToolAction owner;

    SysToolCallbackListener(SysToolAction sysToolAction) {
        this.owner = sysToolAction;
    }
}
