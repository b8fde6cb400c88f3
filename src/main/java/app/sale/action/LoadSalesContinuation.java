/*
 * Runs as a coroutine body that launches a LoadSaleCoroutine for the given AddSaleViewModel in
 * that view model's scope and returns without waiting for it. create binds a new instance to a
 * fresh completion, invoke builds one and runs it with Unit, and invokeSuspend does the work.
 */
package app.sale.action;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineDispatcher;

public final class LoadSalesContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public final AddSaleViewModel presenter;

   public LoadSalesContinuation(AddSaleViewModel presenter, Continuation completion) {
      super(2, completion);
      this.presenter = presenter;
   }

   public final Continuation create(Object value, Continuation completion) {
      return (Continuation)(new LoadSalesContinuation(this.presenter, completion));
   }

   public final Object invoke(Object scope, Object completion) {
      // Each invocation builds a new instance through create, so no state carries over between
      // runs.
      return ((LoadSalesContinuation)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed earlier result is rethrown here, before anything is launched.
      ResultKt.throwOnFailure(result);
      CoroutineScope scope = ViewModelKt.getViewModelScope(this.presenter);
      CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
      // load the sale data in the view model's scope on the main dispatcher
      BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (launched, continuation) -> new LoadSaleCoroutine(this.presenter).invoke(continuation));
      // Returning Unit directly after launch means this body never suspends, and the launched job
      // keeps running on its own.
      return Unit.INSTANCE;
   }
}
