/*
 * A frame that switches between a menu panel and a non-menu panel, and routes the menu's buttons
 * to PlayGround and StateController. After inflation exactly one panel is visible at a time.
 * StateController calls setMenuVisible and relabels optionsButton depending on whether a game is
 * active.
 */
package ua.org.dalvorio.games.common.playground;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import ua.org.dalvorio.games.RoTris.R;

public class MenuController extends FrameLayout implements View.OnClickListener {

	/**
	 * Public so StateController can switch its label between the options and custom texts.
	 */
	public Button optionsButton;

	private View menuView;
	private View notMenuView;

	private boolean menuVisible = false;

	private final PlayGround playGround = PlayGround.getInstance();

	public MenuController(Context context) {
		super(context);
	}

	public MenuController(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MenuController(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void onFinishInflate() {
		super.onFinishInflate();

		// Both panels and all six buttons must exist in the inflated layout under these ids;
		// otherwise the lookups return null.
		menuView = findViewById(R.id.view_menu);
		notMenuView = findViewById(R.id.view_notmenu);

		optionsButton = menuView.findViewById(R.id.button_options);
		optionsButton.setOnClickListener(this);

		menuView.findViewById(R.id.button_help).setOnClickListener(this);
		menuView.findViewById(R.id.button_new).setOnClickListener(this);
		menuView.findViewById(R.id.button_hiscore).setOnClickListener(this);
		menuView.findViewById(R.id.button_donate).setOnClickListener(this);
		menuView.findViewById(R.id.button_exit).setOnClickListener(this);

		// Applies the initial hidden state now that the panels are found. setMenuVisible cannot
		// work before onFinishInflate has set them.
		setMenuVisible(menuVisible);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.button_options:
				playGround.getStateController().switchViewState(StateController.STATE_OPTIONS);
				break;
			case R.id.button_help:
				playGround.getStateController().switchViewState(StateController.STATE_HELP);
				break;
			case R.id.button_new:
				// New game goes through PlayGround, which asks for confirmation if a game is
				// active. Exit finishes the activity, and the remaining buttons only switch
				// screens.
				playGround.userNewGameAction();
				break;
			case R.id.button_hiscore:
				playGround.getStateController().switchViewState(StateController.STATE_HISCORE);
				break;
			case R.id.button_donate:
				playGround.getStateController().switchViewState(StateController.STATE_DONATE);
				break;
			case R.id.button_exit:
				playGround.userExitAction();
				break;

		}

	}

	public void setMenuVisible(boolean visible) {
		menuVisible = visible;

		if (visible) {
			notMenuView.setVisibility(View.INVISIBLE);
			menuView.setVisibility(View.VISIBLE);
		}
		else {
			menuView.setVisibility(View.INVISIBLE);
			notMenuView.setVisibility(View.VISIBLE);
		}
	}

	public boolean isMenuVisible() {
		return menuVisible;
	}

}
