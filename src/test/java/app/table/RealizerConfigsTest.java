/*
 * Checks the realizer configuration factory shared by every ConfigurableRealizer: adding a
 * configuration from a map keyed by delegate type, looking up its delegates, applying it and
 * removing it. RecordingRealizer logs the revalidate and repaint calls made by
 * configurationChanged and updateView, next to initializer calls. Because the factory is shared,
 * each test that adds a configuration removes it.
 */
package app.table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class RealizerConfigsTest {
    private final List<String> calls = new ArrayList<String>();
    private final RealizerConfigs factory = ConfigurableRealizer.getFactory();

    /** Records the refresh steps that applyConfig runs. */
    private class RecordingRealizer extends ConfigurableRealizer {
        public void revalidate() {
            calls.add("revalidate");
        }

        /**
         * Overrides the five-argument repaint because the no-argument repaint() calls it.
         */
        public void repaint(long time, int x, int y, int width, int height) {
            calls.add("repaint");
        }
    }

    @Test
    public void registeredConfigurationIsLookedUpAndApplied() {
        RealizerInitializer initializer = realizer -> calls.add("initialize");
        bK shape = new bK() { };
        Map map = factory.newMap();
        map.put(RealizerInitializer.class, initializer);
        map.put(bK.class, shape);
        factory.addConfig("round", map);

        assertTrue(factory.getNames().contains("round"));
        assertSame(shape, factory.getConfigValue("round", bK.class));
        assertSame(initializer, factory.getConfigValue("round", RealizerInitializer.class));
        // A delegate type missing from the map and a key that is not a delegate type both give
        // null.
        assertNull(factory.getConfigValue("round", eO.class));
        assertNull(factory.getConfigValue("round", String.class));

        RecordingRealizer realizer = new RecordingRealizer();
        // A new realizer starts on the default configuration, so applying round counts as a
        // change.
        assertSame(factory.getDefaultConfig(), realizer.configuration);
        factory.applyConfig(realizer, "round");
        // The initializer runs first, then revalidate, then repaint.
        assertEquals(List.of("initialize", "revalidate", "repaint"), calls);

        calls.clear();
        // Applying the configuration already in place triggers none of the steps.
        factory.applyConfig(realizer, "round");
        assertTrue(calls.isEmpty());

        factory.removeConfig("round");
        assertFalse(factory.getNames().contains("round"));
    }

    @Test
    public void missingInitializerStillRefreshes() {
        // An empty map gives a configuration with no initializer, yet applying it still refreshes
        // the view.
        factory.addConfig("plain", factory.newMap());
        factory.applyConfig(new RecordingRealizer(), "plain");
        assertEquals(List.of("revalidate", "repaint"), calls);
        factory.removeConfig("plain");
    }

    @Test
    public void unknownNameIsRefused() {
        assertNull(factory.getConfigValue("nowhere", bK.class));
        try {
            factory.applyConfig(new RecordingRealizer(), "nowhere");
            fail();
        } catch (IllegalArgumentException expected) {
            assertEquals("Given configuration for GenericNodeRealizer does not exist: \"nowhere\"",
                    expected.getMessage());
        }
        // The name is refused before any step runs, so nothing was recorded.
        assertTrue(calls.isEmpty());
    }
}
