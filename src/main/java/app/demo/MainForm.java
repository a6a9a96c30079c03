package app.demo;

import app.ui.BaseStateMachine;

/**
 * The state machine MainApp.start(true) builds: the GUI of the theme with no callbacks of its own.
 */
public class MainForm extends BaseStateMachine {

    public MainForm(String resPath) {
        super(resPath);
    }
}
