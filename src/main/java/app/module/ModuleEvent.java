/*
 * Carries no data; the module filter test passes a bare instance.
 */
package app.module;

public class ModuleEvent
{
}
