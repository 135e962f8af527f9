/*
 * Keeps one checked flag and pushes each change two ways. It goes down to every Checkable
 * descendant, found through nested groups, and into the drawable state, so a state_checked
 * selector reacts. setCheckableEnabled gates the flag: while checking is off, setChecked(true)
 * becomes false and the row is also disabled and faded.
 */
package br.com.quarira.astro.mvp.view.components.dog_walking;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.LinearLayout;

/**
 * Row of a choice list that the list can check: the state reaches the background
 * (state_checked) and the Checkable children. A row with checking turned off stays unchecked and
 * shows as disabled.
 */
public class CheckableLinearLayout extends LinearLayout implements Checkable {

    private static final int[] CHECKED_STATE = {android.R.attr.state_checked};

    private boolean mChecked;
    /**
     * Starts enabled, so a row checks normally until setCheckableEnabled(false) is called.
     */
    private boolean mCheckableEnabled = true;

    public CheckableLinearLayout(Context context) {
        super(context);
    }

    public CheckableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCheckableEnabled(boolean enabled) {
        mCheckableEnabled = enabled;
        setEnabled(enabled);
        // Besides being disabled, the row is drawn at 40% opacity and restored to full opacity
        // when enabled again.
        setAlpha(enabled ? 1f : 0.4f);
        if (!enabled) {
            setChecked(false);
        }
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void setChecked(boolean checked) {
        // Only a request to check is rewritten; unchecking always goes through.
        if (checked && !mCheckableEnabled) {
            checked = false;
        }
        // An unchanged state returns early, without walking the children or rebuilding the
        // drawable state. For example, setChecked(true) on a disabled row that is already
        // unchecked stops here.
        if (mChecked == checked) {
            return;
        }
        mChecked = checked;
        setCheckedOnChildren(this, checked);
        refreshDrawableState();
    }

    @Override
    public void toggle() {
        setChecked(!mChecked);
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // Asking the parent for one extra slot leaves room to merge state_checked into the
        // returned array.
        int[] state = super.onCreateDrawableState(extraSpace + 1);
        if (mChecked) {
            mergeDrawableStates(state, CHECKED_STATE);
        }
        return state;
    }

    private static void setCheckedOnChildren(ViewGroup group, boolean checked) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // A Checkable child is set but not searched further. Recursion only enters groups that
            // are not Checkable themselves.
            if (child instanceof Checkable) {
                ((Checkable) child).setChecked(checked);
            } else if (child instanceof ViewGroup) {
                setCheckedOnChildren((ViewGroup) child, checked);
            }
        }
    }
}
