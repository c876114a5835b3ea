package ua.org.dalvorio.games.common.playground;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * holds the screen bodies and shows one of them;
 * hidden bodies stay laid out (INVISIBLE, not GONE)
 */
public class BodySwitcher extends FrameLayout {

	public BodySwitcher(Context context) {
		super(context);
	}

	public BodySwitcher(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void showViewById(int viewID) {
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			child.setVisibility(child.getId() == viewID ? View.VISIBLE : View.INVISIBLE);
		}
	}

}
