package app.table;

/**
 * A named set of realizer delegates; a delegate that was not given stays null.
 */
final class RealizerConfiguration {
    final String name;

    bK bKDelegate;
    eO eODelegate;
    dZ dZDelegate;
    Z zDelegate;
    jf jfDelegate;
    I iDelegate;
    gs gsDelegate;
    fj fjDelegate;
    cb cbDelegate;
    jE jEDelegate;
    cI cIDelegate;
    a.e.b.y yDelegate;
    ca caDelegate;
    RealizerInitializer initializerDelegate;
    bl blDelegate;
    hL hLDelegate;
    fo foDelegate;

    RealizerConfiguration(String name) {
        this.name = name;
    }
}
