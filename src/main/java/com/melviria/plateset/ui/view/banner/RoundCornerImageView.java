/*
 * Image view that clips its drawing to a rectangle with a separately sized radius at each corner.
 * initAttributes reads the radii from layout attributes, onLayout caches the size, and onDraw
 * builds the clip path from both before the image is drawn. A corner left at the 6dp default takes
 * the shared corner radius instead.
 */
package com.melviria.plateset.ui.view.banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.melviria.plateset.R;

public class RoundCornerImageView extends AppCompatImageView {

    private int cornerRadius;
    private int bottomLeftRadius;
    private int bottomRightRadius;
    private int topRightRadius;
    /**
     * Cached in onLayout; zero before the first layout.
     */
    float viewWidth;
    float viewHeight;
    /**
     * 6dp in pixels, set in initAttributes; used both as the attribute fallback and as the marker
     * for an unset corner.
     */
    private int defaultRadius = 0;
    private int topLeftRadius;

    private int dpToPx(Context context, float dpValue) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources()
                        .getDisplayMetrics());
    }

    public RoundCornerImageView(Context context) {
        this(context, null);
        initAttributes(context, null);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        initAttributes(context, attrs);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        if (Build.VERSION.SDK_INT < 18) {
            // Below API 18 the view draws in a software layer, so the clipPath in onDraw applies
            // on those versions.
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        defaultRadius = dpToPx(context, 6F);

        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.RoundCornerImageView);

        cornerRadius = a.getDimensionPixelOffset(2, defaultRadius);
        topLeftRadius = a.getDimensionPixelOffset(1, defaultRadius);
        topRightRadius = a.getDimensionPixelOffset(4, defaultRadius);
        bottomRightRadius = a.getDimensionPixelOffset(3, defaultRadius);
        bottomLeftRadius = a.getDimensionPixelOffset(0, defaultRadius);
        // 未单独设置的角使用统一圆角
        if (defaultRadius == topLeftRadius) {
            topLeftRadius = cornerRadius;
        }
        if (defaultRadius == topRightRadius) {
            topRightRadius = cornerRadius;
        }
        if (defaultRadius == bottomRightRadius) {
            bottomRightRadius = cornerRadius;
        }
        if (defaultRadius == bottomLeftRadius) {
            bottomLeftRadius = cornerRadius;
        }

        a.recycle();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // Clipping runs only when the larger left radius plus the larger right radius fits the
        // width, and the larger top plus the larger bottom stays below the height; otherwise the
        // image draws unclipped. Example: with all radii at 12px, the width must be at least 24
        // and the height above 24.
        int extraViewHeightPx = Math.max(topLeftRadius, bottomLeftRadius) +
                Math.max(topRightRadius, bottomRightRadius);
        int extraViewWidthPx = Math.max(topLeftRadius, topRightRadius) +
                Math.max(bottomLeftRadius, bottomRightRadius);
        if (viewWidth >= extraViewHeightPx && viewHeight > extraViewWidthPx) {
            Path path = new Path();
            // Goes clockwise from the end of the top-left curve; each corner is a quadratic curve
            // whose control point is the sharp corner, joined by straight edges.
            path.moveTo(topLeftRadius, 0);
            path.lineTo(viewWidth - topRightRadius, 0);
            path.quadTo(viewWidth, 0, viewWidth, topRightRadius);
            path.lineTo(viewWidth, viewHeight - bottomRightRadius);
            path.quadTo(viewWidth, viewHeight, viewWidth - bottomRightRadius, viewHeight);
            path.lineTo(bottomLeftRadius, viewHeight);
            path.quadTo(0, viewHeight, 0, viewHeight - bottomLeftRadius);
            path.lineTo(0, topLeftRadius);
            path.quadTo(0, 0, topLeftRadius, 0);
            // Antialiasing and bitmap filtering smooth the clipped edge and the scaled image.
            canvas.setDrawFilter(new PaintFlagsDrawFilter(0,
                    Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = getWidth();
        viewHeight = getHeight();
    }

}
