/*
 * Lets the user pick an integer within a min..max range with a SeekBar, showing a caption, the
 * current value and both bounds as text. The SeekBar always counts from zero, so minValue works as
 * an offset: progress = value - minValue and the SeekBar max = maxValue - minValue. Setup reads
 * optional XML bounds, a starting value and orientation, falling back to 0, 100 and 50. It then
 * registers this object as the SeekBar listener so the value label follows dragging. Tapping the
 * max label jumps the value to the maximum.
 */
package ua.org.dalvorio.games.common.playground.widgets;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import ua.org.dalvorio.games.RoTris.R;

/** Class NumberRange is element for specify some number limited to XY range with SeekBar as default UI
 *
 *
 */
public class NumberRange extends LinearLayout implements SeekBar.OnSeekBarChangeListener {
    private LinearLayout topLayout;
    private LinearLayout bottomLayout;
    private TextView textCaption;
    private TextView textValue;
    private TextView textMin;
    private SeekBar seekBar;
    private TextView textMax;
    /**
     * The SeekBar max must always equal maxValue - minValue; setMinValue and setMaxValue keep this
     * true.
     */
    private int minValue;
    private int maxValue;

    public NumberRange(Context context) {
        super(context);
        initNumberRange(context, null);
    }

    public NumberRange(Context context, AttributeSet attrs) {
        super(context, attrs);
        initNumberRange(context, attrs);
    }

    private void initNumberRange(Context context, AttributeSet attrs) {
        inflate(context, R.layout.layout_widget_numberrange, this);
        onFinishInflate(); // a <merge> inflated into this does not call it
        if (attrs != null) {
            // use custom attributes
            TypedArray styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.customAttributes);

            // we'll use default values if no attributes
            CharSequence attrText = styledAttrs.getString(R.styleable.customAttributes_captionWidget);
            if (attrText != null) {
                textCaption.setText(attrText);
            }
            int intMin = styledAttrs.getInt(R.styleable.customAttributes_defaultMin, 0);
            int intMax = styledAttrs.getInt(R.styleable.customAttributes_defaultMax, 100);
            int intValue = styledAttrs.getInt(R.styleable.customAttributes_defaultValue, 50);
            // An inverted range is not swapped; both bounds fall back to the defaults instead.
            if (intMin > intMax) {
                intMin = 0;
                intMax = 100;
            }
            // The order matters. setMaxValue computes the SeekBar span from the current minValue,
            // and setValue clamps against both bounds. For min 10, max 50 and value 70,
            // setMaxValue(50) makes the SeekBar max 40, and setValue clamps 70 to 50, giving
            // progress 40.
            setMinValue(intMin);
            setMaxValue(intMax);
            setValue(intValue);
            boolean autoOrientation = styledAttrs.getBoolean(R.styleable.customAttributes_autoOrientation, false);
            if (autoOrientation) {
                if (Resources.getSystem().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    setOrientation(HORIZONTAL);
                } else {
                    setOrientation(VERTICAL);
                }
            }
            styledAttrs.recycle();
        } else {
            // use default setup of values
            setMinValue(0);
            setMaxValue(100);
            setValue(50);
        }
        seekBar.setOnSeekBarChangeListener(this);
        // OnTouch for textMax
        textMax.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean handled = false;
                // The listener must consume ACTION_DOWN for the view to receive the matching
                // ACTION_UP; other actions such as moves return false.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    handled = true;
                }else if (event.getAction() == MotionEvent.ACTION_UP) {
                    setValue(getMaxValue());
                    handled = true;
                }
                return handled;
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binds the children by position as two rows: the top row holds the caption and value, and
        // the bottom row holds the min label, SeekBar and max label in that order.
        topLayout = (LinearLayout) getChildAt( 0 );
        bottomLayout = (LinearLayout) getChildAt( 1 );
        textCaption = (TextView) topLayout.getChildAt( 0 );
        textValue = (TextView) topLayout.getChildAt( 1 );
        textMin = (TextView) bottomLayout.getChildAt( 0 );
        seekBar = (SeekBar) bottomLayout.getChildAt( 1 );
        textMax = (TextView) bottomLayout.getChildAt( 2 );
    }

    //-- Min value --//
    public void setMinValue(int min) {
        minValue = min;
        textMin.setText(Integer.toString(minValue));
        // Moving the minimum keeps the current span: with min 0 and max 100, setMinValue(20) moves
        // the max to 120 rather than shrinking the range.
        setMaxValue(minValue + seekBar.getMax());
    }
    public int getMinValue() {
        return minValue;
    }

    //-- Max value --//
    public void setMaxValue(int max) {
        maxValue = max;
        textMax.setText(Integer.toString(maxValue));
        seekBar.setMax(maxValue - minValue);
    }
    public int getMaxValue() {
        return maxValue;
    }
    //-- Value --//
    public void setValue(int value) {
        if (value < minValue) value = minValue;
        if (value > maxValue) value = maxValue;
        textValue.setText(Integer.toString(value));
        // If the progress changes, the SeekBar listener writes the same label text again.
        seekBar.setProgress(value - minValue);
    }
    public int getValue() {
        // Derived from the SeekBar instead of stored, so user drags are reflected without extra
        // bookkeeping.
        return minValue + seekBar.getProgress();
    }

    //-- seekBar interface implementation --//
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Runs for both user drags and programmatic setProgress calls, since fromUser is
            // ignored, so the label always tracks the bar.
            textValue.setText(Integer.toString(minValue + progress));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
