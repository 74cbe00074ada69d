/*
 * Checks the number typed into the custom count dialog when OK is pressed. Input equal to a
 * decrypted constant, longer than six characters, or exactly "0" reopens the dialog with the same
 * title and shows a matching error toast. Any other input is parsed into panel.selectedCount and
 * written, followed by the unit string, on the count button. Any throwable is rethrown unchanged
 * through sneakyThrow.
 */
package com.solrilix.utils.viewhelp;

import android.content.DialogInterface;
import android.widget.EditText;

import com.solrilix.StringResourceIds;
import com.solrilix.utils.DialogHelper;
import com.protect.str.StringDecryptor;

class CustomCountConfirmListener implements DialogInterface.OnClickListener {
    final GiftPanel panel;
    private final EditText editText;

    CustomCountConfirmListener(GiftPanel panel1, EditText editText1) {
        panel = panel1;
        editText = editText1;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            String input = editText.getText().toString();
            if (input.trim().equals(StringDecryptor.decrypt("1ae5926a7be3b561", "57c249bb-8168-42a2-b47a-bf15849d7399"))) {
                panel.showCustomCountDialog(panel.context.getResources().getString(
                        StringResourceIds.taiku_gift_self_input_number));
                DialogHelper.showToast(
                        panel.context,
                        panel.context
                                .getResources()
                                .getString(
                                        StringResourceIds.taiku_gift_self_input_limit_null_error));
            } else if (input.trim().length() > 6) {
                // invalid!
                panel.showCustomCountDialog(panel.context.getResources().getString(
                        StringResourceIds.taiku_gift_self_input_number));
                DialogHelper.showToast(
                        panel.context,
                        panel.context
                                .getResources()
                                .getString(
                                        StringResourceIds.taiku_gift_self_input_limit_too_long_error));
            } else if (input.trim().equals("0")) {
                // invalid, need to select again at least the count should be > 0
                panel.showCustomCountDialog(panel.context.getResources().getString(
                        StringResourceIds.taiku_gift_self_input_number));
                DialogHelper
                        .showToast(
                                panel.context,
                                panel.context
                                        .getResources()
                                        .getString(
                                                StringResourceIds.taiku_gift_self_input_limit_0_error));
            } else {
                // With digits only and six characters at most the value is at most 999999, well
                // inside int range; leading zeros are accepted, so "007" becomes 7.
                int count = Integer.valueOf(input.trim());
                // sendGift and the give button read selectedCount whenever the chosen
                // gift_select_num entry is 0.
                panel.selectedCount = count;
                String text = count
                        + panel.context.getResources().getString(
                                StringResourceIds.taiku_gift_unit);

                panel.countButton.setText(text);
            }
        } catch (Throwable thrown) {
            // The original throwable reaches the caller as it is, without being wrapped, so a
            // NumberFormatException keeps its own type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the compiler take T as an unchecked type at the call site, so
        // checked throwables need no throws clause; the RuntimeException return type only exists
        // so callers can write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
