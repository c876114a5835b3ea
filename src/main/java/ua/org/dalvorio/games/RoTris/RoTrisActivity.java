/*
 * Hosts the game screen. onCreate builds a PlayGround from the saved state, and later lifecycle
 * callbacks, dialog requests and key events are forwarded to it or to the helpers it returns.
 * onCreate must run before any of these callbacks, because each of them uses the PlayGround it
 * stores.
 */
package ua.org.dalvorio.games.RoTris;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;

import ua.org.dalvorio.games.common.playground.PlayGround;

public class RoTrisActivity extends Activity {

	private PlayGround playGround;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.playGround = new PlayGround(this, savedInstanceState);
    }

	@Override
	protected void onResume() {
		super.onResume();
 		this.playGround.onActivityResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
 		this.playGround.onActivityPause();
	}

	@Override
	protected Dialog onCreateDialog(int id) {
        final  Dialog newDialog = this.playGround.getDialogsHandler().onActivityCreateDialog(id);
        // A null from the dialogs handler means it has no dialog for this id, so the framework's
        // default is used.
        return newDialog != null ? newDialog : super.onCreateDialog(id);
	}
 
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The framework sees the key first; because of the short-circuit, the action wrapper only
		// gets keys the activity did not consume.
		return super.onKeyDown(keyCode, event) || this.playGround.getActionWrapper().onActivityKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		return super.onKeyUp(keyCode, event) || this.playGround.getActionWrapper().onActivityKeyUp(keyCode, event);
	}
    
}
