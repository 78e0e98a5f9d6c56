// Stand-in for TagTextView (com.github.ChinaLike:TagTextView, package com.view.text), which no
// registry here serves: a TextView that shows its tag images, sized to the text, before its text.
package com.view.text;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

public class TagTextView extends AppCompatTextView {
    // no initialisers: both are first set while the super constructor calls setText
    private int[] tagImages;
    private CharSequence plainText;

    public TagTextView(Context context) {
        this(context, null);
    }

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows these drawables, in order, before the text. */
    public void setTextTag(@DrawableRes int... imageRes) {
        tagImages = imageRes;
        setText(plainText);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        plainText = text;
        super.setText(withTags(text), type);
    }

    private CharSequence withTags(CharSequence text) {
        if (tagImages == null || tagImages.length == 0) {
            return text;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        int height = Math.round(getTextSize());
        for (int res : tagImages) {
            Drawable drawable = ContextCompat.getDrawable(getContext(), res);
            if (drawable == null) {
                continue;
            }
            int width = drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0
                    ? drawable.getIntrinsicWidth() * height / drawable.getIntrinsicHeight() : height;
            drawable.setBounds(0, 0, width, height);
            int start = builder.length();
            builder.append('\uFFFC');
            builder.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(' ');
        }
        if (text != null) {
            builder.append(text);
        }
        return builder;
    }
}
