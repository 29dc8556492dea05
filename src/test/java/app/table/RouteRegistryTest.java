/*
 * Checks the route registry and the orthogonal path calculator against two nodes placed at (0,100)
 * and (40,130). Named configurations are built from the registry's default handler map plus extra
 * entries, registered, attached to a router context and then unregistered. Attaching runs the bend
 * limit handler and rebuilds the context's path. The other tests call the path calculator directly
 * on a routed edge and check the points it writes into a GeneralPath and the segment count it
 * returns.
 */
package app.table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.geom.GeneralPath;
import java.awt.geom.PathIterator;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class RouteRegistryTest {
    private final RouteRegistry registry = RouterContext.getRegistry();
    private final RouteGraph graph = new RouteGraph();
    private final RouteNode source = new RouteNode(5);
    private final RouteNode target = new RouteNode(5);

    {
        // JUnit makes a new instance for each test method, so every test starts from these
        // positions on a fresh graph.
        graph.setPosition(source, 0, 100);
        graph.setPosition(target, 40, 130);
    }

    /** The path's points as "x,y" strings. */
    private static List<String> points(GeneralPath path) {
        List<String> points = new ArrayList<String>();
        double[] coords = new double[6];
        // Only the first coordinate pair of each segment is read and truncated to int, which is
        // the endpoint for move and line segments.
        for (PathIterator it = path.getPathIterator(null); !it.isDone(); it.next()) {
            it.currentSegment(coords);
            points.add((int) coords[0] + "," + (int) coords[1]);
        }
        return points;
    }

    @Test
    public void attachedProfileLimitsBendsAndRecomputesPath() {
        List<RouterContext> limited = new ArrayList<RouterContext>();
        Map components = registry.getDefaultHandlers();
        // The handler only records each context it receives, so the test can count how often
        // attaching calls it.
        components.put(BendLimits.class, (BendLimits) limited::add);
        registry.registerConfig("ortho", components);
        assertTrue(registry.getConfigNames().contains("ortho"));
        assertSame(components.get(PathCalculator.class), registry.getComponent("ortho", PathCalculator.class));

        RouterContext ctx = new RouterContext(graph, source, target);
        assertSame(registry.getDefaultConfig(), RouterContext.getProfile(ctx));
        ctx.getSettings().setEnabled(true);
        registry.attachConfig(ctx, "ortho");

        assertEquals(List.of(ctx), limited);
        assertEquals(List.of("0,100", "0,85", "40,85", "40,130"), points(ctx.getPath()));

        // Attaching the same name a second time leaves the recorded list at one entry, so the
        // limit handler does not run again.
        registry.attachConfig(ctx, "ortho");
        assertEquals(1, limited.size());

        registry.unregister("ortho");
        assertFalse(registry.getConfigNames().contains("ortho"));
    }

    @Test
    public void registrationNeedsCalculatorAndBendHandler() {
        // Each pass fetches the default map again and drops one required type, so registration
        // must throw and leave no "broken" name behind.
        for (Class required : new Class[]{PathCalculator.class, BendHandler.class}) {
            Map components = registry.getDefaultHandlers();
            components.remove(required);
            try {
                registry.registerConfig("broken", components);
                fail();
            } catch (IllegalArgumentException expected) {
                assertFalse(registry.getConfigNames().contains("broken"));
            }
        }
    }

    @Test(expected = IllegalArgumentException.class)
    public void attachingUnknownNameThrows() {
        registry.attachConfig(new RouterContext(graph, source, target), "nowhere");
    }

    @Test
    public void singleBendTakesOrthogonalForm() {
        RoutedEdge edge = new RoutedEdge(graph, source, target);
        edge.getSettings().setEnabled(true);
        edge.addBend(20, 50);
        GeneralPath path = new GeneralPath();
        byte segments = new OrthogonalPathCalculator().calculatePath(edge, edge.getBends(), path,
                new Point2D.Double(0, 100), new Point2D.Double(40, 130));
        assertEquals(3, segments);
        // The path runs to the bend at (20,50), then level at the bend's height to x=40, then down
        // to the target, which makes three segments.
        assertEquals(List.of("0,100", "20,50", "40,50", "40,130"), points(path));
    }

    @Test
    public void disabledOrManyBendsDrawPolyline() {
        RoutedEdge edge = new RoutedEdge(graph, source, target);
        GeneralPath path = new GeneralPath();
        Point2D from = new Point2D.Double(0, 100);
        Point2D to = new Point2D.Double(40, 130);
        OrthogonalPathCalculator calculator = new OrthogonalPathCalculator();

        // Disabled settings with no bends give one straight segment.
        assertEquals(1, calculator.calculatePath(edge, edge.getBends(), path, from, to));
        assertEquals(List.of("0,100", "40,130"), points(path));

        edge.getSettings().setEnabled(true);
        edge.addBend(10, 90);
        edge.addBend(30, 120);
        // With two bends the points are joined in order, and the reused path holds only these four
        // points, so each call replaces the path's earlier contents.
        assertEquals(3, calculator.calculatePath(edge, edge.getBends(), path, from, to));
        assertEquals(List.of("0,100", "10,90", "30,120", "40,130"), points(path));
    }
}
