/*
 * Builds a caption and a two-button radio group that act together as one on/off Checkable: the
 * second button means checked and the first means unchecked. The constructors inflate the layout
 * into this view and bind the child views by index. They then apply optional XML attributes for
 * captions and orientation, and finally select the unchecked button. When autoOrientation is set,
 * the first layout pass tests whether the controls fit side by side and may flip the orientation
 * once, posting this object as a Runnable to request a fresh layout.
 */
package ua.org.dalvorio.games.common.playground.widgets;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import ua.org.dalvorio.games.RoTris.R;

public class CheckTwoRadio extends LinearLayout implements Checkable, Runnable{
    /**
     * One-shot flag. It is set from XML and cleared after the first onLayout, so the fit test runs
     * at most once.
     */
    private boolean autoOrientation;
    private TextView textView;
    private RadioGroup radioGroup;
    private RadioButton radioUnchecked;
    private RadioButton radioChecked;

    public CheckTwoRadio(Context context) {
        super(context);
        initCheckTwoRadio(context, null);
    }

    public CheckTwoRadio(Context context, AttributeSet attrs) {
        super(context, attrs);
        initCheckTwoRadio(context, attrs);
    }

    /**
     * The child views must be bound before any attribute is applied, because every later step
     * writes to them.
     */
    private void initCheckTwoRadio(Context context, AttributeSet attrs) {
        inflate(context, R.layout.layout_widget_checktworadio, this);
        onFinishInflate(); // a <merge> inflated into this does not call it
        if (attrs != null) {
            TypedArray styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.customAttributes);

            // we'll use default values if no attributes
            CharSequence attrText = styledAttrs.getString(R.styleable.customAttributes_captionWidget);
            if (attrText != null) {
                textView.setText(attrText);
            }
            attrText = styledAttrs.getString(R.styleable.customAttributes_captionUnchecked);
            if (attrText != null) {
                radioUnchecked.setText(attrText);
            }
            attrText = styledAttrs.getString(R.styleable.customAttributes_captionChecked);
            if (attrText != null) {
                radioChecked.setText(attrText);
            }
            autoOrientation = styledAttrs.getBoolean(R.styleable.customAttributes_autoOrientation, false);
            if (autoOrientation) {
                // The starting orientation follows the system configuration; onLayout may still
                // correct it once the real sizes are known.
                if (Resources.getSystem().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    setOrientation(HORIZONTAL);
                } else {
                    setOrientation(VERTICAL);
                }
            }
            styledAttrs.recycle();
        }
        // Leaves exactly one button selected, so isChecked has a defined answer from the start.
        setChecked(false);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binds the children by position: the caption comes first, the radio group second, and
        // inside the group the unchecked button comes before the checked one. Any other order
        // gives a ClassCastException or swaps the meaning of the buttons.
        textView = (TextView) getChildAt(0);
        radioGroup = (RadioGroup) getChildAt(1);
        radioUnchecked = (RadioButton) radioGroup.getChildAt(0);
        radioChecked = (RadioButton) radioGroup.getChildAt(1);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (autoOrientation) {
            if (getOrientation() == VERTICAL) {
                // In vertical mode the group sits on its own row, and it fits beside the caption
                // when its right edge is no larger than the space right of the caption. For
                // example, width 600, caption right 200 and group right 350 give 350 <= 400, so
                // the view switches to horizontal.
                if (radioGroup.getRight() <= getWidth() - textView.getRight()) {
                    setOrientation(HORIZONTAL);
                    // requestLayout is deferred through the message queue so that it runs after
                    // the current layout pass instead of inside it.
                    post(this);
                }
            } else {
                // In horizontal mode, the checked button's right edge, offset by the group's left,
                // must lie within this view's width, and its bottom must lie within the group. If
                // both hold, nothing is cut off or pushed below.
                if ((radioGroup.getLeft() + radioChecked.getRight() <= getWidth())
                        && (radioChecked.getBottom() <= radioGroup.getBottom())) {
                    // everything fits in one row, keep horizontal layout
                } else {
                    setOrientation(VERTICAL);
                    post(this);
                }
            }
            autoOrientation = false;
        }
    }

    @Override
    public void run() {
        requestLayout();
    }


    @Override
    public boolean isChecked() {
        // When no button is selected the group reports -1, which never matches a real view id, so
        // the result is false.
        return (radioGroup.getCheckedRadioButtonId() == radioChecked.getId());
    }

    @Override
    public void setChecked(boolean checked) {
        radioGroup.check(checked ? radioChecked.getId() : radioUnchecked.getId());
    }

    @Override
    public void toggle() {
        setChecked(!isChecked());
    }
}
