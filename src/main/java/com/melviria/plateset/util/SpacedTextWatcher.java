package com.melviria.plateset.util;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Inserts a space after every group of four characters while typing.
 */
public class SpacedTextWatcher implements TextWatcher {

    /**
     * State shared across the three callbacks of one edit: the length before the change, the
     * digits collected for reformatting, and the spaces counted before the change.
     */
    int lastLength = 0;
    int currentLength = 0;
    boolean needsFormat = false;
    int cursorPos = 0;
    private StringBuffer buffer = new StringBuffer();
    private char[] chars;
    private EditText editText;
    int spaceCount = 0;

    public SpacedTextWatcher(EditText editText) {
        this.editText = editText;
    }

    /**
     * Spaces are stripped, then re-inserted at indexes 4, 9, 14 and 19 of the growing buffer,
     * giving "1234 5678 9012 3456 7890"; characters after the fourth space get no further spaces.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (needsFormat) {

            cursorPos = editText.getSelectionEnd();

            int x = 0;
            while (x < buffer.length()) {
                if (buffer.charAt(x) == ' ') { // remove the spaces anywhere
                    buffer.deleteCharAt(x);
                } else {
                    x++;
                }
            }

            int spaceCount2 = 0;
            for (int a = 0; a < buffer.length(); a++) {
                if (a == 4 || a == 9 || a == 14 || a == 19) {
                    buffer.insert(a, ' ');
                    spaceCount2++;
                }
            }

            // The cursor only moves forward when spaces were added; on deletion it stays put and
            // is clamped below.
            if (spaceCount2 > spaceCount) {    // when a number is added
                cursorPos += spaceCount2 - spaceCount;
            }

            chars = new char[buffer.length()];
            buffer.getChars(0, buffer.length(), chars, 0);
            String str = buffer.toString();

            // to avoid cursor from going off the right edge
            if (cursorPos > str.length()) {
                cursorPos = str.length();
            } else if (cursorPos < 0) {
                cursorPos = 0;
            }

            // setText re-enters this watcher; the nested onTextChanged sees needsFormat already
            // set and clears it, so the nested afterTextChanged does nothing.
            editText.setText(str);
            Selection.setSelection(editText.getText(), cursorPos);
            needsFormat = false;
        }
    }

    /**
     * Runs first for every edit, including the one made by setText in afterTextChanged, so the
     * buffer always starts empty.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        lastLength = s.length(); // will be compared with currentLength in onTextChanged

        // Clear the buffer and count the spaces already present
        if (buffer.length() > 0) {
            buffer.delete(0, buffer.length());
        }
        spaceCount = 0;
        for (int x = 0; x < s.length(); x++) {
            if (s.charAt(x) == ' ') {
                spaceCount++;
            }
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        currentLength = s.length();
        buffer.append(s.toString());

        // format only when the length changed; the change made by our own setText is skipped
        if ((currentLength != lastLength) && (currentLength > 3) && (!needsFormat)) {
            needsFormat = true;
        } else {
            needsFormat = false;
        }
    }
}
