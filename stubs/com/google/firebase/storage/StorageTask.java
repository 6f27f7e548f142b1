/*
 * Unlike the library's StorageTask, which can be paused, resumed and canceled and also takes
 * progress listeners with an executor or an activity, this task ends only when a subclass calls
 * finishSuccess or finishFailure, and progress listeners can be added only without an executor or
 * activity.
 */
package com.google.firebase.storage;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Stand-in for Firebase Storage's StorageTask (see {@link FirebaseStorage}): a Task whose result
 * comes from a TaskCompletionSource, with progress listeners. Listeners are called on the main
 * thread, as the library's are; a progress listener added while the task runs is first given the
 * latest progress.
 */
public abstract class StorageTask<ResultT> extends Task<ResultT> {
    private final TaskCompletionSource<ResultT> source = new TaskCompletionSource<>();
    private final List<OnProgressListener<? super ResultT>> progressListeners = new ArrayList<>();
    private ResultT lastProgress;
    private boolean finished;

    private static Handler mainHandler;

    private static synchronized Handler mainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    /**
     * Gives the snapshot to the progress listeners.
     */
    protected void notifyProgress(final ResultT snapshot) {
        final List<OnProgressListener<? super ResultT>> listeners;
        synchronized (this) {
            lastProgress = snapshot;
            listeners = new ArrayList<>(progressListeners);
        }
        for (final OnProgressListener<? super ResultT> listener : listeners) {
            mainHandler().post(new Runnable() {
                @Override
                public void run() {
                    listener.onProgress(snapshot);
                }
            });
        }
    }

    protected void finishSuccess(ResultT snapshot) {
        synchronized (this) {
            finished = true;
        }
        source.setResult(snapshot);
    }

    protected void finishFailure(Exception e) {
        synchronized (this) {
            finished = true;
        }
        source.setException(e);
    }

    public StorageTask<ResultT> addOnProgressListener(final OnProgressListener<? super ResultT> listener) {
        final ResultT current;
        synchronized (this) {
            progressListeners.add(listener);
            current = finished ? null : lastProgress;
        }
        if (current != null) {
            mainHandler().post(new Runnable() {
                @Override
                public void run() {
                    listener.onProgress(current);
                }
            });
        }
        return this;
    }

    @Override
    public StorageTask<ResultT> addOnCompleteListener(OnCompleteListener<ResultT> listener) {
        source.getTask().addOnCompleteListener(listener);
        return this;
    }

    @Override
    public StorageTask<ResultT> addOnSuccessListener(OnSuccessListener<? super ResultT> listener) {
        source.getTask().addOnSuccessListener(listener);
        return this;
    }

    @Override
    public StorageTask<ResultT> addOnSuccessListener(Executor executor, OnSuccessListener<? super ResultT> listener) {
        source.getTask().addOnSuccessListener(executor, listener);
        return this;
    }

    @Override
    public StorageTask<ResultT> addOnSuccessListener(Activity activity, OnSuccessListener<? super ResultT> listener) {
        source.getTask().addOnSuccessListener(activity, listener);
        return this;
    }

    @Override
    public StorageTask<ResultT> addOnFailureListener(OnFailureListener listener) {
        source.getTask().addOnFailureListener(listener);
        return this;
    }

    @Override
    public StorageTask<ResultT> addOnFailureListener(Executor executor, OnFailureListener listener) {
        source.getTask().addOnFailureListener(executor, listener);
        return this;
    }

    @Override
    public StorageTask<ResultT> addOnFailureListener(Activity activity, OnFailureListener listener) {
        source.getTask().addOnFailureListener(activity, listener);
        return this;
    }

    @Override
    public boolean isComplete() {
        return source.getTask().isComplete();
    }

    @Override
    public boolean isSuccessful() {
        return source.getTask().isSuccessful();
    }

    @Override
    public boolean isCanceled() {
        // Always false in this stub, because nothing ever cancels the completion source; the
        // library's task can end canceled through cancel().
        return source.getTask().isCanceled();
    }

    @Override
    public ResultT getResult() {
        return source.getTask().getResult();
    }

    @Override
    public <X extends Throwable> ResultT getResult(Class<X> exceptionType) throws X {
        return source.getTask().getResult(exceptionType);
    }

    @Override
    public Exception getException() {
        return source.getTask().getException();
    }
}
