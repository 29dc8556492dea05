/*
 * Declares a class that has no fields or methods.
 */
package app.module;

public class ModuleAdapter
{
}
