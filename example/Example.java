/*
 * Runs three library features in turn and prints what each produced. First it builds a File menu
 * from a package tree and clicks its Open item. Next it registers the registry's default handler
 * map as an orthogonal route profile, attaches it to an edge and prints that edge's path points.
 * Last it registers a tooltip realizer configuration whose initializer sets a tooltip, then
 * applies it to a new realizer. The steps share no state, and each reaches its shared registry or
 * factory through a static getter.
 */
import app.menu.Module;
import app.menu.ModuleRunner;
import app.menu.PackageNode;
import app.table.ConfigurableRealizer;
import app.table.RealizerConfigs;
import app.table.RouteGraph;
import app.table.RouteNode;
import app.table.RouteRegistry;
import app.table.RouterContext;
import app.table.RealizerInitializer;

import java.awt.geom.PathIterator;
import java.util.Map;

import javax.swing.JMenu;

/**
 * Uses the library as a caller would: a package menu, a route profile and a realizer configuration.
 */
public class Example {
    /**
     * Gives each name a Module whose run only prints that name, so the output shows which module a
     * click ran.
     */
    static Module module(String name) {
        return new Module(name) {
            public void run() {
                System.out.println("module ran: " + getName());
            }
        };
    }

    public static void main(String[] args) {
        PackageNode root = new PackageNode("File");
        PackageNode export = new PackageNode("Export");
        export.add(module("PNG"));
        root.add(export);
        root.add(module("Open"));
        // Sub-packages come before modules in the built menu, so item 0 is the Export submenu and
        // item 1 is the Open item.
        JMenu menu = root.createMenu(new ModuleRunner());
        System.out.println("menu " + menu.getText() + ": " + menu.getItemCount() + " entries, submenu "
                + menu.getItem(0).getText() + ", item " + menu.getItem(1).getText());
        // Clicking fires the item's action, which runs the Open module and prints module ran:
        // Open.
        menu.getItem(1).doClick();

        RouteRegistry registry = RouterContext.getRegistry();
        Map components = registry.getDefaultHandlers();
        // Registers the default handler map under a new name, so attachConfig below can look it up
        // by that name.
        registry.registerConfig("orthogonal", components);
        System.out.println("route profiles: " + registry.getConfigNames());
        RouteGraph graph = new RouteGraph();
        RouteNode source = new RouteNode(5);
        RouteNode target = new RouteNode(5);
        graph.setPosition(source, 0, 100);
        graph.setPosition(target, 60, 140);
        RouterContext edge = new RouterContext(graph, source, target);
        edge.getSettings().setEnabled(true);
        registry.attachConfig(edge, "orthogonal");
        StringBuilder points = new StringBuilder("path:");
        // currentSegment writes up to three points, or six doubles, for a cubic segment; only the
        // first point is printed, which is the end point of a moveTo or lineTo segment.
        double[] coords = new double[6];
        // A null transform makes the iterator return the path's coordinates unchanged.
        for (PathIterator it = edge.getPath().getPathIterator(null); !it.isDone(); it.next()) {
            it.currentSegment(coords);
            points.append(" (").append(coords[0]).append(", ").append(coords[1]).append(")");
        }
        System.out.println(points);

        RealizerConfigs factory = ConfigurableRealizer.getFactory();
        Map delegates = factory.newMap();
        // The map is keyed by delegate interface, and the cast gives the lambda its target type.
        delegates.put(RealizerInitializer.class, (RealizerInitializer) realizer -> realizer.setToolTipText("configured"));
        factory.addConfig("tooltip", delegates);
        ConfigurableRealizer realizer = new ConfigurableRealizer();
        // Applying the configuration runs its initializer on this realizer, so the tooltip reads
        // configured afterwards.
        factory.applyConfig(realizer, "tooltip");
        System.out.println("realizer configurations: " + factory.getNames() + ", tooltip after apply: "
                + realizer.getToolTipText());
    }
}
