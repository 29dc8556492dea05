/*
 * Holds named routing profiles, each built from a map keyed by component class, and applies one to
 * a router context on request. registerConfig copies the components into a RouteProfile,
 * getComponent reads them back by the same class keys, and attachConfig swaps a context's profile,
 * applying its bend limits before notifying the context. A built-in default profile with a bend
 * handler and an orthogonal path calculator is kept apart from the named ones.
 */
package app.table;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class RouteRegistry {
    /**
     * Kept outside the configs map, so it never shows among the registered names and cannot be
     * attached or unregistered by name.
     */
    private final RouteProfile defaultConfig;
    Map configs;
    Set configNames;

    RouteRegistry() {
        defaultConfig = new RouteProfile("DEFAULT");
        defaultConfig.bendHandler = new DefaultBendHandler();
        defaultConfig.pathCalculator = new OrthogonalPathCalculator();
        configs = new HashMap();
        // A read-only view over the live key set, so it reflects later registrations and removals
        // without being rebuilt.
        configNames = Collections.unmodifiableSet(configs.keySet());
    }

    /**
     * Returns new instances on every call, holding exactly the two components that registerConfig
     * requires.
     */
    public Map getDefaultHandlers() {
        Map map = new HashMap();
        map.put(BendHandler.class, new DefaultBendHandler());
        map.put(PathCalculator.class, new OrthogonalPathCalculator());
        return map;
    }

    /**
     * Absent entries leave the matching field null. Only the path calculator and the bend handler
     * are required, and both are checked before the put, so a rejected call stores nothing. A
     * repeated name replaces the earlier profile.
     */
    public void registerConfig(String name, Map components) {
        RouteProfile profile = new RouteProfile(name);
        profile.obstacles = (ObstacleSet) components.get(ObstacleSet.class);
        profile.edgeRouter = (EdgeRouter) components.get(EdgeRouter.class);
        profile.portRouter = (PortRouter) components.get(PortRouter.class);
        profile.nodes = (NodeSet) components.get(NodeSet.class);
        profile.segments = (SegmentSet) components.get(SegmentSet.class);
        profile.pathCalculator = (PathCalculator) components.get(PathCalculator.class);
        profile.labelPlacer = (LabelPlacer) components.get(LabelPlacer.class);
        profile.costModel = (CostModel) components.get(CostModel.class);
        profile.gridSpec = (GridSpec) components.get(GridSpec.class);
        profile.bounds = (RoutingBounds) components.get(RoutingBounds.class);
        profile.bendHandler = (BendHandler) components.get(BendHandler.class);
        profile.cornerPolicy = (CornerPolicy) components.get(CornerPolicy.class);
        profile.spacingRules = (SpacingRules) components.get(SpacingRules.class);
        profile.bendLimits = (BendLimits) components.get(BendLimits.class);
        profile.weights = (WeightTable) components.get(WeightTable.class);
        profile.pathSpec = (PathSpec) components.get(PathSpec.class);
        if (profile.pathCalculator == null)
            throw new IllegalArgumentException("Need PathCalculator instance!");
        if (profile.bendHandler == null)
            throw new IllegalArgumentException("Need BendHandler instance!");
        configs.put(name, profile);
    }

    /**
     * Matching uses class identity, so any class other than the registration keys returns null, as
     * does an unknown name.
     */
    public Object getComponent(String name, Class type) {
        RouteProfile profile = (RouteProfile) configs.get(name);
        if (profile == null) return null;
        if (type == ObstacleSet.class) return profile.obstacles;
        if (type == EdgeRouter.class) return profile.edgeRouter;
        if (type == PortRouter.class) return profile.portRouter;
        if (type == NodeSet.class) return profile.nodes;
        if (type == SegmentSet.class) return profile.segments;
        if (type == PathCalculator.class) return profile.pathCalculator;
        if (type == LabelPlacer.class) return profile.labelPlacer;
        if (type == CostModel.class) return profile.costModel;
        if (type == GridSpec.class) return profile.gridSpec;
        if (type == RoutingBounds.class) return profile.bounds;
        if (type == BendHandler.class) return profile.bendHandler;
        if (type == CornerPolicy.class) return profile.cornerPolicy;
        if (type == SpacingRules.class) return profile.spacingRules;
        if (type == BendLimits.class) return profile.bendLimits;
        if (type == WeightTable.class) return profile.weights;
        if (type == PathSpec.class) return profile.pathSpec;
        return null;
    }

    RouteProfile getDefaultConfig() {
        return defaultConfig;
    }

    // Unknown names are rejected; switching to the already active profile does nothing.
    public void attachConfig(RouterContext ctx, String name) {
        RouteProfile profile = (RouteProfile) configs.get(name);
        if (profile == null)
            throw new IllegalArgumentException();
        if (RouterContext.getProfile(ctx) == profile)
            return;
        RouterContext.setProfile(ctx, profile);
        // Runs after setProfile, so the limits are applied to a context that already carries the
        // new profile.
        if (RouterContext.getProfile(ctx).bendLimits != null)
            RouterContext.getProfile(ctx).bendLimits.apply(ctx);
        ctx.onProfileChanged();
        if (RouteNode.checkMode)
            throw new IllegalArgumentException();
    }

    public Set getConfigNames() {
        return configNames;
    }

    /**
     * Removing an unknown name does nothing.
     */
    public void unregister(String name) {
        configs.remove(name);
    }

}
