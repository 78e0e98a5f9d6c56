/*
 * A text view with two independent text effects. addColorSpan draws a rounded coloured frame
 * around the first match of a tag in the current text. setCollapseStyle takes the current text as
 * the full text and, if it is longer than the limit, shows a shortened form with a tappable
 * toggle. The collapse fields are shared between setCollapseStyle, which sets them, and
 * showCollapseState, which rebuilds the text from them on every toggle.
 */
package com.melviria.plateset.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ReplacementSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * 文本控件：给文中的标签加彩色圆角框（addColorSpan），或把长文收起为“...展开”（setCollapseStyle）
 */
public class SpanTextView extends AppCompatTextView {
    /**
     * The whole text captured when setCollapseStyle runs. Each toggle rebuilds the displayed text
     * from this, not from the view's current text.
     */
    private String fullText;
    /**
     * The number of characters kept while collapsed. It is set only when the text is longer than
     * the limit.
     */
    private int collapseLength;
    private int toggleColor;
    /**
     * True while the shortened form is shown. Each tap on the toggle flips it.
     */
    private boolean collapsed;

    public SpanTextView(Context context) {
        this(context, null);
    }

    public SpanTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Frames the first occurrence of tag in the current text with a rounded box of the given
     * colour; radius is in dp. An empty or absent tag changes nothing.
     */
    public void addColorSpan(String tag, int color, int radius) {
        CharSequence text = getText();
        // An empty or null tag gives -1, which stops the method just as a tag absent from the text
        // does. Only the first occurrence is found.
        int start = TextUtils.isEmpty(tag) ? -1 : text.toString().indexOf(tag);
        if (start < 0) {
            return;
        }
        // Building the copy from the current text keeps spans already on it, so several calls can
        // frame several different tags.
        SpannableString spannable = new SpannableString(text);
        // The dp radius is turned into pixels. For example, radius 4 at density 2.0 gives 8 px.
        float radiusPx = radius * getResources().getDisplayMetrics().density;
        spannable.setSpan(new FrameSpan(color, radiusPx), start, start + tag.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(spannable);
    }

    /**
     * Text longer than maxLength shows its first maxLength characters and "...展开"; tapping it
     * toggles between that and the whole text with "收起". The toggle is drawn in color.
     */
    public void setCollapseStyle(int maxLength, int color) {
        // Spans on the text are dropped by toString, so the collapsed and expanded forms start
        // from plain text.
        fullText = getText().toString();
        // Text at or under the limit is left as shown, and the other collapse fields are not
        // touched.
        if (fullText.length() <= maxLength) {
            return;
        }
        collapseLength = maxLength;
        toggleColor = color;
        collapsed = true;
        // LinkMovementMethod is what delivers taps to the ClickableSpan on the toggle text.
        setMovementMethod(LinkMovementMethod.getInstance());
        showCollapseState();
    }

    private void showCollapseState() {
        // Example: a 30-character text with maxLength 10 shows its first 10 characters followed by
        // "...展开". Tapping that shows all 30 followed by " 收起".
        String body = collapsed ? fullText.substring(0, collapseLength) : fullText;
        SpannableString spannable = new SpannableString(body + (collapsed ? "...展开" : " 收起"));
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Flips the state and rebuilds the whole text, which places a fresh clickable span
                // on the new label.
                collapsed = !collapsed;
                showCollapseState();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // The toggle is drawn in the chosen colour without the default link underline.
                ds.setColor(toggleColor);
                ds.setUnderlineText(false);
            }
        }, body.length(), spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(spannable);
    }

    private static class FrameSpan extends ReplacementSpan {
        private final int color;
        private final float radius;

        FrameSpan(int color, float radius) {
            this.color = color;
            this.radius = radius;
        }

        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            // Example: text measuring 40 px with an 8 px radius takes 56 px, leaving one radius of
            // space on each side inside the frame.
            return Math.round(paint.measureText(text, start, end) + radius * 2);
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                         int bottom, @NonNull Paint paint) {
            int oldColor = paint.getColor();
            Paint.Style oldStyle = paint.getStyle();
            paint.setColor(color);
            paint.setStyle(Paint.Style.STROKE);
            // The frame's rectangle runs across the full span width and the line's top and bottom,
            // and is stroked only.
            canvas.drawRoundRect(new RectF(x, top, x + getSize(paint, text, start, end, null), bottom), radius, radius, paint);
            paint.setStyle(oldStyle);
            // The stroke style is restored before the text is drawn, but the colour is not yet.
            // The tag's text is therefore drawn in the frame colour, shifted right by one radius.
            canvas.drawText(text, start, end, x + radius, y, paint);
            // Restoring the colour last hands the paint back unchanged for the rest of the line.
            paint.setColor(oldColor);
        }
    }
}
