/*
 * Cleans up after a popup once it closes: the listener detaches itself from the popup and removes
 * the owner's mouse recorder from the owner's view. The flags passed at construction choose
 * whether it is removed as a motion listener, a mouse listener, or both. The show and cancel
 * callbacks do nothing.
 */
package app.table;

import javax.swing.JPopupMenu;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * Removes the mouse listeners installed for a popup once the popup is
 * hidden, and then unregisters itself.
 */
class PopupCleanupListener implements PopupMenuListener {
    private final JPopupMenu popup;
    /**
     * These flags should match how the recorder was added. Removing a listener that was never
     * added has no effect in AWT.
     */
    private final boolean recordMotion;
    private final boolean recordMouse;
    private final PopupHandler owner;

    PopupCleanupListener(PopupHandler owner, JPopupMenu menu,
                         boolean recordMotion, boolean recordMouse) {
        this.owner = owner;
        this.popup = menu;
        this.recordMotion = recordMotion;
        this.recordMouse = recordMouse;
    }

    public void popupMenuWillBecomeVisible(PopupMenuEvent event) {
    }

    public void popupMenuWillBecomeInvisible(PopupMenuEvent event) {
        // Because it removes itself, the listener runs at most once. Each new showing of the popup
        // needs a new listener.
        popup.removePopupMenuListener(this);
        if (recordMotion) {
            PopupHandler.getView(owner).removeMouseMotionListener(PopupHandler.getMouseRecorder(owner));
        }
        if (recordMouse) {
            PopupHandler.getView(owner).removeMouseListener(PopupHandler.getMouseRecorder(owner));
        }
    }

    public void popupMenuCanceled(PopupMenuEvent event) {
    }


}
