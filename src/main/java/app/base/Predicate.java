/*
 * Tests one value and answers whether the condition holds for it.
 */
package app.base;

public interface Predicate
{
   boolean getBool(Object value);
}
