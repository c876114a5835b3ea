/*
 * Shows a caption with a Spinner for choosing one item from a list, taking the items, prompt and
 * initial selection from XML attributes. After it inflates and binds the two children by index,
 * setup fills the Spinner from a string-array resource when one is given. When autoOrientation is
 * set, the starting orientation comes from the system configuration, and the first layout pass may
 * flip it once, posting this Runnable to request a new layout.
 */
package ua.org.dalvorio.games.common.playground.widgets;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import ua.org.dalvorio.games.RoTris.R;

/** Class PopUpList is element for list of items selection.
 *
 *
 */
public class PopUpList extends LinearLayout implements Runnable {
    private boolean autoOrientation;
    private TextView textView;
    private Spinner spinner;

    public PopUpList(Context context) {
        super(context);
        initPopUpList(context, null);
    }

    public PopUpList(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPopUpList(context, attrs);
    }

    private void initPopUpList(Context context, AttributeSet attrs) {
        inflate(context, R.layout.layout_widget_popuplist, this);
        onFinishInflate(); // a <merge> inflated into this does not call it
        if (attrs != null) {
            TypedArray styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.customAttributes);

            // we'll use default values if no attributes
            CharSequence attrText = styledAttrs.getString(R.styleable.customAttributes_captionWidget);
            if (attrText != null) {
                textView.setText(attrText);
                // The caption also becomes the Spinner prompt, which titles the picker when the
                // Spinner uses dialog mode.
                spinner.setPrompt(attrText);
            }
            // -1 means no array attribute was given; in that case the Spinner is left as inflated.
            int listArrayID = styledAttrs.getResourceId(R.styleable.customAttributes_listArray, -1);
            if (listArrayID != -1) {
                ArrayAdapter<CharSequence> adapter
                        = ArrayAdapter.createFromResource(context, listArrayID, android.R.layout.simple_spinner_item);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinner.setAdapter(adapter);
            }
            // Goes through setPosition's range check, so a default index past the end of the list
            // is ignored, as is any default when no items were loaded.
            setPosition(styledAttrs.getInt(R.styleable.customAttributes_defaultValue, 0));
            autoOrientation = styledAttrs.getBoolean(R.styleable.customAttributes_autoOrientation, false);
            if (autoOrientation) {
                if (Resources.getSystem().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    setOrientation(HORIZONTAL);
                } else {
                    setOrientation(VERTICAL);
                }
            }
            styledAttrs.recycle();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        textView = (TextView) getChildAt(0);
        spinner = (Spinner) getChildAt(1);
    }

    //-- Position value --//
    public void setPosition(int position) {
        // Out-of-range positions, negative ones included, are ignored and the current selection
        // stays.
        if (position >= 0 && position < spinner.getCount()) {
            spinner.setSelection(position);
        }
    }
    public int getPosition() {
        // Returns AdapterView.INVALID_POSITION (-1) when nothing is selected, for example when the
        // list is empty.
        return spinner.getSelectedItemPosition();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (autoOrientation) {
            if (getOrientation() == VERTICAL) {
                // The spinner fits beside the caption when its right edge is no larger than the
                // space right of the caption.
                if (spinner.getRight() <= getWidth() - textView.getRight()) {
                    setOrientation(HORIZONTAL);
                    post(this);
                }
            } else {
                // In horizontal mode only the spinner's right edge is tested; if it passes the
                // view width, the layout falls back to vertical.
                if (spinner.getRight() <= getWidth()) {
                } else {
                    setOrientation(VERTICAL);
                    post(this);
                }
            }
            // Cleared whatever the outcome, so the orientation is decided only once for each
            // widget.
            autoOrientation = false;
        }
    }

    @Override
    public void run() {
        requestLayout();
    }
}
