/*
 * Checks four things: the menu built from a package tree, how the builder handles an unknown
 * command, PredicateHandler and ModuleFilter. Modules made here add their names to ran when they
 * run. Before each test System.err is swapped for an in-memory buffer, and it is restored
 * afterwards, so tests can assert what was reported there.
 */
package app.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.module.ModuleEvent;

import java.awt.event.ActionEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenu;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class PackageMenuTest
{
   private final List<String> ran = new ArrayList<String>();
   private final ByteArrayOutputStream err = new ByteArrayOutputStream();
   private PrintStream oldErr;

   @Before
   public void captureErr()
   {
      oldErr = System.err;
      System.setErr(new PrintStream(err, true));
   }

   @After
   public void restoreErr()
   {
      System.setErr(oldErr);
   }

   private Module module(String name)
   {
      return new Module(name)
      {
         public void run()
         {
            ran.add(getName());
         }
      };
   }

   @Test
   public void menuHoldsSubPackagesThenModulesAndItemRunsItsModule()
   {
      PackageNode root = new PackageNode("root");
      PackageNode tools = new PackageNode("tools");
      tools.add(module("grep"));
      root.add(tools);
      root.add(module("open"));
      root.add(module("save"));

      JMenu menu = root.createMenu(new ModuleRunner());

      assertEquals("root", menu.getText());
      // Three entries are expected: the tools submenu first, then open and save in the order they
      // were added.
      assertEquals(3, menu.getItemCount());
      JMenu sub = (JMenu)menu.getItem(0);
      assertEquals("tools", sub.getText());
      assertEquals("grep", sub.getItem(0).getText());
      assertEquals("open", menu.getItem(1).getText());
      assertEquals("save", menu.getItem(2).getText());

      menu.getItem(2).doClick();
      sub.getItem(0).doClick();
      // The order follows the clicks rather than the menu, which shows each click ran only its own
      // module.
      assertEquals(List.of("save", "grep"), ran);
      // An empty err buffer means no failure was reported during the clicks.
      assertEquals("", err.toString());
   }

   @Test
   public void itemWithNoModuleIsReportedNotThrown()
   {
      PackageMenuBuilder builder = new PackageMenuBuilder(new PackageNode("root"), new ModuleRunner());
      // The action command names the module, and no module of that name exists, so the builder
      // must write to System.err rather than throw.
      builder.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "gone"));
      assertTrue(err.toString().contains("Cannot execute module: gone"));
      assertTrue(ran.isEmpty());
   }

   @Test
   public void predicateHandlerDispatchesOnlyWhenPredicateHolds()
   {
      List<Object> dispatched = new ArrayList<Object>();
      // The dispatcher joins its two arguments as a/b, and the predicate holds only for yes.
      PredicateHandler handler = new PredicateHandler((a, b) -> dispatched.add(a + "/" + b), value -> "yes".equals(value));
      handler.handle("no", "x");
      handler.handle("yes", "y");
      assertEquals(List.of("yes/y"), dispatched);
   }

   @Test
   public void moduleFilterShowsEveryEvent()
   {
      // Any event, even a bare one, is expected to be visible.
      assertTrue(new ModuleFilter(new ModuleManager()).isModuleVisible(new ModuleEvent()));
   }
}
