/*
 * Wraps the platform Switch so that pages get a listener taking only the new state, a setEnable
 * alias for setEnabled, and a click path that does nothing while the switch is disabled.
 */
package com.bytedance.ttgame.tob.optional.screenrecord.impl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

/**
 * On/off switch of the settings pages. A change of the checked state, by a tap or by setChecked,
 * is reported to the listener, and setting the current value again reports nothing: that is why
 * the pages restore the stored value before they attach their listener. A disabled switch ignores
 * taps and is drawn dimmed.
 */
public class SwitchButton extends Switch {

    /** Told of each change of the checked state, with the new state. */
    public interface OnCheckedChangeListener {
        void onCheckedChanged(boolean checked);
    }

    /**
     * Only the attribute-set constructor exists, so the switch is made by inflating a layout.
     */
    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The pages set the state from the stored settings; a restored one would reach the listener.
        setSaveEnabled(false);
    }

    public void setOnCheckedChangeListener(final OnCheckedChangeListener listener) {
        // A null listener clears the platform listener. Otherwise the platform's (button, checked)
        // callback is narrowed to the checked state alone.
        super.setOnCheckedChangeListener(listener == null ? null : (button, checked) -> listener.onCheckedChanged(checked));
    }

    public void setEnable(boolean enable) {
        setEnabled(enable);
    }

    @Override
    public boolean performClick() {
        // Returns false without toggling when disabled, so a performClick called from code cannot
        // flip a disabled switch either.
        return isEnabled() && super.performClick();
    }
}
