/*
 * Keeps an AileAction reference and implements ActionListener with no added methods.
 */
package com.solrilix.action;

class AileSteListener
implements ActionListener {
    final AileAction owner;

    AileSteListener(AileAction aileAction) {
        this.owner = aileAction;
    }
}
