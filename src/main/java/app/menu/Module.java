package app.menu;

/**
 * A named piece of work that a menu item runs; subclasses give the work in run().
 */
public abstract class Module implements Runnable
{
   /** Control flag read by PackageMenuBuilder; nothing sets it. */
   public static boolean enabled;

   private final String name;

   protected Module(String name)
   {
      this.name = name;
   }

   public String getName()
   {
      return name;
   }
}
