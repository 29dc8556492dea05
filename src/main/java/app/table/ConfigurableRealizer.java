package app.table;

import javax.swing.JComponent;

/**
 * A view whose look comes from a realizer configuration. A new realizer starts with the shared
 * factory's default configuration.
 */
public class ConfigurableRealizer extends JComponent {
    private static final RealizerConfigs factory = new RealizerConfigs(null);

    RealizerConfiguration configuration = factory.getDefaultConfig();

    public static RealizerConfigs getFactory() {
        return factory;
    }

    void configurationChanged() {
        revalidate();
    }

    void updateView() {
        repaint();
    }
}
