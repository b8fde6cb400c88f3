package app.sale.action;

import androidx.lifecycle.X_2;

import async.CoroutineLauncher;
import async.CoroutineScope;
import async.DispatcherRegistry;

import core.Unit;

import coroutines.Continuation;

import dispatch.MainDispatcherHolder;

import intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import lambdas.SuspendLambda;

import app.ui.screens.ResultUtils;

import scheduling.SchedulerDispatcher;

import scopes.ClosableScope;

/**
 * Coroutine step that starts the sale loading job in the presenter's scope and returns at once
 * without waiting for it.
 */
public final class LoadSalesContinuation extends SuspendLambda implements Function2 {
   public final AddSaleViewModel presenter;

   public LoadSalesContinuation(AddSaleViewModel presenter, Continuation completion) {
      super(2, completion);
      this.presenter = presenter;
   }

   public final Continuation create(Object value, Continuation completion) {
      return (Continuation)(new LoadSalesContinuation(this.presenter, completion));
   }

   public final Object invoke(Object scope, Object completion) {
      return ((LoadSalesContinuation)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows any failure carried in from the previous step before starting new work.
      ResultUtils.throwOnFailure(result);
      ClosableScope scope = X_2.j(this.presenter);
      SchedulerDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
      // load the sale data in the view model's scope on the main dispatcher
      CoroutineLauncher.launch(scope, MainDispatcherHolder.dispatcher, 0, new LoadSaleCoroutine(this.presenter, (Continuation)null), 2);
      return Unit.INSTANCE;
   }
}
