/*
 * Base class for a game's rules, tied to the FramedView that draws it. FramedView forwards user
 * input to the action methods below, which do nothing unless a subclass overrides them.
 */
package ua.org.dalvorio.games.common;

import android.content.Context;

public abstract class Game2DRules {

    protected final FramedView rulesView;

    protected int rulesWidth;

    protected int rulesHeight;

    public Game2DRules(FramedView rulesView) {

        this.rulesView = rulesView;

        // The size is read only once, here. Before layout Android reports zero, so setRulesWidth
        // and setRulesHeight must be used to update it.
        rulesWidth = rulesView.getWidth();
        rulesHeight = rulesView.getHeight();

    }

    public Context getContext() {

        return rulesView.getContext();

    }

    public int getRulesWidth() {

        return rulesWidth;

    }

    public void setRulesWidth(int rulesWidth) {

        this.rulesWidth = rulesWidth;

    }

    public int getRulesHeight() {

        return rulesHeight;

    }

    public void setRulesHeight(int rulesHeight) {

        this.rulesHeight = rulesHeight;

    }

    //	game methods

    public void userActionLeft() {

    }

    public void userActionRight() {

    }

    public void userActionUp() {

    }

    public void userActionDown() {

    }

    public void userActionCenter() {

    }

    public void userAction(int actionID) {

    }

}
