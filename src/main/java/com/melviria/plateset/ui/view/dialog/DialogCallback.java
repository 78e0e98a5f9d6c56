/*
 * Two-action callback that reports a tag and the BaseDialog raising it.
 */
package com.melviria.plateset.ui.view.dialog;

public interface DialogCallback {
    void onFirstAction(String tag, BaseDialog dialog);

    void onSecondAction(String tag, BaseDialog dialog);

}
