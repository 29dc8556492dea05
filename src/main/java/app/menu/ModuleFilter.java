/*
 * Accepts every module event as visible and ignores selections, keeping the given manager for its
 * lifetime.
 */
package app.menu;

import app.module.ModuleAdapter;
import app.module.ModuleEvent;

class ModuleFilter extends ModuleAdapter
{
   private final ModuleManager manager;

   ModuleFilter(ModuleManager manager)
   {
      this.manager = manager;
   }

   protected boolean isModuleVisible(ModuleEvent event)
   {
      return true;
   }

   protected void moduleSelected(ModuleEvent event)
   {
   }
}
