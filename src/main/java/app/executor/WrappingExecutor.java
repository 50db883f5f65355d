/*
 * Runs tasks according to mode: mode 0 expects target to be a TransportContext.Builder whose
 * extras is a Handler, and other modes expect an Executor. A target that does not match its mode
 * fails with ClassCastException at execute time.
 */
package app.executor;

import android.os.Handler;

import app.ui.DelayedTask;
import com.google.android.datatransport.runtime.TransportContext;

import java.util.concurrent.Executor;

public final class WrappingExecutor implements Executor {

    public final int mode;

    public final Object target;

    public WrappingExecutor(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                // Mode 0 posts onto the holder's handler; any other mode wraps and delegates.
                ((Handler) ((TransportContext.Builder) this.target).extras).post(runnable);
                return;
            default:
                ((Executor) this.target).execute(new DelayedTask(28, runnable));
                return;
        }
    }
}
