/*
 * Forwards a pair to the dispatcher only when the predicate accepts the first argument; rejected
 * pairs are silently dropped.
 */
package app.menu;

import app.base.Dispatcher;
import app.base.Predicate;
import app.util.Handler;

class PredicateHandler extends Handler
{
   Dispatcher delegate;
   Predicate predicate;

   PredicateHandler(Dispatcher delegate, Predicate predicate)
   {
      this.delegate = delegate;
      this.predicate = predicate;
   }

   public void handle(Object arg1, Object arg2)
   {
      if (predicate.getBool(arg1))
         delegate.dispatch(arg1, arg2);
   }
}
