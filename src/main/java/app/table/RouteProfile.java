package app.table;

/**
 * A named set of routing components; a component that was not given stays null.
 */
final class RouteProfile {
    final String name;

    ObstacleSet obstacles;
    EdgeRouter edgeRouter;
    PortRouter portRouter;
    NodeSet nodes;
    SegmentSet segments;
    PathCalculator pathCalculator;
    LabelPlacer labelPlacer;
    CostModel costModel;
    GridSpec gridSpec;
    RoutingBounds bounds;
    BendHandler bendHandler;
    CornerPolicy cornerPolicy;
    SpacingRules spacingRules;
    BendLimits bendLimits;
    WeightTable weights;
    PathSpec pathSpec;

    RouteProfile(String name) {
        this.name = name;
    }
}
