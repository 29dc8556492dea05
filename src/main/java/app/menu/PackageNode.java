/*
 * Holds one level of a menu tree: sub-packages in a list and modules in a map keyed by name, both
 * kept in the order they were added. Cursors give read access to each, and createMenu passes the
 * node and a runner to PackageMenuBuilder to build the Swing menu.
 */
package app.menu;

import app.base.Cursor;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JMenu;

/**
 * A package of modules and sub-packages, kept in the order added.
 */
public class PackageNode
{
   private final String name;
   private final List subPackages = new ArrayList();
   private final Map modules = new LinkedHashMap();

   public PackageNode(String name)
   {
      this.name = name;
   }

   public void add(PackageNode subPackage)
   {
      subPackages.add(subPackage);
   }

   public void add(Module module)
   {
      // Because modules are keyed by name, a second module with the same name replaces the first
      // and keeps its position.
      modules.put(module.getName(), module);
   }

   public String getName()
   {
      return name;
   }

   public Cursor subPackages()
   {
      // This cursor reads the live list, so sub-packages added during a walk are seen.
      return cursor(subPackages);
   }

   public Cursor moduleNames()
   {
      // The cursor walks a copy of the names, so modules added during a walk do not affect it.
      return cursor(new ArrayList(modules.keySet()));
   }

   public Module getModule(String name)
   {
      return (Module)modules.get(name);
   }

   public JMenu createMenu(ModuleRunner runner)
   {
      return new PackageMenuBuilder(this, runner).createMenu();
   }

   private static Cursor cursor(final List items)
   {
      return new Cursor()
      {
         private int index;

         public boolean ok()
         {
            return index < items.size();
         }

         public Object current()
         {
            return items.get(index);
         }

         public void next()
         {
            index++;
         }
      };
   }
}
