/*
 * Tests the canvas helpers by painting into a fresh 60 by 60 transparent image and reading single
 * pixels, where 0 means nothing was drawn. It covers the offset preview, the rectangle drawable,
 * popup mouse recording, tool action dispatch, the filtering value iterator and the scalars.
 */
package app.table;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;
import javax.swing.event.MouseInputAdapter;

import a.model.ModelItem;
import org.junit.Test;

public class CanvasHelpersTest {
    private static BufferedImage paint(CanvasDrawable drawable) {
        BufferedImage image = new BufferedImage(60, 60, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        drawable.paint(g);
        g.dispose();
        return image;
    }

    @Test
    public void offsetPreviewDrawsDashedLineAndFollowsMode() {
        OffsetHandler handler = new OffsetHandler();
        handler.setMode(new OffsetMode(new OffsetMapper(10, 10), new OffsetMapper(30, 10)));
        CanvasDrawable preview = handler.createPreview(0, 10);

        // The ends map to (10, 20) and (30, 20). The expected bounds are that line's box grown by
        // 5 on every side: x from 5 to 35 and y from 15 to 25.
        assertEquals(new Rectangle(5, 15, 30, 10), preview.getBounds());
        BufferedImage image = paint(preview);
        // Pixel 12 must be painted and pixel 16 blank, as a dash of four on and four off starting
        // at x 10 gives.
        assertTrue(image.getRGB(12, 20) != 0);
        assertEquals(0, image.getRGB(16, 20));

        handler.setMode(new OffsetMode(new OffsetMapper(0, 0), new OffsetMapper(0, 40)));
        // The preview made earlier reads the handler's current mode, so its bounds change without
        // a new preview: ends (0, 10) and (0, 50) give x from -5 to 5 and y from 5 to 55.
        assertEquals(new Rectangle(-5, 5, 10, 50), preview.getBounds());
    }

    @Test
    public void rectangleDrawableFollowsItsRectangle() {
        Rectangle2D rect = new Rectangle2D.Double(10, 10, 20, 20);
        CanvasDrawable drawable = new RectangleTool().createDrawable(rect);

        BufferedImage image = paint(drawable);
        // Pixel (10, 20) lies on the left edge and is drawn; (20, 20) lies inside the rectangle,
        // which is only outlined.
        assertTrue(image.getRGB(10, 20) != 0);
        assertEquals(0, image.getRGB(20, 20));
        assertEquals(new Rectangle(9, 9, 22, 22), drawable.getBounds());

        // The drawable keeps this rectangle object, so changing it in place moves both the bounds,
        // now 19, 19, 12, 12, and the painting, which no longer reaches x 10.
        rect.setRect(20, 20, 10, 10);
        assertEquals(new Rectangle(19, 19, 12, 12), drawable.getBounds());
        assertEquals(0, paint(drawable).getRGB(10, 20));
    }

    @Test
    public void popupRecordsMouseUntilHidden() throws Exception {
        JPanel view = new JPanel();
        JFrame frame = new JFrame();
        MouseInputAdapter recorder = new MouseInputAdapter() { };
        JPopupMenu menu = new JPopupMenu();
        menu.add("item");
        // The frame is shown on the event thread so the popup has a visible view to open over.
        SwingUtilities.invokeAndWait(() -> {
            frame.add(view);
            frame.setSize(200, 200);
            frame.setVisible(true);
        });
        try {
            // The count is remembered so the test can check that the cleanup listener removed
            // itself.
            int popupListeners = menu.getPopupMenuListeners().length;
            // recordMotion is true and recordMouse false, so only the motion listener should be
            // added.
            SwingUtilities.invokeAndWait(() -> new PopupHandler(view, recorder).showPopup(menu, 5, 5, true, false));
            assertTrue(menu.isVisible());
            assertTrue(Arrays.asList(view.getMouseMotionListeners()).contains(recorder));
            assertFalse(Arrays.asList(view.getMouseListeners()).contains(recorder));

            // Hiding the menu must remove both the recorder and the cleanup listener.
            SwingUtilities.invokeAndWait(() -> menu.setVisible(false));
            assertFalse(Arrays.asList(view.getMouseMotionListeners()).contains(recorder));
            assertEquals(popupListeners, menu.getPopupMenuListeners().length);
        } finally {
            SwingUtilities.invokeAndWait(frame::dispose);
        }
    }

    @Test
    public void toolActionDispatchesCodeTwoAndSource() {
        List<Object> dispatched = new ArrayList<Object>();
        ActionDispatcher dispatcher = new ActionDispatcher((code, target) -> dispatched.addAll(List.of(code, target)));
        Object source = new Object();
        dispatcher.createAction("zoom").actionPerformed(new ActionEvent(source, ActionEvent.ACTION_PERFORMED, "zoom"));
        // A zoom action is expected to send code 2, boxed as a Byte, with the event's source as
        // target, since resolveTarget returns getSource.
        assertEquals(List.of((byte) 2, source), dispatched);
    }

    @Test
    public void valuesSkipItemsWithoutValueAndAreReadOnly() {
        ItemContainer container = new ItemContainer();
        container.add(new ModelItem("a"));
        container.add(new ModelItem(null));
        container.add(new ModelItem("b"));

        Iterator values = container.values();
        assertTrue(values.hasNext());
        // hasNext is called twice to show that it does not skip ahead; the null item between a and
        // b must be skipped.
        assertTrue(values.hasNext());
        assertEquals("a", values.next());
        try {
            values.remove();
            fail();
        } catch (UnsupportedOperationException expected) {
        }
        assertEquals("b", values.next());
        assertFalse(values.hasNext());
        try {
            values.next();
            fail();
        } catch (NoSuchElementException expected) {
        }
    }

    @Test
    public void scalarsKeepTheirValue() {
        // ZERO, ONE and a new scalar are all expected to ignore setValue, addValue and adjust,
        // keeping the value read before.
        for (Scalar scalar : new Scalar[]{Scalar.ZERO, Scalar.ONE, new Scalar(2.5)}) {
            double before = scalar.getValue();
            scalar.setValue(7);
            scalar.addValue(7);
            scalar.adjust(7);
            assertArrayEquals(new double[]{before, before}, new double[]{scalar.getValue(), scalar.doubleValue()}, 0);
        }
        assertEquals("sloppy rect painting off", new SloppyRectFlag().toString());
    }
}
