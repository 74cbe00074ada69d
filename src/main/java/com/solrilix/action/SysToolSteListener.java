/*
 * Keeps a SysToolAction reference and implements ActionListener with no added methods.
 */
package com.solrilix.action;

class SysToolSteListener
implements ActionListener {
    final SysToolAction owner;

    SysToolSteListener(SysToolAction sysToolAction) {
        this.owner = sysToolAction;
    }
}
