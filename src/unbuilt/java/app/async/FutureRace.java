/*
 * Joins two ResultFutures to one new result future. Both get the same RaceListener, which holds
 * the settable source, the adapter and a single AtomicBoolean that starts at false, and the
 * source's future is returned.
 */
package app.async;

import app.adapter2.DelegatingAdapter;

import dispatch.Listener;

import result.ResultFuture;
import result.ResultFutureSource;

import race.RaceListener;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class FutureRace {

    public static final Listener noopListener;

    static {
        noopListener = new Listener(0);
    }

    public static ResultFuture raceFirst(ResultFuture f1, ResultFuture f2) {
        DelegatingAdapter adapter = new DelegatingAdapter(9);
        ResultFutureSource settable = new ResultFutureSource((DelegatingAdapter) adapter.delegate);

        AtomicBoolean completed = new AtomicBoolean(false);
        RaceListener raceListener = new RaceListener(settable, completed, adapter, 8);

        // noopListener is the one Listener(0) created in the static block, used for both
        // registrations.
        f1.addListener(noopListener, raceListener);
        f2.addListener(noopListener, raceListener);
        return settable.future;
    }
}
