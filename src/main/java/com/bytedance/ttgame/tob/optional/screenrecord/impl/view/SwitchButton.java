package com.bytedance.ttgame.tob.optional.screenrecord.impl.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Checkable;
import android.widget.Switch;

/**
 * On/off switch for the settings pages, drawn in code: a rounded track with a round thumb, the
 * thumb at the end side and the track green when on, at the start side and grey when off. A
 * disabled switch is drawn in pale colours and ignores taps.
 *
 * <p>Written in Java so Kotlin callers can use both {@code isChecked = x} and
 * {@code setChecked(x)} / {@code isChecked()}.
 *
 * <p>Any change of the checked state, by a tap or by {@link #setChecked}, is reported to the
 * listener; setting the current value again reports nothing. That is why the pages restore the
 * stored value before they attach their listener. A change made from inside the listener (a page
 * flipping the switch back) is applied but not reported again, so it can't recurse.
 *
 * <p>The checked state is not saved with the view hierarchy: the pages set it from the stored
 * settings each time their view is created, and a restore would otherwise reach the listener.
 */
public class SwitchButton extends View implements Checkable {

    /** Told of each change of the checked state, with the new state. */
    public interface OnCheckedChangeListener {
        void onCheckedChanged(boolean checked);
    }

    private static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};

    private static final int TRACK_ON = 0xFF2E7D32;
    private static final int TRACK_OFF = 0xFF9E9E9E;
    private static final int TRACK_ON_DISABLED = 0xFFA5D6A7;
    private static final int TRACK_OFF_DISABLED = 0xFFCFCFCF;
    private static final int THUMB = 0xFFFFFFFF;
    private static final int THUMB_DISABLED = 0xFFFAFAFA;

    private static final float DEFAULT_WIDTH_DP = 52f;
    private static final float DEFAULT_HEIGHT_DP = 30f;
    private static final float THUMB_INSET_DP = 3f;

    private boolean checked;
    private boolean broadcasting;
    private OnCheckedChangeListener onCheckedChangeListener;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF trackRect = new RectF();

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
        setFocusable(true);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        onCheckedChangeListener = listener;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        refreshDrawableState();
        invalidate();
        // A change made by the listener itself is not reported again.
        if (broadcasting) {
            return;
        }
        broadcasting = true;
        try {
            if (onCheckedChangeListener != null) {
                onCheckedChangeListener.onCheckedChanged(checked);
            }
        } finally {
            broadcasting = false;
        }
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    /** Enables or disables the switch; a disabled one ignores taps and is drawn pale. */
    public void setEnable(boolean enable) {
        setEnabled(enable);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        invalidate();
    }

    @Override
    public boolean performClick() {
        // A disabled view gets no click from a touch; this also covers a direct call.
        if (!isEnabled()) {
            return false;
        }
        toggle();
        // The toggle is the click's own action; an extra click listener, if set, runs as well.
        if (!super.performClick()) {
            playSoundEffect(SoundEffectConstants.CLICK);
        }
        return true;
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        final int[] state = super.onCreateDrawableState(extraSpace + 1);
        if (checked) {
            mergeDrawableStates(state, CHECKED_STATE_SET);
        }
        return state;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int width = (int) (DEFAULT_WIDTH_DP * density + 0.5f) + getPaddingLeft() + getPaddingRight();
        int height = (int) (DEFAULT_HEIGHT_DP * density + 0.5f) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        if (right <= left || bottom <= top) {
            return;
        }
        boolean enabled = isEnabled();
        float height = bottom - top;
        float radius = height / 2f;

        trackPaint.setColor(checked ? (enabled ? TRACK_ON : TRACK_ON_DISABLED)
                : (enabled ? TRACK_OFF : TRACK_OFF_DISABLED));
        trackRect.set(left, top, right, bottom);
        canvas.drawRoundRect(trackRect, radius, radius, trackPaint);

        // The thumb sits at the end side when on: the right in left-to-right layouts.
        boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
        boolean atRight = checked != rtl;
        float inset = Math.min(THUMB_INSET_DP * getResources().getDisplayMetrics().density, radius / 2f);
        float thumbRadius = radius - inset;
        float cx = atRight ? right - radius : left + radius;
        thumbPaint.setColor(enabled ? THUMB : THUMB_DISABLED);
        canvas.drawCircle(cx, top + radius, thumbRadius, thumbPaint);
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        return Switch.class.getName();
    }

    @Override
    public void onInitializeAccessibilityEvent(AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(event);
        event.setChecked(checked);
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
        info.setCheckable(true);
        info.setChecked(checked);
    }
}
