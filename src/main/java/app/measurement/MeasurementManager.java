package app.measurement;

import adservices.MeasurementService;
import adservices.RecordDeletionRequest;
import adservices.WebSourceRequest;
import adservices.WebTriggerRequest;

import android.net.Uri;
import android.view.InputEvent;

import com.google.android.gms.internal.ads.op1;
import com.google.android.gms.internal.ads.yq1;
import com.google.common.util.concurrent.ListenableFuture;

import tasks.FutureAdapter;
import tasks.TaskDispatchers;

/**
 * Each working call hands its argument and its label to yq1.g, then builds a task on
 * TaskDispatchers.background and returns it through FutureAdapter.toFuture as a ListenableFuture.
 */
public final class MeasurementManager {
    public final MeasurementService service;

    public MeasurementManager(MeasurementService service) {
        this.service = service;
    }

    public ListenableFuture deleteRecords(RecordDeletionRequest deleteReq) {
        yq1.g(deleteReq, "deletionRequest");
        return FutureAdapter.toFuture(op1.b(yq1.a(TaskDispatchers.background), new RecordDeletionTask(this, deleteReq, null)));
    }

    public ListenableFuture getStatus() {
        return FutureAdapter.toFuture(op1.b(yq1.a(TaskDispatchers.background), new StatusTask(this, null)));
    }

    public ListenableFuture registerSource(Uri uri, InputEvent inputEvent) {
        yq1.g(uri, "attributionSource");
        // Only uri goes through the check. inputEvent reaches the task unchecked, so the task
        // receives whatever the caller passed.
        return FutureAdapter.toFuture(op1.b(yq1.a(TaskDispatchers.background), new SourceRegistrationTask(this, uri, inputEvent, null)));
    }

    public ListenableFuture registerTrigger(Uri uri) {
        yq1.g(uri, "trigger");
        return FutureAdapter.toFuture(op1.b(yq1.a(TaskDispatchers.background), new TriggerRegistrationTask(this, uri, null)));
    }

    public ListenableFuture registerWebSource(WebSourceRequest request) {
        yq1.g(request, "request");
        return FutureAdapter.toFuture(op1.b(yq1.a(TaskDispatchers.background), new WebSourceRegistrationTask(this, request, null)));
    }

    public ListenableFuture registerWebTrigger(WebTriggerRequest request) {
        yq1.g(request, "request");
        return FutureAdapter.toFuture(op1.b(yq1.a(TaskDispatchers.background), new WebTriggerRegistrationTask(this, request, null)));
    }
}
