/*
 * Shares two strokes: a plain default and a one-unit preview stroke, dashed four on and four off.
 */
package app.table;

import java.awt.BasicStroke;
import java.awt.Stroke;

final class Strokes {
    static final Stroke DEFAULT = new BasicStroke();
    static final Stroke PREVIEW = new BasicStroke(1f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER,
            10f, new float[]{4f, 4f}, 0f);
}
