package app.table;

import javax.swing.JComponent;
import javax.swing.JPopupMenu;
import javax.swing.event.MouseInputListener;

/**
 * Shows popups on a view and records the mouse on it while a popup is shown.
 */
public class PopupHandler {
    private final JComponent view;
    private final MouseInputListener mouseRecorder;

    public PopupHandler(JComponent view, MouseInputListener mouseRecorder) {
        this.view = view;
        this.mouseRecorder = mouseRecorder;
    }

    static JComponent getView(PopupHandler handler) {
        return handler.view;
    }

    static MouseInputListener getMouseRecorder(PopupHandler handler) {
        return handler.mouseRecorder;
    }

    /**
     * Adds the recorder to the view as the flags say; the listeners are removed when the menu hides.
     */
    public void showPopup(JPopupMenu menu, int x, int y, boolean recordMotion, boolean recordMouse) {
        if (recordMotion) {
            view.addMouseMotionListener(mouseRecorder);
        }
        if (recordMouse) {
            view.addMouseListener(mouseRecorder);
        }
        menu.addPopupMenuListener(new PopupCleanupListener(this, menu, recordMotion, recordMouse));
        menu.show(view, x, y);
    }
}
