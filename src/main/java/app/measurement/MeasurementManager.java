/*
 * Exposes each operation of the wrapped MeasurementService as a ListenableFuture. Every method
 * builds a task object holding this manager, the call's arguments and a trailing null. It starts
 * that task with async in a new CoroutineScope using CoroutineStart.DEFAULT and bridges the
 * resulting Deferred through asListenableFuture. The only state is the final service field set in
 * the constructor, and each call makes its own scope.
 */
package app.measurement;

import adservices.MeasurementService;
import adservices.RecordDeletionRequest;
import adservices.WebSourceRequest;
import adservices.WebTriggerRequest;

import android.net.Uri;
import android.view.InputEvent;

import com.google.common.util.concurrent.ListenableFuture;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.guava.ListenableFutureKt;

/**
 * Each working call hands its argument and its label to Intrinsics.checkNotNullParameter, then
 * runs a task on Dispatchers.Default and returns its result as a ListenableFuture.
 */
public final class MeasurementManager {
    public final MeasurementService service;

    public MeasurementManager(MeasurementService service) {
        this.service = service;
    }

    public ListenableFuture deleteRecords(RecordDeletionRequest deleteReq) {
        // A null deleteReq throws a NullPointerException naming deletionRequest before any
        // coroutine is created.
        Intrinsics.checkNotNullParameter(deleteReq, "deletionRequest");
        // The scope is not kept anywhere, so cancelling the returned future is the way to cancel
        // the running task.
        return ListenableFutureKt.asListenableFuture(BuildersKt.async(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RecordDeletionTask(this, deleteReq, null)));
    }

    /**
     * Takes no argument, so it is the one method that starts its task without a null check.
     */
    public ListenableFuture getStatus() {
        return ListenableFutureKt.asListenableFuture(BuildersKt.async(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StatusTask(this, null)));
    }

    /**
     * Only uri is checked; inputEvent goes to the task as given and may be null here.
     */
    public ListenableFuture registerSource(Uri uri, InputEvent inputEvent) {
        Intrinsics.checkNotNullParameter(uri, "attributionSource");
        return ListenableFutureKt.asListenableFuture(BuildersKt.async(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SourceRegistrationTask(this, uri, inputEvent, null)));
    }

    public ListenableFuture registerTrigger(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "trigger");
        return ListenableFutureKt.asListenableFuture(BuildersKt.async(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TriggerRegistrationTask(this, uri, null)));
    }

    /**
     * registerWebSource and registerWebTrigger both report a null argument under the label
     * request.
     */
    public ListenableFuture registerWebSource(WebSourceRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return ListenableFutureKt.asListenableFuture(BuildersKt.async(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WebSourceRegistrationTask(this, request, null)));
    }

    public ListenableFuture registerWebTrigger(WebTriggerRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return ListenableFutureKt.asListenableFuture(BuildersKt.async(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WebTriggerRegistrationTask(this, request, null)));
    }
}
