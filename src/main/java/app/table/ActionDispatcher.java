package app.table;

import java.awt.event.ActionEvent;

import javax.swing.Action;

import app.base.Dispatcher;

/**
 * Creates tool actions that hand a code and the event's target to the handler.
 */
public class ActionDispatcher {
    private final Dispatcher handler;

    public ActionDispatcher(Dispatcher handler) {
        this.handler = handler;
    }

    public Action createAction(String name) {
        return new ToolAction(this, name);
    }

    Object resolveTarget(ActionEvent event) {
        return event.getSource();
    }

    void dispatch(byte code, Object target) {
        handler.dispatch(Byte.valueOf(code), target);
    }
}
