/*
 * Runs the given module at once on the calling thread.
 */
package app.menu;

public class ModuleRunner
{
   public void execute(Module module)
   {
      module.run();
   }
}
