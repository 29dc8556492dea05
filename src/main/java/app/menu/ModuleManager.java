/*
 * Declares a class that has no fields or methods.
 */
package app.menu;

public class ModuleManager
{
}
