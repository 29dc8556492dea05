/*
 * Swing action that forwards each event to its owner: it resolves a target from the event, then
 * dispatches code 2 with it.
 */
package app.table;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ToolAction extends AbstractAction {
    private final ActionDispatcher owner;

    ToolAction(ActionDispatcher owner, String name) {
        super(name);
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent event) {
        owner.dispatch((byte) 2, owner.resolveTarget(event));
    }
}
