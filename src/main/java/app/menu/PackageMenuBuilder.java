/*
 * Turns one package node into a Swing menu: sub-packages become nested submenus built through
 * their own nodes, module names become items whose clicks come back to this builder, and a clicked
 * name is looked up in the same node and handed to the module runner.
 */
package app.menu;

import app.base.Cursor;
import app.util.Logger;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Build a tree of menu items and push processing onto
 * the module runner.
 */
public class PackageMenuBuilder implements ActionListener
{
   private PackageNode packageNode;
   private ModuleRunner moduleRunner;
   private static final int LOG_LEVEL = 5;
   private JMenu menu;

   public PackageMenuBuilder(PackageNode packageNode, ModuleRunner moduleRunner)
   {
      this.packageNode = packageNode;
      this.moduleRunner = moduleRunner;
   }

   public void populateMenu(JMenu menu)
   {
      // The flag is read once, so a single population pass follows one setting throughout.
      boolean enabled = Module.enabled;

      Logger.log(LOG_LEVEL, "Create Menu for Package: " + packageNode.getName());
      Cursor cursor = packageNode.subPackages();
      while (true)
      {
         if (cursor.ok())
         {
            PackageNode subPackage = (PackageNode)cursor.current();
            JMenu subMenu = subPackage.createMenu(moduleRunner);
            menu.add(subMenu);
            cursor.next();
            if (enabled)
               break;
            if (!enabled)
               continue;
         }
         // With the flag off, the loop adds every sub-package before reaching here, so submenus
         // come before module items.
         cursor = packageNode.moduleNames();
         break;
      }
      while (cursor.ok())
      {
         String moduleName = (String)cursor.current();
         Logger.log(LOG_LEVEL, "Add item: " + moduleName);
         JMenuItem item = new JMenuItem(moduleName);
         // The handler finds the module by the item's text, which a menu item reports as its
         // action command unless another is set.
         item.addActionListener(this);
         menu.add(item);
         cursor.next();
         if (enabled)
            return;
      }
   }

   public JMenu createMenu()
   {
      menu = new JMenu(packageNode.getName());
      populateMenu(menu);
      return menu;
   }

   public void actionPerformed(ActionEvent event)
   {
      String itemName = event.getActionCommand();
      Module module = packageNode.getModule(itemName);
      if (null != module)
      {
         moduleRunner.execute(module);
         if (!Module.enabled)
            return;
      }
      // Names with no module in this node are reported on standard error.
      System.err.println("Cannot execute module: " + itemName);
   }
}
