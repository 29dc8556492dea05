package app.table;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Holds the named realizer configurations and a separate default configuration. The default is
 * never put in the map, so it is absent from getNames and getConfig cannot return it.
 */
public final class RealizerConfigs {

    private final RealizerConfiguration defaultConfig;

    Map configs;
    Set names;

    private RealizerConfigs() {
        defaultConfig = new RealizerConfiguration("DEFAULT");

        configs = new HashMap();
        // Live read-only view of the map's keys; later adds and removes show up in it without
        // rebuilding it.
        names = Collections.unmodifiableSet(configs.keySet());
    }

    /**
     * Constructor used by the code that owns the shared instance.
     */
    RealizerConfigs(FactoryAccess access) {
        this();
    }

    /**
     * Returns a new empty map on every call; nothing here keeps it.
     */
    public Map newMap() {
        return new HashMap();
    }


    /**
     * Builds a configuration from the given delegates, which are keyed by
     * their delegate class, and registers it under the given name. A
     * configuration already registered under that name is replaced, but
     * realizers that use it are not updated.
     *
     * @param configName      the name by which this configuration is accessed.
     * @param delegateMapping a map from delegate classes to delegate
     *                        instances. Delegates that are missing stay
     *                        null.
     * @see #applyConfig(ConfigurableRealizer, String)
     */
    public void addConfig(String configName, Map delegateMapping) {
        RealizerConfiguration config = createConfig(configName, delegateMapping);

        // A new configuration object is stored each time. A realizer that still holds the replaced
        // one is refreshed when the name is applied again, since applyConfig compares by identity.
        configs.put(configName, config);
    }

    /**
     * Returns the delegate of the given class from the named configuration.
     *
     * @param name           the name of the configuration.
     * @param delegateClass  the class of the requested delegate.
     * @return the delegate, or null if there is no configuration of that
     *         name or the class is not a delegate class.
     */
    public Object getConfigValue(String name, Class delegateClass) {
        // Classes are matched by identity, so a subclass or implementing class of a delegate class
        // returns null.
        final RealizerConfiguration config = (RealizerConfiguration) configs.get(name);
        if (config == null) {
            return null;
        } else if (delegateClass == bK.class) {
            return config.bKDelegate;
        } else if (delegateClass == eO.class) {
            return config.eODelegate;
        } else if (delegateClass == dZ.class) {
            return config.dZDelegate;
        } else if (delegateClass == Z.class) {
            return config.zDelegate;
        } else if (delegateClass == jf.class) {
            return config.jfDelegate;
        } else if (delegateClass == I.class) {
            return config.iDelegate;
        } else if (delegateClass == gs.class) {
            return config.gsDelegate;
        } else if (delegateClass == fj.class) {
            return config.fjDelegate;
        } else if (delegateClass == cb.class) {
            return config.cbDelegate;
        } else if (delegateClass == jE.class) {
            return config.jEDelegate;
        } else if (delegateClass == cI.class) {
            return config.cIDelegate;
        } else if (delegateClass == a.e.b.y.class) {
            return config.yDelegate;
        } else if (delegateClass == ca.class) {
            return config.caDelegate;
        } else if (delegateClass == RealizerInitializer.class) {
            return config.initializerDelegate;
        } else if (delegateClass == bl.class) {
            return config.blDelegate;
        } else if (delegateClass == hL.class) {
            return config.hLDelegate;
        } else if (delegateClass == fo.class) {
            return config.foDelegate;
        }
        return null;
    }

    RealizerConfiguration getDefaultConfig() {
        return defaultConfig;
    }

    RealizerConfiguration getConfig(String name) {
        // Unlike getConfigValue, an unknown name throws here instead of returning null.
        RealizerConfiguration config = (RealizerConfiguration) configs.get(name);
        if (config == null) {
            throw new IllegalArgumentException(
                    "Given configuration for GenericNodeRealizer does not exist: \"" + name + "\"");
        }
        return config;
    }

    /**
     * Applies the named configuration to the given realizer and refreshes
     * the realizer, unless it already uses that configuration.
     *
     * @throws IllegalArgumentException if no configuration of that name is
     *                                  registered.
     * @see #addConfig(String, Map)
     */
    public void applyConfig(ConfigurableRealizer node, String configName) {
        RealizerConfiguration config = getConfig(configName);
        // Identity check: applying the same registered instance again skips the refresh.
        if (node.configuration != config) {
            node.configuration = config;
            refresh(node);
        }
    }

    /**
     * Returns an unmodifiable view of the names of the registered
     * configurations.
     */
    public Set getNames() {
        return names;
    }

    /**
     * Removes the configuration registered under the given name.
     */
    public void removeConfig(String configurationName) {
        // Realizers that already use this configuration keep it. An unknown name does nothing.
        configs.remove(configurationName);
    }

    /**
     * Requires node.configuration to be non-null. Runs the initializer delegate's initialize, then
     * configurationChanged, then updateView, in that order. A missing initializer delegate is skipped.
     */
    static void refresh(ConfigurableRealizer node) {
        // lets the configuration's initializer delegate set up the realizer first
        RealizerInitializer delegate = node.configuration.initializerDelegate;
        if (delegate != null) {
            delegate.initialize(node);
        }
        node.configurationChanged();
        node.updateView();
    }

    /**
     * Applies a configuration built from the given delegates to the given
     * realizer without registering it.
     */
    static void applyNewConfig(ConfigurableRealizer node, String configName,
                               Map delegateMapping) {
        // The configuration is not registered, so it is not in getNames and cannot be applied by
        // name. The refresh always runs, even if the delegates equal the current ones.
        node.configuration = createConfig(configName, delegateMapping);
        refresh(node);
    }

    /**
     * Looks up each delegate by its exact class key. Absent keys leave the field null, and other
     * keys are ignored. A value of the wrong type throws ClassCastException.
     */
    private static RealizerConfiguration createConfig(String name, Map delegateMapping) {
        RealizerConfiguration configuration = new RealizerConfiguration(name);

        configuration.bKDelegate = (bK) delegateMapping.get(bK.class);
        configuration.eODelegate = (eO) delegateMapping.get(eO.class);
        configuration.dZDelegate = (dZ) delegateMapping.get(dZ.class);
        configuration.zDelegate = (Z) delegateMapping.get(Z.class);
        configuration.jfDelegate = (jf) delegateMapping.get(jf.class);
        configuration.iDelegate = (I) delegateMapping.get(I.class);
        configuration.gsDelegate = (gs) delegateMapping.get(gs.class);
        configuration.fjDelegate = (fj) delegateMapping.get(fj.class);
        configuration.cbDelegate = (cb) delegateMapping.get(cb.class);
        configuration.jEDelegate = (jE) delegateMapping.get(jE.class);
        configuration.cIDelegate = (cI) delegateMapping.get(cI.class);
        configuration.yDelegate = (a.e.b.y) delegateMapping.get(a.e.b.y.class);
        configuration.caDelegate = (ca) delegateMapping.get(ca.class);
        configuration.initializerDelegate = (RealizerInitializer) delegateMapping.get(RealizerInitializer.class);
        configuration.blDelegate = (bl) delegateMapping.get(bl.class);
        configuration.hLDelegate = (hL) delegateMapping.get(hL.class);
        configuration.foDelegate = (fo) delegateMapping.get(fo.class);

        return configuration;
    }

}
